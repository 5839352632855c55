/*
 * Declares the binding type for R.layout.item_child_detect, with two bindable variables (a
 * ChildDetectBean item and an Integer index) and a public reference to the layoutOpenWarning view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * subclasses implement setItem and setIndex.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ChildDetectBean;

public abstract class ItemChildDetectBinding extends ViewDataBinding {

  @Bindable
  protected ChildDetectBean mItem;

  @Bindable
  protected Integer mIndex;

  /**
   * Set once by the constructor from the subclass's bindings array; callers reach the view through
   * this field.
   */
  public final RelativeLayout layoutOpenWarning;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the detect subclass
   * passes 0.
   */
  protected ItemChildDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutOpenWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOpenWarning = layoutOpenWarning;
  }

  public abstract void setItem(ChildDetectBean item);

  public abstract void setIndex(Integer index);

  public ChildDetectBean getItem() {
    return mItem;
  }

  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChildDetectBinding>inflateInternal(inflater, R.layout.item_child_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemChildDetectBinding>inflateInternal(inflater, R.layout.item_child_detect, null, false, component);
  }

  public static ItemChildDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_child_detect, because that layout id is what
    // bind looks up and the result is cast to this type.
    return (ItemChildDetectBinding)bind(component, view, R.layout.item_child_detect);
  }
}
