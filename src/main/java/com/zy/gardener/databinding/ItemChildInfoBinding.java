/*
 * Declares the binding type for R.layout.item_child_info, with one bindable ParentBean item and
 * public references to layoutDelete, layoutRelation and tvNumber. A subclass passes those three
 * views to the constructor and implements setItem. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ParentBean;

public abstract class ItemChildInfoBinding extends ViewDataBinding {

  @Bindable
  protected ParentBean mItem;

  /**
   * These three views are set once in the constructor; callers reach them through the binding
   * object.
   */
  public final LinearLayout layoutDelete;

  public final LinearLayout layoutRelation;

  public final TextView tvNumber;

  protected ItemChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDelete, LinearLayout layoutRelation, TextView tvNumber) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelete = layoutDelete;
    this.layoutRelation = layoutRelation;
    this.tvNumber = tvNumber;
  }

  public abstract void setItem(ParentBean item);

  public ParentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for its layout parameters.
    return ViewDataBinding.<ItemChildInfoBinding>inflateInternal(inflater, R.layout.item_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no parent layout parameters.
    return ViewDataBinding.<ItemChildInfoBinding>inflateInternal(inflater, R.layout.item_child_info, null, false, component);
  }

  public static ItemChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_child_info.
    return (ItemChildInfoBinding)bind(component, view, R.layout.item_child_info);
  }
}
