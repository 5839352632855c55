/*
 * Defines the typed view holder for the activity_likes_received layout. It holds a toolbar
 * include, an empty-state include, a SmartRefreshLayout with its RecyclerView, and a bindable
 * NewsModel slot. Views arrive once through the constructor, and the model is set only through the
 * abstract setLikesReceivedModel. Static inflate and bind helpers route through ViewDataBinding
 * with R.layout.activity_likes_received.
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
import com.zy.gardener.viewmodel.NewsModel;

public abstract class ActivityLikesReceivedBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected NewsModel mLikesReceivedModel;

  /**
   * Parameters are positional and must match the Impl's casts: slots 3, 5, 4 and 2 in this order.
   */
  protected ActivityLikesReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setLikesReceivedModel(@Nullable NewsModel LikesReceivedModel);

  @Nullable
  public NewsModel getLikesReceivedModel() {
    return mLikesReceivedModel;
  }

  @NonNull
  public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikesReceivedBinding>inflateInternal(inflater, R.layout.activity_likes_received, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityLikesReceivedBinding>inflateInternal(inflater, R.layout.activity_likes_received, null, false, component);
  }

  public static ActivityLikesReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikesReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_likes_received.
    return (ActivityLikesReceivedBinding)bind(component, view, R.layout.activity_likes_received);
  }
}
