/*
 * Gives typed access to the item_tool_workbench_edit layout's edit image, icon image and title
 * text, and holds the HomeToolBean shown in it. Instances come from the static inflate and bind
 * methods. The bean is passed to setHomeToolBean, which ItemToolWorkbenchEditBindingImpl
 * implements, and read back with getHomeToolBean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.HomeToolBean;

public abstract class ItemToolWorkbenchEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeToolBean mHomeToolBean;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1 so
   * that the bean itself can be observed.
   */
  protected ItemToolWorkbenchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass also registers the bean, so changes to the bean's properties trigger partial
   * rebinds.
   */
  public abstract void setHomeToolBean(@Nullable HomeToolBean homeToolBean);

  @Nullable
  public HomeToolBean getHomeToolBean() {
    return mHomeToolBean;
  }

  @NonNull
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the new view only when attachToRoot is true.
    return ViewDataBinding.<ItemToolWorkbenchEditBinding>inflateInternal(inflater, R.layout.item_tool_workbench_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolWorkbenchEditBinding>inflateInternal(inflater, R.layout.item_tool_workbench_edit, null, false, component);
  }

  public static ItemToolWorkbenchEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolWorkbenchEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolWorkbenchEditBinding)bind(component, view, R.layout.item_tool_workbench_edit);
  }
}
