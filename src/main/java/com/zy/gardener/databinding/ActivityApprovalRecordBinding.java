/*
 * Abstract data-binding class for the activity_approval_record layout. It exposes the toolbar and
 * empty-state include bindings, the RecyclerView and the SmartRefreshLayout as public final
 * fields, and it holds one ApprovalRecordModel variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass
 * resolves the child views and implements the setter.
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
import com.zy.gardener.viewmodel.ApprovalRecordModel;

public abstract class ActivityApprovalRecordBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * Bound variable, written by the subclass setter and returned as-is by the getter.
   */
  @Bindable
  protected ApprovalRecordModel mApprovalRecordModel;

  protected ActivityApprovalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setApprovalRecordModel(@Nullable ApprovalRecordModel approvalRecordModel);

  @Nullable
  public ApprovalRecordModel getApprovalRecordModel() {
    return mApprovalRecordModel;
  }

  @NonNull
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters.
    return ViewDataBinding.<ActivityApprovalRecordBinding>inflateInternal(inflater, R.layout.activity_approval_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityApprovalRecordBinding>inflateInternal(inflater, R.layout.activity_approval_record, null, false, component);
  }

  public static ActivityApprovalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the generic result is cast to this type.
    return (ActivityApprovalRecordBinding)bind(component, view, R.layout.activity_approval_record);
  }
}
