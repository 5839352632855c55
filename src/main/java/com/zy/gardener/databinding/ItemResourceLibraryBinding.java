/*
 * Declares the binding for the item_resource_library layout. It exposes an ImageView and a
 * QRoundImage by id and keeps a bindable ResourceLibraryBean in mBean. setBean is left to a
 * subclass such as ItemResourceLibraryBindingImpl, which stores the bean and schedules a rebind.
 * The inflate and bind overloads fill in DataBindingUtil's default component when none is given.
 * They then pass R.layout.item_resource_library to ViewDataBinding's inflateInternal or bind.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QRoundImage;
import com.zy.gardener.R;
import com.zy.gardener.bean.ResourceLibraryBean;

/**
 * 资源库列表布局
 */
public abstract class ItemResourceLibraryBinding extends ViewDataBinding {
  /**
   * Unlike the collect item's field of the same name, this one is an ImageView; the Impl sets its
   * drawable from bean.isCollection.
   */
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final QRoundImage ivIcon;

  /**
   * getBean returns whatever setBean last stored, or null before any bean is set.
   */
  @Bindable
  protected ResourceLibraryBean mBean;

  /**
   * The local field count tells the base class how many observable fields to track; the Impl
   * passes 0.
   */
  protected ItemResourceLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, QRoundImage ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivIcon = ivIcon;
  }

  public abstract void setBean(@Nullable ResourceLibraryBean bean);

  @Nullable
  public ResourceLibraryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceLibraryBinding>inflateInternal(inflater, R.layout.item_resource_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemResourceLibraryBinding>inflateInternal(inflater, R.layout.item_resource_library, null, false, component);
  }

  public static ItemResourceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemResourceLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view before the cast to this
    // type.
    return (ItemResourceLibraryBinding)bind(component, view, R.layout.item_resource_library);
  }
}
