/*
 * Wraps the activity_staff_attendance layout as a typed holder: a list view, an included
 * right-side toolbar binding and one bindable StaffAttendanceModel variable. The component-less
 * inflate and bind overloads pass DataBindingUtil's default component on. The other overloads give
 * the layout id to ViewDataBinding, which returns this layout's concrete binding. The model is
 * stored through the abstract setter and read back through getStaffAttendanceModel.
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

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.StaffAttendanceModel;

public abstract class ActivityStaffAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reView;

  /**
   * Nested binding of the included toolbar layout; its views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * Backing value for the getter; it is null until the setter is called.
   */
  @Bindable
  protected StaffAttendanceModel mStaffAttendanceModel;

  /**
   * The subclass passes the list and the toolbar binding already resolved from its slot array.
   */
  protected ActivityStaffAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView, ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
  }

  /**
   * getStaffAttendanceModel returns whatever this setter last stored.
   */
  public abstract void setStaffAttendanceModel(@Nullable StaffAttendanceModel StaffAttendanceModel);

  @Nullable
  public StaffAttendanceModel getStaffAttendanceModel() {
    return mStaffAttendanceModel;
  }

  @NonNull
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffAttendanceBinding>inflateInternal(inflater, R.layout.activity_staff_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityStaffAttendanceBinding>inflateInternal(inflater, R.layout.activity_staff_attendance, null, false, component);
  }

  public static ActivityStaffAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_staff_attendance layout, or the cast
    // cannot hold.
    return (ActivityStaffAttendanceBinding)bind(component, view, R.layout.activity_staff_attendance);
  }
}
