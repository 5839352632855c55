/*
 * Typed handle for the activity_f_class_list layout, exposing its frame container, refresh layout,
 * swipe list and two included bindings (toolbar and no-data) as final fields set once by a
 * subclass constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zy.gardener.R;

public abstract class ActivityFClassListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Child binding for the included no-data layout; it is a binding object, not a plain view.
   */
  @NonNull
  public final KNoDataLayoutBinding layoutNoData;

  @NonNull
  public final SwipeRecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Child binding for the included toolbar layout.
   */
  @NonNull
  public final ActivityKtBaseToolbarBinding tbg;

  /**
   * _localFieldCount is supplied by the subclass and sets how many observed fields the base class
   * tracks.
   */
  protected ActivityFClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, KNoDataLayoutBinding layoutNoData, SwipeRecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityKtBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  @NonNull
  public static ActivityFClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ActivityFClassListBinding>inflateInternal(inflater, R.layout.activity_f_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityFClassListBinding>inflateInternal(inflater, R.layout.activity_f_class_list, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityFClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_f_class_list.
    return (ActivityFClassListBinding)bind(component, view, R.layout.activity_f_class_list);
  }
}
