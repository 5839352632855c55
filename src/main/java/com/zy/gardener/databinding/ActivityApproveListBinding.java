/*
 * Abstract data-binding class for activity_approve_list. It publishes the toolbar and no-data
 * include bindings, the RecyclerView and the SmartRefreshLayout as final fields, and it carries a
 * single ApproveListModel variable. The static inflate and bind methods all pass the
 * activity_approve_list layout id to ViewDataBinding, and the Impl subclass supplies the views and
 * the setter.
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
import com.zy.gardener.viewmodel.ApproveListModel;

public abstract class ActivityApproveListBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * The bound ApproveListModel: set by the subclass, read back through getApproveListModel.
   */
  @Bindable
  protected ApproveListModel mApproveListModel;

  protected ActivityApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg) {
    // The local field count passes through unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setApproveListModel(@Nullable ApproveListModel approveListModel);

  @Nullable
  public ApproveListModel getApproveListModel() {
    return mApproveListModel;
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given but attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityApproveListBinding>inflateInternal(inflater, R.layout.activity_approve_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityApproveListBinding>inflateInternal(inflater, R.layout.activity_approve_list, null, false, component);
  }

  public static ActivityApproveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_approve_list root and casts the result.
    return (ActivityApproveListBinding)bind(component, view, R.layout.activity_approve_list);
  }
}
