/*
 * Abstract binding for the item_attendance_export layout. It holds an ImageView, a LinearLayout
 * and a TextView found by id, plus a nullable ChildClassListBean item whose setter is left to the
 * subclass. The static factories inflate or bind with R.layout.item_attendance_export. They use
 * the default binding component when none is given.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ChildClassListBean;

/**
 * Binding for the item_attendance_export layout.
 */
public abstract class ItemAttendanceExportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView tvAllClass;

  /**
   * Null until setItem or setVariable runs; getItem returns it as stored.
   */
  @Bindable
  protected ChildClassListBean mItem;

  /**
   * The subclass must pass the three views in this order: image, layout, text.
   */
  protected ItemAttendanceExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout layoutBg, TextView tvAllClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBg = layoutBg;
    this.tvAllClass = tvAllClass;
  }

  /**
   * Abstract, so the subclass decides whether storing the item schedules a rebind.
   */
  public abstract void setItem(@Nullable ChildClassListBean item);

  @Nullable
  public ChildClassListBean getItem() {
    return mItem;
  }

  /**
   * Attaches to root only when attachToRoot is true; a non-null root supplies the row's layout
   * params.
   */
  @NonNull
  public static ItemAttendanceExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceExportBinding>inflateInternal(inflater, R.layout.item_attendance_export, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row's layout params are not resolved
   * against a list.
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendanceExportBinding>inflateInternal(inflater, R.layout.item_attendance_export, null, false, component);
  }

  /**
   * Wraps an already inflated item_attendance_export root instead of inflating a new one.
   */
  public static ItemAttendanceExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttendanceExportBinding)bind(component, view, R.layout.item_attendance_export);
  }
}
