/*
 * Declares the data-binding type for the item_class_detect row layout, which carries one
 * ClassDetectBean and offers static ways to create it. The inflate overloads and the bind
 * overloads all end in ViewDataBinding helpers with R.layout.item_class_detect. inflate builds new
 * views, and bind wraps views that already exist. Callers get a subclass that implements setItem.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.zy.gardener.bean.ClassDetectBean;

public abstract class ItemClassDetectBinding extends ViewDataBinding {
  /**
   * The row's measurement data, exposed by getItem and written by setItem implementations before a
   * rebind.
   */
  @Bindable
  protected ClassDetectBean mItem;

  protected ItemClassDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ClassDetectBean getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item and schedule a view refresh; null is accepted.
   */
  public abstract void setItem(@Nullable ClassDetectBean item);

  @NonNull
  public static ItemClassDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemClassDetectBinding>inflateInternal(inflater, R.layout.item_class_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root element's layout params are not applied.
    return ViewDataBinding.<ItemClassDetectBinding>inflateInternal(inflater, R.layout.item_class_detect, null, false, component);
  }

  public static ItemClassDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_class_detect.
    return (ItemClassDetectBinding)bind(component, view, R.layout.item_class_detect);
  }
}
