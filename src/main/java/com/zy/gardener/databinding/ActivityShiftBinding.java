/*
 * Wraps the activity_shift layout as a typed holder of its views and of two bindable variables,
 * user and bean. The component-less inflate and bind overloads pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads give R.layout.activity_shift to
 * ViewDataBinding, which returns this layout's concrete binding. Callers then fill the variables
 * through the abstract setters, and the subclass writes their values into the views.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.viewmodel.ShiftModel;

public abstract class ActivityShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutNextMonth;

  @NonNull
  public final RelativeLayout layoutPreMonth;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Binding of the included toolbar layout, not a View: its views are reached through this nested
   * object.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * Backing value for getUser, written by the subclass's setUser; it stays null until that setter
   * runs.
   */
  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected ShiftModel mBean;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, RelativeLayout layoutNextMonth, RelativeLayout layoutPreMonth,
      RecyclerView rcView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.layoutNextMonth = layoutNextMonth;
    this.layoutPreMonth = layoutPreMonth;
    this.rcView = rcView;
    this.tbg = tbg;
  }

  /**
   * Implementations store the value and schedule a rebind; with null, the user-derived values are
   * null on the next pass.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setBean(@Nullable ShiftModel Bean);

  @Nullable
  public ShiftModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated root to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShiftBinding>inflateInternal(inflater, R.layout.activity_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<ActivityShiftBinding>inflateInternal(inflater, R.layout.activity_shift, null, false, component);
  }

  public static ActivityShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_shift layout; the cast relies on the
    // library returning this layout's binding for that id.
    return (ActivityShiftBinding)bind(component, view, R.layout.activity_shift);
  }
}
