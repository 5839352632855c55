/*
 * Declares the data-binding type for the item_class row layout, which carries one
 * ChildClassListBean and offers static ways to create it. The inflate overloads and the bind
 * overloads all end in ViewDataBinding helpers with R.layout.item_class. inflate builds new views,
 * and bind wraps existing ones. Callers get a subclass that implements setItem. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ChildClassListBean;

public abstract class ItemClassBinding extends ViewDataBinding {
  /**
   * The row's class data, read by getItem and written by setItem implementations before they
   * request a rebind.
   */
  @Bindable
  protected ChildClassListBean mItem;

  protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ChildClassListBean getItem() {
    return mItem;
  }

  /**
   * Implementations store the item, mark the views dirty and request a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable ChildClassListBean item);

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached and its root layout params are
    // not applied.
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, null, false, component);
  }

  public static ItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_class.
    return (ItemClassBinding)bind(component, view, R.layout.item_class);
  }
}
