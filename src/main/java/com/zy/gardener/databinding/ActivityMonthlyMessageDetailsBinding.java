/*
 * Declares the binding type for the monthly message details layout: public references to its views
 * and to the included toolbar and no-data bindings, plus two bindable fields, a
 * MessageDetailsModel bean and a MonthlyMessageDetailsBean item.
 * ActivityMonthlyMessageDetailsBindingImpl implements the two setters. The static inflate and bind
 * methods create or wrap an instance for R.layout.activity_monthly_message_details, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.bean.MonthlyMessageDetailsBean;
import com.zy.gardener.viewmodel.MessageDetailsModel;

public abstract class ActivityMonthlyMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setBean or variable id 4; the subclass only stores it and no binding expression
   * reads it.
   */
  @Bindable
  protected MessageDetailsModel mBean;

  /**
   * Set through setItem or variable id 37; this is the value the subclass reads to fill the
   * publisher views and visibilities.
   */
  @Bindable
  protected MonthlyMessageDetailsBean mItem;

  /**
   * Only stores the references; the subclass finds the views and passes 2 as _localFieldCount, one
   * for each included binding it observes.
   */
  protected ActivityMonthlyMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutMore, NoDataLayoutBinding layoutNoData,
      RecyclerView rcView, ActivityBaseToolbarBinding tbg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable MessageDetailsModel Bean);

  public MessageDetailsModel getBean() {
    return mBean;
  }

  public abstract void setItem(@Nullable MonthlyMessageDetailsBean Item);

  public MonthlyMessageDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlyMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_monthly_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityMonthlyMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_monthly_message_details, null, false, component);
  }

  @NonNull
  public static ActivityMonthlyMessageDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyMessageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMonthlyMessageDetailsBinding)bind(component, view, R.layout.activity_monthly_message_details);
  }
}
