/*
 * Gives typed access to the photo list screen: its refresh container, its list, the included
 * toolbar and the included empty-state layout, plus a PhotoFragmentViewModel slot. The inflate
 * overloads build it from the activity_photo layout, and bind attaches it to views that already
 * exist, all through ViewDataBinding with the default component unless one is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.PhotoFragmentViewModel;

/**
 * Binding for the activity_photo layout.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  /**
   * Binding of the included no_data_layout; its views are reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  /**
   * Set through setBean; getBean returns whatever was stored last, null until then.
   */
  @Bindable
  protected PhotoFragmentViewModel mBean;

  /**
   * Stores the views and included bindings found by the subclass, each once, in final fields.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarCenterImgBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setBean(@Nullable PhotoFragmentViewModel bean);

  @Nullable
  public PhotoFragmentViewModel getBean() {
    return mBean;
  }

  /**
   * Root and attachToRoot go to the inflater unchanged, along with the default component.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, so the caller places the root view.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  /**
   * Binds views already inflated from activity_photo instead of creating new ones.
   */
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
