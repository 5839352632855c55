/*
 * Binds the f_list resource, exposing its FrameLayout container and its RecyclerView, and supplies
 * inflate and bind factories for that layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads. Those call
 * inflateInternal or bind with R.layout.f_list. The concrete subclass finds both views and passes
 * them to the protected constructor.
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

import com.zy.gardener.R;

public abstract class FListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Only stores the two views handed over by the subclass; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rcyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcyList = rcyList;
  }

  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component, so the caller only decides on the parent and whether to attach
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only contributes layout parameters and the caller adds the
    // root later.
    return ViewDataBinding.<FListBinding>inflateInternal(inflater, R.layout.f_list, parent, attachToParent, component);
  }

  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters until it is attached.
    return ViewDataBinding.<FListBinding>inflateInternal(inflater, R.layout.f_list, null, false, component);
  }

  public static FListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FListBinding bind(@NonNull View view, @Nullable Object component) {
    // The caller must pass the root of an f_list hierarchy, because the fixed layout id decides
    // the binding type returned here.
    return (FListBinding)bind(component, view, R.layout.f_list);
  }
}
