/*
 * Declares typed handles for the views of the activity_employee_management layout and a slot for
 * an EmployeeManagementModel, with static factories that inflate the layout or wrap an existing
 * view. Two fields hold bindings of included layouts instead of views, and the refresh container
 * and the swipe list come from the SmartRefreshLayout and SwipeRecyclerView libraries. A concrete
 * subclass receives the located views through the protected constructor and implements the model
 * setter.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.EmployeeManagementModel;

public abstract class ActivityEmployeeManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout layoutBottomBg;

  /**
   * Binding of an included layout; its views are reached through this object rather than directly.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutSelectBg;

  @NonNull
  public final SwipeRecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Included toolbar binding of type ActivityBaseToolbarCenterImgBinding, not the plain toolbar
   * type used by the release and edit-task bindings.
   */
  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvNumber;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected EmployeeManagementModel mEmployeeManagementModel;

  /**
   * Argument order must match the order in which the subclass passes its located views.
   */
  protected ActivityEmployeeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, RelativeLayout layoutBottomBg,
      NoDataLayoutBinding layoutNoData, LinearLayout layoutSelectBg, SwipeRecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarCenterImgBinding tbg, TextView tvDelet,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutNoData = layoutNoData;
    this.layoutSelectBg = layoutSelectBg;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvNumber = tvNumber;
  }

  /**
   * Implemented by the subclass for this layout, which decides how storing the model affects
   * pending bindings.
   */
  public abstract void setEmployeeManagementModel(
      @Nullable EmployeeManagementModel employeeManagementModel);

  @Nullable
  public EmployeeManagementModel getEmployeeManagementModel() {
    return mEmployeeManagementModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeManagementBinding>inflateInternal(inflater, R.layout.activity_employee_management, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated unattached.
   */
  @NonNull
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeManagementBinding>inflateInternal(inflater, R.layout.activity_employee_management, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_employee_management instead of inflating a new one.
   */
  public static ActivityEmployeeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id determines the binding type returned.
    return (ActivityEmployeeManagementBinding)bind(component, view, R.layout.activity_employee_management);
  }
}
