/*
 * Declares the view fields and entry points for the activity_comments_received layout: a
 * RecyclerView inside a refresh container, a toolbar binding and a no-data binding, plus a
 * NewsModel variable named bean. The inflate overloads load that layout and fall back to
 * DataBindingUtil's default component when none is given. The bind overloads wrap an already
 * inflated root. A subclass supplies the views through the constructor and implements setBean.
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

public abstract class ActivityCommentsReceivedBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected NewsModel mBean;

  /**
   * The views arrive already mapped and cast. Because the fields are final, they hold the same
   * objects for the binding's whole life.
   */
  protected ActivityCommentsReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  /**
   * The subclass decides whether storing the model schedules a rebind. getBean returns whatever
   * was last stored, or null.
   */
  public abstract void setBean(@Nullable NewsModel Bean);

  @Nullable
  public NewsModel getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsReceivedBinding>inflateInternal(inflater, R.layout.activity_comments_received, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsReceivedBinding>inflateInternal(inflater, R.layout.activity_comments_received, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_comments_received layout.
   */
  @NonNull
  public static ActivityCommentsReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentsReceivedBinding)bind(component, view, R.layout.activity_comments_received);
  }
}
