/*
 * Declares the binding for a class list row with two bindable values, the isHide flag and a
 * ChildClassListBean item, each with an abstract setter and a getter. The static factories inflate
 * R.layout.item_fclass_list or bind an existing view. They use DataBindingUtil's default component
 * unless a deprecated overload is given one.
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

/**
 * Binding for the item_fclass_list layout.
 */
public abstract class ItemFclassListBinding extends ViewDataBinding {
  /**
   * A primitive, so it reads false until setIsHide is called.
   */
  @Bindable
  protected boolean mIsHide;

  /**
   * Null until setItem stores a bean.
   */
  @Bindable
  protected ChildClassListBean mItem;

  protected ItemFclassListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsHide(boolean isHide);

  /**
   * Returns the stored flag, which changes only through setIsHide.
   */
  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setItem(@Nullable ChildClassListBean item);

  @Nullable
  public ChildClassListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the shorter inflate overloads delegate here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemFclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFclassListBinding>inflateInternal(inflater, R.layout.item_fclass_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ItemFclassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFclassListBinding>inflateInternal(inflater, R.layout.item_fclass_list, null, false, component);
  }

  public static ItemFclassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view to this class.
   */
  @Deprecated
  public static ItemFclassListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFclassListBinding)bind(component, view, R.layout.item_fclass_list);
  }
}
