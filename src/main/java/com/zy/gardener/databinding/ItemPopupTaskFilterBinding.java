/*
 * Gives typed access to tvName, the single TextView of the item_popup_task_filter layout. No
 * variable is bound, so whoever holds the binding sets its text directly. inflate builds a new
 * tree from that layout, either under root or with no parent, while bind wraps a view tree that
 * already exists. Each overload without a component uses DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemPopupTaskFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the TextView the subclass located; the remaining arguments go on to ViewDataBinding.
   */
  protected ItemPopupTaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root just lends layout
    // parameters.
    return ViewDataBinding.<ItemPopupTaskFilterBinding>inflateInternal(inflater, R.layout.item_popup_task_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ItemPopupTaskFilterBinding>inflateInternal(inflater, R.layout.item_popup_task_filter, null, false, component);
  }

  public static ItemPopupTaskFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupTaskFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupTaskFilterBinding)bind(component, view, R.layout.item_popup_task_filter);
  }
}
