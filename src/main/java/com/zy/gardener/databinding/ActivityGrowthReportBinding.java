/*
 * Gives typed access to the activity_growth_report views: eight LineChart widgets, the
 * LinearLayout layoutTime, two TextViews and the included toolbar binding. Two bindable variables
 * are declared, a GrowthReportBean and a GrowthReportModel, each with its own abstract setter and
 * a getter that returns the stored field. Instances come from the static inflate and bind methods,
 * which pass the layout resource to ViewDataBinding, and a concrete subclass fills the fields.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zy.gardener.R;
import com.zy.gardener.bean.GrowthReportBean;
import com.zy.gardener.viewmodel.GrowthReportModel;

/**
 * Abstract so that a concrete subclass decides how the inflated views are mapped and how each
 * variable change is applied.
 */
public abstract class ActivityGrowthReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chartDiet;

  @NonNull
  public final LineChart chartHandwashing;

  @NonNull
  public final LineChart chartMood;

  @NonNull
  public final LineChart chartPee;

  @NonNull
  public final LineChart chartPoop;

  @NonNull
  public final LineChart chartSleep;

  @NonNull
  public final LineChart chartWater;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRank;

  /**
   * A data variable kept apart from the model; getBean returns it as stored, and it is null until
   * setBean runs.
   */
  @Bindable
  protected GrowthReportBean mBean;

  /**
   * Read back by getGrowthReportModel; null until the subclass setter has run.
   */
  @Bindable
  protected GrowthReportModel mGrowthReportModel;

  /**
   * Chart arguments are assigned in parameter order; swapping two would bind a chart to the wrong
   * field with no error, since all eight share the LineChart type.
   */
  protected ActivityGrowthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, LineChart chartDiet, LineChart chartHandwashing, LineChart chartMood,
      LineChart chartPee, LineChart chartPoop, LineChart chartSleep, LineChart chartWater,
      LinearLayout layoutTime, ActivityBaseToolbarBinding tbg, TextView tvDate, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chartDiet = chartDiet;
    this.chartHandwashing = chartHandwashing;
    this.chartMood = chartMood;
    this.chartPee = chartPee;
    this.chartPoop = chartPoop;
    this.chartSleep = chartSleep;
    this.chartWater = chartWater;
    this.layoutTime = layoutTime;
    this.tbg = tbg;
    this.tvDate = tvDate;
    this.tvRank = tvRank;
  }

  public abstract void setBean(@Nullable GrowthReportBean bean);

  @Nullable
  public GrowthReportBean getBean() {
    return mBean;
  }

  public abstract void setGrowthReportModel(@Nullable GrowthReportModel growthReportModel);

  @Nullable
  public GrowthReportModel getGrowthReportModel() {
    return mGrowthReportModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the three-argument overload above passes the default
   * one here.
   */
  @NonNull
  @Deprecated
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowthReportBinding>inflateInternal(inflater, R.layout.activity_growth_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is attached.
   */
  @NonNull
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowthReportBinding>inflateInternal(inflater, R.layout.activity_growth_report, null, false, component);
  }

  @NonNull
  public static ActivityGrowthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from activity_growth_report, whose layout id is passed here.
    return (ActivityGrowthReportBinding)bind(component, view, R.layout.activity_growth_report);
  }
}
