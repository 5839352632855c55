/*
 * Declares the binding type for the monthly release layout: public references to the content
 * EditText, the template LinearLayout, the RecyclerView, the included toolbar binding and the
 * release and title TextViews, plus a bindable MonthlyReleaseModel.
 * ActivityMonthlyReleaseBindingImpl implements setBean. The static inflate and bind methods create
 * or wrap an instance for R.layout.activity_monthly_release, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.MonthlyReleaseModel;

public abstract class ActivityMonthlyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setBean or variable id 4; the subclass only stores it.
   */
  @Bindable
  protected MonthlyReleaseModel mBean;

  /**
   * Keeps the references handed in by the subclass, which passes 1 as _localFieldCount for the
   * observed toolbar binding.
   */
  protected ActivityMonthlyReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, LinearLayout layoutTemplate, RecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvRelease, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable MonthlyReleaseModel Bean);

  public MonthlyReleaseModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMonthlyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlyReleaseBinding>inflateInternal(inflater, R.layout.activity_monthly_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMonthlyReleaseBinding>inflateInternal(inflater, R.layout.activity_monthly_release, null, false, component);
  }

  @NonNull
  public static ActivityMonthlyReleaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonthlyReleaseBinding)bind(component, view, R.layout.activity_monthly_release);
  }
}
