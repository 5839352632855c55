/*
 * Holds typed references to the views of the principal attendance layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fetch the default binding component and delegate to the
 * deprecated overloads. Those hand the layout resource to the binding library, which builds the
 * concrete subclass. That subclass fills the final fields once through the protected constructor.
 * The model property lives here but is written only through the abstract setBean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.PrincipalAttendanceModel;

public abstract class ActivityPrincipalAttendanceBinding extends ViewDataBinding {
  public final LinearLayout layoutTime;

  public final RecyclerView reView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * A binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  public final ActivityBaseToolbarBinding tbg;

  public final TextView tvClassNumber;

  public final TextView tvNumber;

  public final TextView tvPersonalNumber;

  public final TextView tvSickNumber;

  public final TextView tvTime;

  /**
   * Exposed by getBean; the subclass's setBean is the only writer.
   */
  @Bindable
  protected PrincipalAttendanceModel mBean;

  /**
   * Each view argument is stored once and never reassigned, so callers may keep these references
   * for the binding's lifetime; _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected ActivityPrincipalAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTime, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg, TextView tvClassNumber,
      TextView tvNumber, TextView tvPersonalNumber, TextView tvSickNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTime = layoutTime;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvClassNumber = tvClassNumber;
    this.tvNumber = tvNumber;
    this.tvPersonalNumber = tvPersonalNumber;
    this.tvSickNumber = tvSickNumber;
    this.tvTime = tvTime;
  }

  public abstract void setBean(PrincipalAttendanceModel bean);

  public PrincipalAttendanceModel getBean() {
    return mBean;
  }

  public static ActivityPrincipalAttendanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalAttendanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPrincipalAttendanceBinding>inflateInternal(inflater, R.layout.activity_principal_attendance, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent until the
   * caller adds it.
   */
  public static ActivityPrincipalAttendanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalAttendanceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPrincipalAttendanceBinding>inflateInternal(inflater, R.layout.activity_principal_attendance, null, false, component);
  }

  /**
   * The view must come from the principal attendance layout, since the deprecated overload casts
   * the result to this type.
   */
  public static ActivityPrincipalAttendanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalAttendanceBinding bind(View view,
      Object component) {
    return (ActivityPrincipalAttendanceBinding)bind(component, view, R.layout.activity_principal_attendance);
  }
}
