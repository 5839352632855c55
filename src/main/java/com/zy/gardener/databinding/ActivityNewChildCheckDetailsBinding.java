/*
 * Declares the binding type for the activity_new_child_check_details layout: public references to
 * its icon, list, text views and included right-hand toolbar, plus a bindable
 * ChildCheckDetailsModel. Each static inflate and bind overload comes down to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the one without a component
 * argument uses DataBindingUtil's default component. The concrete subclass resolves the views and
 * implements the model setter.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ChildCheckDetailsModel;

public abstract class ActivityNewChildCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ChildCheckDetailsModel mChildCheckDetailsModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments come already resolved from the inflated layout.
   */
  protected ActivityNewChildCheckDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, RecyclerView reView,
      ActivityBaseToolbarRightBinding tbg, TextView tvBottomContent, TextView tvCompanyName,
      TextView tvDate, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.reView = reView;
    this.tbg = tbg;
    this.tvBottomContent = tvBottomContent;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setChildCheckDetailsModel(@Nullable ChildCheckDetailsModel childCheckDetailsModel);

  @Nullable
  public ChildCheckDetailsModel getChildCheckDetailsModel() {
    return mChildCheckDetailsModel;
  }

  @NonNull
  public static ActivityNewChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChildCheckDetailsBinding>inflateInternal(inflater, R.layout.activity_new_child_check_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewChildCheckDetailsBinding>inflateInternal(inflater, R.layout.activity_new_child_check_details, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_new_child_check_details layout.
   */
  public static ActivityNewChildCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChildCheckDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewChildCheckDetailsBinding)bind(component, view, R.layout.activity_new_child_check_details);
  }
}
