/*
 * Declares the binding for an examination list row with one bindable ExaminationListBean item,
 * exposed through an abstract setter and a plain getter. The static factories inflate
 * R.layout.item_examination_list or bind an existing view. They use DataBindingUtil's default
 * component unless a deprecated overload is given one.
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
import com.zy.gardener.bean.ExaminationListBean;

/**
 * Binding for the item_examination_list layout.
 */
public abstract class ItemExaminationListBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored; getItem returns it as is, including null.
   */
  @Bindable
  protected ExaminationListBean mItem;

  /**
   * Takes no view references, so this class exposes no child views of the layout.
   */
  protected ItemExaminationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ExaminationListBean item);

  @Nullable
  public ExaminationListBean getItem() {
    return mItem;
  }

  /**
   * The parent, when given, supplies layout parameters, and attachToRoot decides whether the new
   * view is also added to it.
   */
  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExaminationListBinding>inflateInternal(inflater, R.layout.item_examination_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExaminationListBinding>inflateInternal(inflater, R.layout.item_examination_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static ItemExaminationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExaminationListBinding)bind(component, view, R.layout.item_examination_list);
  }
}
