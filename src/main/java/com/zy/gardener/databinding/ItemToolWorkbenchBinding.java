/*
 * Gives typed access to the item_tool_workbench layout's logo image, no-access image and title
 * text, and holds the HomeToolBean they display. Instances come from the static inflate and bind
 * methods. The bean is passed to setHomeToolBean, which ItemToolWorkbenchBindingImpl implements,
 * and read back with getHomeToolBean.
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

public abstract class ItemToolWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNoAccess;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeToolBean mHomeToolBean;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1 so
   * that the bean itself can be observed.
   */
  protected ItemToolWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView imgNoAccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgNoAccess = imgNoAccess;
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
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the new view only when attachToRoot is true.
    return ViewDataBinding.<ItemToolWorkbenchBinding>inflateInternal(inflater, R.layout.item_tool_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolWorkbenchBinding>inflateInternal(inflater, R.layout.item_tool_workbench, null, false, component);
  }

  public static ItemToolWorkbenchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolWorkbenchBinding)bind(component, view, R.layout.item_tool_workbench);
  }
}
