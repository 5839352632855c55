/*
 * Declares the binding type for the activity_notice_home layout: an included no-data layout, a
 * RecyclerView inside a SmartRefreshLayout, an included toolbar with a centred image, and a
 * bindable NoticeFragmentViewModel exposed as noticeHomeModel. Each static inflate and bind
 * overload comes down to ViewDataBinding.inflateInternal or bind with that layout id, and the one
 * without a component argument uses DataBindingUtil's default component.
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
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;

public abstract class ActivityNoticeHomeBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  /**
   * The type is NoticeFragmentViewModel although the property is named noticeHomeModel; setters
   * and getters use the property name.
   */
  @Bindable
  protected NoticeFragmentViewModel mNoticeHomeModel;

  /**
   * The subclass passes the views it resolved from the layout; _localFieldCount is how many
   * observed fields it tracks.
   */
  protected ActivityNoticeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarCenterImgBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setNoticeHomeModel(@Nullable NoticeFragmentViewModel noticeHomeModel);

  @Nullable
  public NoticeFragmentViewModel getNoticeHomeModel() {
    return mNoticeHomeModel;
  }

  @NonNull
  public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeHomeBinding>inflateInternal(inflater, R.layout.activity_notice_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeHomeBinding>inflateInternal(inflater, R.layout.activity_notice_home, null, false, component);
  }

  public static ActivityNoticeHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_notice_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeHomeBinding)bind(component, view, R.layout.activity_notice_home);
  }
}
