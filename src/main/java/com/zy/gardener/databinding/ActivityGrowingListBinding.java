/*
 * Gives typed access to the views of the activity_growing_list layout and holds one bindable
 * variable, a GrowingListModel. Callers get an instance from the static inflate or bind methods,
 * which pass the layout resource to ViewDataBinding. The concrete subclass maps the inflated tree
 * onto the public final fields and supplies the variable setter. The two included layouts, the
 * toolbar and the empty-state view, are exposed as nested bindings rather than plain views, so
 * their own fields are reached through tbg and layoutNoData.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GrowingListModel;

/**
 * Abstract so that only the concrete subclass decides how the view array is filled and how
 * variable changes are scheduled; each view field here is assigned once, in the constructor.
 */
public abstract class ActivityGrowingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout layoutBottomBg;

  @NonNull
  public final LinearLayout layoutDateBg;

  /**
   * Binding of the included empty-state layout, not a View; use its getRoot() to reach the view
   * itself.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutSelectBg;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQx;

  /**
   * Backing field for the layout variable; the subclass setter writes it and getGrowingListModel
   * returns it as stored, so it stays null until a model is set.
   */
  @Bindable
  protected GrowingListModel mGrowingListModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass will track;
   * the view arguments arrive already resolved from the inflated tree.
   */
  protected ActivityGrowingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RelativeLayout layoutBottomBg, LinearLayout layoutDateBg,
      NoDataLayoutBinding layoutNoData, LinearLayout layoutSelectBg, LinearLayout layoutTime,
      RecyclerView reView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg,
      TextView tvConfirm, TextView tvDate, TextView tvQx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutDateBg = layoutDateBg;
    this.layoutNoData = layoutNoData;
    this.layoutSelectBg = layoutSelectBg;
    this.layoutTime = layoutTime;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvQx = tvQx;
  }

  public abstract void setGrowingListModel(@Nullable GrowingListModel growingListModel);

  @Nullable
  public GrowingListModel getGrowingListModel() {
    return mGrowingListModel;
  }

  /**
   * Uses the default DataBindingComponent; if attachToRoot is false, root only supplies layout
   * parameters, and if true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityGrowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the three-argument overload above passes the default
   * one here.
   */
  @NonNull
  @Deprecated
  public static ActivityGrowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowingListBinding>inflateInternal(inflater, R.layout.activity_growing_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityGrowingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowingListBinding>inflateInternal(inflater, R.layout.activity_growing_list, null, false, component);
  }

  @NonNull
  public static ActivityGrowingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view already inflated from activity_growing_list, as the layout id passed
    // here shows.
    return (ActivityGrowingListBinding)bind(component, view, R.layout.activity_growing_list);
  }
}
