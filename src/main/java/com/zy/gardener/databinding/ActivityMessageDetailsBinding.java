/*
 * Declares the public face of the message details screen binding: final view references, including
 * two nested bindings for the toolbar and the no-data layout. It also declares two bindable slots,
 * the MessageDetailsBean item and the MessageDetailsModel. Their setters are abstract and the
 * getters return whatever was last stored. The static inflate and bind methods all end in
 * inflateInternal or ViewDataBinding.bind for R.layout.activity_message_details. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zy.gardener.R;
import com.zy.gardener.bean.MessageDetailsBean;
import com.zy.gardener.viewmodel.MessageDetailsModel;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcEvaluation;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TagFlowLayout tfLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MessageDetailsBean mItem;

  @Bindable
  protected MessageDetailsModel mMessageDetailsModel;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is passed through
   * to ViewDataBinding for observable-field tracking.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutMore, NoDataLayoutBinding layoutNoData,
      RecyclerView rcEvaluation, RecyclerView rcView, ActivityBaseToolbarBinding tbg,
      TagFlowLayout tfLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.layoutNoData = layoutNoData;
    this.rcEvaluation = rcEvaluation;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tfLayout = tfLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide whether setting the item triggers a rebind.
   */
  public abstract void setItem(@Nullable MessageDetailsBean Item);

  public abstract void setMessageDetailsModel(@Nullable MessageDetailsModel MessageDetailsModel);

  @Nullable
  public MessageDetailsModel getMessageDetailsModel() {
    // Returns the last value given to setMessageDetailsModel, or null if none was set.
    return mMessageDetailsModel;
  }

  @Nullable
  public MessageDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }
}
