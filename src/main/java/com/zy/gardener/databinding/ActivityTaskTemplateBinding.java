/*
 * Declares the typed handle for the task template layout: three RecyclerViews, a
 * SmartRefreshLayout, a confirm TextView and a nested center-title toolbar binding. It also holds
 * the TaskTemplateModel variable with a getter and an abstract setter. Every inflate and bind
 * overload goes through ViewDataBinding with the activity_task_template layout id, and those
 * without a component use DataBindingUtil's default. A concrete subclass passes the views in the
 * constructor's parameter order and implements the setter.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.TaskTemplateModel;

public abstract class ActivityTaskTemplateBinding extends ViewDataBinding {
  // variables
  @Bindable protected TaskTemplateModel mTaskTemplateModel;

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcAgeView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcTypeView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.zy.gardener.databinding.ActivityBaseToolbarCenterTitleRightBinding tbg;
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The concrete subclass passes localFieldCount 2: one slot for the model's type LiveData and one
   * for the toolbar.
   */
  protected ActivityTaskTemplateBinding(@Nullable Object bindingComponent, @NonNull View root0, int localFieldCount
      , @NonNull androidx.recyclerview.widget.RecyclerView rcAgeView
      , @NonNull androidx.recyclerview.widget.RecyclerView rcTypeView
      , @NonNull androidx.recyclerview.widget.RecyclerView rcView
      , @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , @NonNull com.zy.gardener.databinding.ActivityBaseToolbarCenterTitleRightBinding tbg
      , @NonNull android.widget.TextView tvConfirm
  ) {
    super(bindingComponent, root0, localFieldCount);
    this.rcAgeView = rcAgeView;
    this.rcTypeView = rcTypeView;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvConfirm = tvConfirm;
  }
  //getters
  @Nullable
  public TaskTemplateModel getTaskTemplateModel() {
    // Returns null until a model has been set.
    return mTaskTemplateModel;
  }
  //setters
  public abstract void setTaskTemplateModel(@Nullable TaskTemplateModel taskTemplateModel);

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaskTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding. The view is added to
    // root only when attachToRoot is true.
    return (ActivityTaskTemplateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_template, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaskTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not resolved against a container.
    return (ActivityTaskTemplateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_template, null, false, component);
  }
  @NonNull
  public static ActivityTaskTemplateBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaskTemplateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_task_template and casts it to
    // this type.
    return (ActivityTaskTemplateBinding)bind(component, view, R.layout.activity_task_template);
  }
}
