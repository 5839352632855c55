/*
 * Declares the data-binding type for the item_class_index row layout, which carries one
 * ClassIndexBean and exposes the tvName view as a public field. The inflate overloads and the bind
 * overloads all end in ViewDataBinding helpers with R.layout.item_class_index. inflate builds new
 * views, and bind wraps existing ones. Callers get a subclass that implements setItem. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ClassIndexBean;

public abstract class ItemClassIndexBinding extends ViewDataBinding {
  /**
   * A view from the layout kept as a field so callers can reach it directly; it is fixed at
   * construction.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected ClassIndexBean mItem;

  /**
   * Subclasses pass in the tvName view they located, so the field is set before the binding is
   * used.
   */
  protected ItemClassIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public ClassIndexBean getItem() {
    return mItem;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ClassIndexBean item);

  @NonNull
  public static ItemClassIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row joins root or only takes its layout params.
    return ViewDataBinding.<ItemClassIndexBinding>inflateInternal(inflater, R.layout.item_class_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back unattached and its root layout params are
    // not applied.
    return ViewDataBinding.<ItemClassIndexBinding>inflateInternal(inflater, R.layout.item_class_index, null, false, component);
  }

  public static ItemClassIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_index.
    return (ItemClassIndexBinding)bind(component, view, R.layout.item_class_index);
  }
}
