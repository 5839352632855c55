/*
 * Typed handle for the activity_footprint_child_list layout: a frame container, refresh layout and
 * swipe list, plus included toolbar and no-data bindings, held as final fields that a subclass
 * constructor sets. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ActivityFootprintChildListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Binding object of the included no-data layout, not a raw view.
   */
  @NonNull
  public final KNoDataLayoutBinding layoutNoData;

  @NonNull
  public final SwipeRecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding object of the included toolbar layout.
   */
  @NonNull
  public final ActivityKtBaseToolbarBinding tbg;

  /**
   * The subclass passes _localFieldCount, the number of observed fields the base class should
   * track.
   */
  protected ActivityFootprintChildListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, KNoDataLayoutBinding layoutNoData,
      SwipeRecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityKtBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  @NonNull
  public static ActivityFootprintChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootprintChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id; attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<ActivityFootprintChildListBinding>inflateInternal(inflater, R.layout.activity_footprint_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootprintChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootprintChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached view with no parent layout params.
    return ViewDataBinding.<ActivityFootprintChildListBinding>inflateInternal(inflater, R.layout.activity_footprint_child_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFootprintChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootprintChildListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_footprint_child_list.
    return (ActivityFootprintChildListBinding)bind(component, view, R.layout.activity_footprint_child_list);
  }
}
