/*
 * Binding for the item_employee_management layout that carries two bindable inputs, an
 * EmployeeManagementBean item and an Integer type, and exposes the tvTypeName text view. Both
 * setters are abstract, so a concrete subclass decides how each value reaches the views, and the
 * getters only return what was stored last. Factories either inflate the layout or bind a view
 * already inflated from it, and overloads without a component use DataBindingUtil's default
 * component.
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
import com.zy.gardener.bean.EmployeeManagementBean;

public abstract class ItemEmployeeManagementBinding extends ViewDataBinding {
  /**
   * Null until setItem is called, and it may be set back to null.
   */
  @Bindable
  protected EmployeeManagementBean mItem;

  /**
   * Boxed Integer, so type can be null as well as any int value.
   */
  @Bindable
  protected Integer mType;

  /**
   * Public so callers can reach this view directly; the subclass constructor passes it in.
   */
  @NonNull
  public final TextView tvTypeName;

  protected ItemEmployeeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
  }

  public abstract void setItem(@Nullable EmployeeManagementBean item);

  @Nullable
  public EmployeeManagementBean getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  /**
   * May return null, so unboxing the result to int without a check throws NullPointerException.
   */
  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot true also adds the row to root.
    return ViewDataBinding.<ItemEmployeeManagementBinding>inflateInternal(inflater, R.layout.item_employee_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the row itself.
    return ViewDataBinding.<ItemEmployeeManagementBinding>inflateInternal(inflater, R.layout.item_employee_management, null, false, component);
  }

  public static ItemEmployeeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_employee_management.
    return (ItemEmployeeManagementBinding)bind(component, view, R.layout.item_employee_management);
  }
}
