/*
 * Gives typed access to the views of a day-data list screen and holds one
 * PrincipalAttendanceModel. The views are a time row, class and count labels, a SmartRefreshLayout
 * wrapping a RecyclerView, and two included layouts: the toolbar and a no-data placeholder. The
 * static inflate and bind methods pass activity_baby_day_data to ViewDataBinding, which builds the
 * concrete subclass; its constructor supplies the located views, which stay fixed in public final
 * fields. The model sits in mBean, is set through the abstract setBean and is read by getBean.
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
import com.zy.gardener.viewmodel.PrincipalAttendanceModel;

@SuppressWarnings("unchecked")
public abstract class ActivityBabyDayDataBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included no_data_layout, not a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the child binding of the included toolbar layout.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvActuallyNumber;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until setBean stores a model.
   */
  @Bindable
  protected PrincipalAttendanceModel mBean;

  /**
   * The arguments must follow this order; the subclass takes each one from its slot array, and
   * _localFieldCount reserves the observed child slots.
   */
  protected ActivityBabyDayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, LinearLayout layoutTime, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg, TextView tvActuallyNumber,
      TextView tvAttendance, TextView tvClassName, TextView tvNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutTime = layoutTime;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvActuallyNumber = tvActuallyNumber;
    this.tvAttendance = tvAttendance;
    this.tvClassName = tvClassName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable PrincipalAttendanceModel Bean);

  @Nullable
  public PrincipalAttendanceModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityBabyDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the hierarchy is returned
    // unattached.
    return ViewDataBinding.<ActivityBabyDayDataBinding>inflateInternal(inflater, R.layout.activity_baby_day_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root view gets no layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyDayDataBinding>inflateInternal(inflater, R.layout.activity_baby_day_data, null, false, component);
  }

  public static ActivityBabyDayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyDayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view must be the root of a hierarchy inflated from activity_baby_day_data, or
    // the cast cannot hold.
    return (ActivityBabyDayDataBinding)bind(component, view, R.layout.activity_baby_day_data);
  }
}
