/*
 * Declares the binding type for R.layout.item_child_examination, with one bindable
 * ChildExaminationBean item and no public view fields. The inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements
 * setItem.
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
import com.zy.gardener.bean.ChildExaminationBean;

public abstract class ItemChildExaminationBinding extends ViewDataBinding {

  @Bindable
  protected ChildExaminationBean mItem;

  /**
   * No view references are passed, because this binding exposes no views as fields.
   */
  protected ItemChildExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ChildExaminationBean item);

  public ChildExaminationBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChildExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemChildExaminationBinding>inflateInternal(inflater, R.layout.item_child_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no parent layout parameters.
    return ViewDataBinding.<ItemChildExaminationBinding>inflateInternal(inflater, R.layout.item_child_examination, null, false, component);
  }

  public static ItemChildExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_child_examination.
    return (ItemChildExaminationBinding)bind(component, view, R.layout.item_child_examination);
  }
}
