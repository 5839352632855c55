/*
 * Declares the binding for the item_resource_collect layout. It exposes three views by id and
 * keeps a bindable ResourceLibraryBean in mBean. setBean is left to a subclass such as
 * ItemResourceCollectBindingImpl, which stores the bean and schedules a rebind. The static inflate
 * and bind overloads supply DataBindingUtil's default component when none is passed. They then
 * hand R.layout.item_resource_collect to ViewDataBinding's inflateInternal or bind, so each
 * factory path targets the same layout.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QRoundImage;
import com.zy.gardener.R;
import com.zy.gardener.bean.ResourceLibraryBean;

/**
 * 资源库收藏
 */
public abstract class ItemResourceCollectBinding extends ViewDataBinding {
  /**
   * Holds a RelativeLayout from the layout, despite the iv prefix.
   */
  @NonNull
  public final RelativeLayout ivCollection;

  @NonNull
  public final QRoundImage ivIcon;

  @NonNull
  public final TextView tvColumn;

  /**
   * Read by getBean; the subclass writes it in setBean before requesting a rebind.
   */
  @Bindable
  protected ResourceLibraryBean mBean;

  /**
   * The local field count tells the base class how many observable fields the subclass watches;
   * the Impl passes 0.
   */
  protected ItemResourceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivCollection, QRoundImage ivIcon, TextView tvColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivIcon = ivIcon;
    this.tvColumn = tvColumn;
  }

  public abstract void setBean(@Nullable ResourceLibraryBean bean);

  @Nullable
  public ResourceLibraryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the app-wide default component, which is null
    // unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceCollectBinding>inflateInternal(inflater, R.layout.item_resource_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResourceCollectBinding>inflateInternal(inflater, R.layout.item_resource_collect, null, false, component);
  }

  public static ItemResourceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemResourceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is then cast
    // to this type.
    return (ItemResourceCollectBinding)bind(component, view, R.layout.item_resource_collect);
  }
}
