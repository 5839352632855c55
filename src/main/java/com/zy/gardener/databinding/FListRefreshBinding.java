/*
 * Binds the f_list_refresh resource, exposing a FrameLayout container, a RecyclerView and the
 * SmartRefreshLayout around it. It also supplies factories that inflate the layout or wrap a view
 * of it. The overloads without a component fetch DataBindingUtil's default component and forward
 * to deprecated overloads that call inflateInternal or bind with R.layout.f_list_refresh. A
 * subclass finds the three views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

public abstract class FListRefreshBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stores the three views it is given in final fields; finding and casting them is the subclass's
   * job.
   */
  protected FListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rcyList, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcyList = rcyList;
    this.refresh = refresh;
  }

  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag decides whether the inflated root is added to parent or only sized by it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the single-argument path below, and both name
    // R.layout.f_list_refresh.
    return ViewDataBinding.<FListRefreshBinding>inflateInternal(inflater, R.layout.f_list_refresh, parent, attachToParent, component);
  }

  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FListRefreshBinding>inflateInternal(inflater, R.layout.f_list_refresh, null, false, component);
  }

  public static FListRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree, which must be an f_list_refresh root so that the cast matches.
    return (FListRefreshBinding)bind(component, view, R.layout.f_list_refresh);
  }
}
