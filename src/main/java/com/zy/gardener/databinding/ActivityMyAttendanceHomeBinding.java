/*
 * Holds typed references to the views of the activity_my_attendance_home layout, including a
 * nested binding for an included toolbar. It also holds two bindable variables, a user and an
 * attendance model. Each static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, defaulting the
 * binding component when none is passed, and casts back to this type. A concrete subclass passes
 * in the located views and implements both setters, so a caller inflates or binds first, then sets
 * the user and the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.viewmodel.MyAttendanceHomeModel;

public abstract class ActivityMyAttendanceHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutNextMonth;

  @NonNull
  public final RelativeLayout layoutPreMonth;

  @NonNull
  public final LinearLayout layoutPunch;

  @NonNull
  public final LinearLayout layoutUnpunched;

  @NonNull
  public final RecyclerView rcMonth;

  @NonNull
  public final RecyclerView reDay;

  /**
   * A child binding for the included toolbar layout rather than a plain view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyEnd;

  @NonNull
  public final TextView tvMyRecord;

  @NonNull
  public final TextView tvPunchNumber;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkDate;

  /**
   * Both variables are written only by the subclass setters and stay null until set; the getters
   * just read them back.
   */
  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected MyAttendanceHomeModel mMyAttendanceHomeModel;

  /**
   * Views are matched by position, so reordering these parameters needs the same change in the
   * subclass call; _localFieldCount goes straight to the superclass.
   */
  protected ActivityMyAttendanceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, RelativeLayout layoutNextMonth,
      RelativeLayout layoutPreMonth, LinearLayout layoutPunch, LinearLayout layoutUnpunched,
      RecyclerView rcMonth, RecyclerView reDay, ActivityBaseToolbarBinding tbg, TextView tvCurrentDate,
      TextView tvDay, TextView tvEnd, TextView tvEndTime, TextView tvMonth, TextView tvMyEnd,
      TextView tvMyRecord, TextView tvPunchNumber, TextView tvRecord, TextView tvShift,
      TextView tvStartTime, TextView tvWorkDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.layoutNextMonth = layoutNextMonth;
    this.layoutPreMonth = layoutPreMonth;
    this.layoutPunch = layoutPunch;
    this.layoutUnpunched = layoutUnpunched;
    this.rcMonth = rcMonth;
    this.reDay = reDay;
    this.tbg = tbg;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDay = tvDay;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvMonth = tvMonth;
    this.tvMyEnd = tvMyEnd;
    this.tvMyRecord = tvMyRecord;
    this.tvPunchNumber = tvPunchNumber;
    this.tvRecord = tvRecord;
    this.tvShift = tvShift;
    this.tvStartTime = tvStartTime;
    this.tvWorkDate = tvWorkDate;
  }

  /**
   * Whether setting a value triggers a rebind is left to the implementation.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setMyAttendanceHomeModel(
      @Nullable MyAttendanceHomeModel myAttendanceHomeModel);

  @Nullable
  public MyAttendanceHomeModel getMyAttendanceHomeModel() {
    return mMyAttendanceHomeModel;
  }

  @NonNull
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal creates the binding class registered for this layout id, which is what makes
    // the cast valid.
    return (ActivityMyAttendanceHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_attendance_home, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the inflated view joins it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityMyAttendanceHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_attendance_home, root, attachToRoot, _bindingComponent);
  }

  public static ActivityMyAttendanceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttendanceHomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must have been inflated from this layout for the cast to this type to hold.
    return (ActivityMyAttendanceHomeBinding)bind(_bindingComponent, view, R.layout.activity_my_attendance_home);
  }
}
