/*
 * Binding for yw_tool_item that exposes one RecyclerView, rcView, found in the inflated layout.
 * The overloads without a component fill in the default one. The deprecated overloads pass
 * R.layout.yw_tool_item to ViewDataBinding.inflateInternal, and bind wraps a view already inflated
 * from that layout. No variables are declared, so callers use it only to reach the list view.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;

public abstract class YwToolItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  /**
   * The view is resolved before construction; the local field count comes from the concrete
   * subclass.
   */
  protected YwToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
  }

  @NonNull
  public static YwToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YwToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params to the inflated view even when it is not attached.
    return ViewDataBinding.<YwToolItemBinding>inflateInternal(inflater, R.layout.yw_tool_item, root, attachToRoot, component);
  }

  @NonNull
  public static YwToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YwToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<YwToolItemBinding>inflateInternal(inflater, R.layout.yw_tool_item, null, false, component);
  }

  public static YwToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static YwToolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from yw_tool_item, because bind picks the binding class
    // by layout id.
    return (YwToolItemBinding)bind(component, view, R.layout.yw_tool_item);
  }
}
