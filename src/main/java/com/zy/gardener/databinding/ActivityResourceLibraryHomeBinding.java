/*
 * Holds the views of the activity_resource_library_home layout: two RecyclerViews, a refresh
 * layout, a content LinearLayout and three included child bindings. The static inflate overloads
 * inflate that layout and return its binding, while bind wraps a view already inflated from it.
 * The overloads without a component use the default one from DataBindingUtil. No bindable variable
 * is declared, so this binding only gives typed access to the views.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

public abstract class ActivityResourceLibraryHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcColumn;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * The children and views arrive already cast from the mapped slot array. They are kept in final
   * fields, so they never change after construction.
   */
  protected ActivityResourceLibraryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomAudioLayoutBinding layoutBottomAudioBg,
      LinearLayout layoutContent, NoDataLayoutBinding layoutNoData, RecyclerView rcColumn,
      RecyclerView rcView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutContent = layoutContent;
    this.layoutNoData = layoutNoData;
    this.rcColumn = rcColumn;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  @NonNull
  public static ActivityResourceLibraryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceLibraryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourceLibraryHomeBinding>inflateInternal(inflater, R.layout.activity_resource_library_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceLibraryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceLibraryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned binding's
    // root itself.
    return ViewDataBinding.<ActivityResourceLibraryHomeBinding>inflateInternal(inflater, R.layout.activity_resource_library_home, null, false, component);
  }

  public static ActivityResourceLibraryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceLibraryHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_resource_library_home.
    return (ActivityResourceLibraryHomeBinding)bind(component, view, R.layout.activity_resource_library_home);
  }
}
