/*
 * Ties the activity_child_detect layout to a typed object that exposes its icon, name, time,
 * company-name and bottom text views, a list, and nested bindings for a toolbar and a no-data
 * area, plus one bindable GardenDetectModel. Callers get an instance from one of the static
 * inflate or bind methods. These pass the layout id to ViewDataBinding and return the concrete
 * subclass it creates. That subclass fills the view fields once in the constructor and supplies
 * setBean.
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
import com.zy.gardener.viewmodel.GardenDetectModel;

public abstract class ActivityChildDetectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing field for the bean variable. getBean reads it, the subclass's setBean writes it, and
   * it stays null until set.
   */
  @Bindable
  protected GardenDetectModel mBean;

  /**
   * Receives views already located in the inflated layout. The local field count goes to
   * ViewDataBinding, which tracks that many observed objects.
   */
  protected ActivityChildDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, NoDataLayoutBinding layoutNoData, RecyclerView rcView,
      ActivityBaseToolbarRightBinding tbg, TextView tvBottomContent, TextView tvCompanyName,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvBottomContent = tvBottomContent;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable GardenDetectModel Bean);

  @Nullable
  public GardenDetectModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. A null root means no parent
    // and no attaching.
    return ViewDataBinding.<ActivityChildDetectBinding>inflateInternal(inflater, R.layout.activity_child_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the root view stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityChildDetectBinding>inflateInternal(inflater, R.layout.activity_child_detect, null, false, component);
  }

  public static ActivityChildDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast relies on the view
    // coming from activity_child_detect.
    return (ActivityChildDetectBinding)bind(component, view, R.layout.activity_child_detect);
  }
}
