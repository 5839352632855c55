/*
 * Declares the typed binding for the item_approve layout, with two bindable variables: an
 * UnreadMessageBean item and an Integer type. The inflate and bind overloads resolve to
 * inflateInternal or the base bind with that layout id. They use DataBindingUtil's default
 * component when none is given. The concrete subclass implements both setters and decides which of
 * them drive the views.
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
import com.zy.gardener.bean.UnreadMessageBean;

public abstract class ItemApproveBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem, read by the subclass when it rebinds. It is null until
   * set.
   */
  @Bindable
  protected UnreadMessageBean mItem;

  /**
   * Holds the value last passed to setType and returned by getType.
   */
  @Bindable
  protected Integer mType;

  protected ItemApproveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UnreadMessageBean item);

  @Nullable
  public UnreadMessageBean getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApproveBinding>inflateInternal(inflater, R.layout.item_approve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ItemApproveBinding>inflateInternal(inflater, R.layout.item_approve, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ItemApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApproveBinding)bind(component, view, R.layout.item_approve);
  }
}
