/*
 * Defines the typed view holder for the activity_leave_application layout. It exposes the included
 * toolbar binding and a bindable LeaveApplicationModel slot. Its static inflate and bind helpers
 * all pass R.layout.activity_leave_application to ViewDataBinding and return this type. Callers
 * inflate or bind first, then set the model through the abstract setter, whose body a subclass
 * supplies.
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

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.LeaveApplicationModel;

public abstract class ActivityLeaveApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected LeaveApplicationModel mLeaveApplicationModel;

  protected ActivityLeaveApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbg = tbg;
  }

  public abstract void setLeaveApplicationModel(@Nullable LeaveApplicationModel LeaveApplicationModel);

  @Nullable
  public LeaveApplicationModel getLeaveApplicationModel() {
    return mLeaveApplicationModel;
  }

  @NonNull
  public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityLeaveApplicationBinding>inflateInternal(inflater, R.layout.activity_leave_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityLeaveApplicationBinding>inflateInternal(inflater, R.layout.activity_leave_application, null, false, component);
  }

  public static ActivityLeaveApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_leave_application.
    return (ActivityLeaveApplicationBinding)bind(component, view, R.layout.activity_leave_application);
  }
}
