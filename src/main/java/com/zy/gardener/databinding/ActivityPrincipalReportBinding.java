/*
 * Holds typed references to the views of the principal report layout, plus two bindable
 * properties: a view model and a report bean. Static factories inflate that layout or attach to an
 * already inflated view. The overloads without a component argument fetch the default component
 * and defer to the deprecated ones. The concrete subclass fills the final fields and implements
 * both abstract setters.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.PrincipalReportBean;
import com.zy.gardener.viewmodel.PrincipalReportModel;

public abstract class ActivityPrincipalReportBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar variant with a right-side area, not a plain view.
   */
  public final ActivityBaseToolbarRightBinding tbg;

  public final TextView tvChecklist;

  @Bindable
  protected PrincipalReportModel mPrincipalReportModel;

  /**
   * The bean supplies the counts and probability text the subclass writes into the report's text
   * views.
   */
  @Bindable
  protected PrincipalReportBean mBean;

  /**
   * tbg and tvChecklist are stored once and never reassigned.
   */
  protected ActivityPrincipalReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseToolbarRightBinding tbg, TextView tvChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbg = tbg;
    this.tvChecklist = tvChecklist;
  }

  public abstract void setPrincipalReportModel(PrincipalReportModel PrincipalReportModel);

  public PrincipalReportModel getPrincipalReportModel() {
    return mPrincipalReportModel;
  }

  public abstract void setBean(PrincipalReportBean Bean);

  public PrincipalReportBean getBean() {
    return mBean;
  }

  public static ActivityPrincipalReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPrincipalReportBinding>inflateInternal(inflater, R.layout.activity_principal_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static ActivityPrincipalReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalReportBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPrincipalReportBinding>inflateInternal(inflater, R.layout.activity_principal_report, null, false, component);
  }

  /**
   * The view must come from the principal report layout, since the deprecated overload casts the
   * result to this type.
   */
  public static ActivityPrincipalReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrincipalReportBinding bind(View view,
      Object component) {
    return (ActivityPrincipalReportBinding)bind(component, view, R.layout.activity_principal_report);
  }
}
