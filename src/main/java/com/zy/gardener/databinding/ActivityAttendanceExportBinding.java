/*
 * Gives typed access to the views of the attendance export screen layout and holds one
 * AttendanceModel. The static inflate and bind methods pass the activity_attendance_export
 * resource to ViewDataBinding, which builds the concrete subclass. That subclass finds each view
 * and hands it to the protected constructor, and from then on the public final fields point at
 * those same view objects. The model lives in mBean, is written through the abstract setBean and
 * is read back by getBean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.AttendanceModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAttendanceExportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClassRightIcon;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutSelectClass;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassX;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Button tvPreview;

  /**
   * Stays null until setBean stores a model, and getBean returns whatever was stored last.
   */
  @Bindable
  protected AttendanceModel mBean;

  /**
   * The subclass supplies the views in this parameter order, picked from its slot array.
   * _localFieldCount tells ViewDataBinding how many observed child slots to reserve.
   */
  protected ActivityAttendanceExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClassRightIcon, LinearLayout layoutBg,
      LinearLayout layoutDate, LinearLayout layoutSelectClass, ActivityBaseToolbarBinding tbg,
      TextView tvClassName, TextView tvClassX, TextView tvDate, Button tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassRightIcon = ivClassRightIcon;
    this.layoutBg = layoutBg;
    this.layoutDate = layoutDate;
    this.layoutSelectClass = layoutSelectClass;
    this.tbg = tbg;
    this.tvClassName = tvClassName;
    this.tvClassX = tvClassX;
    this.tvDate = tvDate;
    this.tvPreview = tvPreview;
  }

  public abstract void setBean(@Nullable AttendanceModel Bean);

  @Nullable
  public AttendanceModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAttendanceExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated hierarchy is
    // returned unattached.
    return ViewDataBinding.<ActivityAttendanceExportBinding>inflateInternal(inflater, R.layout.activity_attendance_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceExportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root view gets no layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceExportBinding>inflateInternal(inflater, R.layout.activity_attendance_export, null, false, component);
  }

  public static ActivityAttendanceExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: view must be the root of a hierarchy inflated from activity_attendance_export,
    // because the cast relies on the library returning this layout's binding class.
    return (ActivityAttendanceExportBinding)bind(component, view, R.layout.activity_attendance_export);
  }
}
