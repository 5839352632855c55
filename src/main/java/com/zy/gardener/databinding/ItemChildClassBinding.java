/*
 * Abstract binding for the item_child_class layout: it exposes the layoutNumber LinearLayout and
 * holds two values, a ChildClassListBean and a nullable Integer type. A subclass provides both
 * setters, so it can record the change and redraw. The inflate methods create the tree from
 * R.layout.item_child_class with ViewDataBinding.inflateInternal. The bind methods attach to a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ChildClassListBean;

public abstract class ItemChildClassBinding extends ViewDataBinding {

  /**
   * Receives layoutNumber after the root has been mapped, so callers can use it without looking up
   * the id.
   */
  protected ItemChildClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNumber = layoutNumber;
  }

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected ChildClassListBean mItem;

  /**
   * A boxed Integer, so null is a possible value distinct from 0, and getType can return null.
   */
  @Bindable
  protected Integer mType;

  public final LinearLayout layoutNumber;

  /**
   * Both setters are abstract so each can mark its own change and schedule a redraw.
   */
  public abstract void setItem(@Nullable ChildClassListBean item);

  @Nullable
  public ChildClassListBean getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildClassBinding>inflateInternal(inflater, R.layout.item_child_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemChildClassBinding>inflateInternal(inflater, R.layout.item_child_class, null, false, component);
  }

  public static ItemChildClassBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildClassBinding)bind(component, view, R.layout.item_child_class);
  }
}
