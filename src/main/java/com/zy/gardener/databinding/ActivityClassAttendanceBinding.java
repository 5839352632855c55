/*
 * Typed handle for the activity_class_attendance layout. Alongside the included toolbar and
 * no-data bindings, list and refresh container, it holds a LinearLayout field and two TextView
 * fields. All seven are passed in by a subclass constructor and never reassigned. A
 * ClassAttendanceModel slot holds the view model, and its setter is left to the subclass. The
 * inflate and bind overloads resolve to ViewDataBinding calls with
 * R.layout.activity_class_attendance, using the default component unless the caller passes one.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassAttendanceModel;

public abstract class ActivityClassAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvRate;

  /**
   * Null until the subclass setter stores a model. getClassAttendanceModel returns whatever is
   * stored, with no copy.
   */
  @Bindable
  protected ClassAttendanceModel mClassAttendanceModel;

  protected ActivityClassAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, LinearLayout layoutTime,
      RecyclerView reView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg,
      TextView tvAttendance, TextView tvRate) {
    // The local field count goes to the base class first. Then the seven references are stored in
    // the order given, and the final fields cannot be changed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutTime = layoutTime;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvAttendance = tvAttendance;
    this.tvRate = tvRate;
  }

  public abstract void setClassAttendanceModel(@Nullable ClassAttendanceModel classAttendanceModel);

  @Nullable
  public ClassAttendanceModel getClassAttendanceModel() {
    return mClassAttendanceModel;
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument and one-argument forms use the default component. They differ only in
    // whether a parent and attach flag are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // shapes its layout params.
    return ViewDataBinding.<ActivityClassAttendanceBinding>inflateInternal(inflater, R.layout.activity_class_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityClassAttendanceBinding>inflateInternal(inflater, R.layout.activity_class_attendance, null, false, component);
  }

  public static ActivityClassAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The layout id tells the base class which binding to
    // build for the given view.
    return (ActivityClassAttendanceBinding)bind(component, view, R.layout.activity_class_attendance);
  }
}
