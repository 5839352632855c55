/*
 * Holds typed references to the views of the resource-collect layout through the Android data
 * binding library. It exposes three included layouts as their own bindings (a bottom audio bar, an
 * empty-data placeholder and a toolbar variant with a right-hand part), plus a RecyclerView inside
 * a SmartRefreshLayout. It also keeps one nullable ResourceCollectModel variable. Instances come
 * only from the static inflate and bind methods for R.layout.activity_resource_collect. The
 * constructor sets each final field once, and the concrete subclass handles the setter and the
 * binding passes.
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
import com.zy.gardener.viewmodel.ResourceCollectModel;

public abstract class ActivityResourceCollectBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom audio layout; its views are reached through this object.
   */
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  /**
   * Binding of the included no-data layout, separate from the list so each can be addressed on its
   * own.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the right-hand toolbar binding, unlike the plain toolbar binding the other screens
   * use.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * Set only by the subclass; null until a model is assigned.
   */
  @Bindable
  protected ResourceCollectModel mResourceCollectModel;

  protected ActivityResourceCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomAudioLayoutBinding layoutBottomAudioBg,
      NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setResourceCollectModel(@Nullable ResourceCollectModel resourceCollectModel);

  @Nullable
  public ResourceCollectModel getResourceCollectModel() {
    return mResourceCollectModel;
  }

  /**
   * Default component; attachToRoot true adds the view to root, false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourceCollectBinding>inflateInternal(inflater, R.layout.activity_resource_collect, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned view is detached.
   */
  @NonNull
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResourceCollectBinding>inflateInternal(inflater, R.layout.activity_resource_collect, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ActivityResourceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResourceCollectBinding)bind(component, view, R.layout.activity_resource_collect);
  }
}
