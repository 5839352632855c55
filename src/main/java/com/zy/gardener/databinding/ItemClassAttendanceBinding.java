/*
 * Declares the data-binding type for the item_class_attendance row layout, which carries one
 * ClassAttendanceBean and offers static ways to create it. The inflate overloads and the bind
 * overloads all end in ViewDataBinding helpers with R.layout.item_class_attendance. inflate builds
 * a new view tree, and bind wraps a view that already exists. Callers get back a subclass that
 * implements setBean. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.zy.gardener.bean.ClassAttendanceBean;

public abstract class ItemClassAttendanceBinding extends ViewDataBinding {
  /**
   * Holds the row's data for getBean; implementations of setBean write it and then schedule a view
   * refresh.
   */
  @Bindable
  protected ClassAttendanceBean mBean;

  protected ItemClassAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ClassAttendanceBean getBean() {
    return mBean;
  }

  /**
   * Implementations must store the bean and mark the row's views for rebinding; null is allowed.
   */
  public abstract void setBean(@Nullable ClassAttendanceBean bean);

  @NonNull
  public static ItemClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_class_attendance under root; with attachToRoot false the parent only supplies
    // layout params.
    return ViewDataBinding.<ItemClassAttendanceBinding>inflateInternal(inflater, R.layout.item_class_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so its root layout params from the XML
    // are not applied.
    return ViewDataBinding.<ItemClassAttendanceBinding>inflateInternal(inflater, R.layout.item_class_attendance, null, false, component);
  }

  public static ItemClassAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_attendance.
    return (ItemClassAttendanceBinding)bind(component, view, R.layout.item_class_attendance);
  }
}
