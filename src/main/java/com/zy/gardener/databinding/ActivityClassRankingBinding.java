/*
 * Declares the typed holder for the activity_class_ranking layout. It holds a toolbar include, a
 * second included layout (layoutNoData), a LinearLayout layoutTime, three TextViews and a
 * RecyclerView, plus one bindable ClassRankingModel variable. The static factories inflate
 * activity_class_ranking or bind to an existing tree through ViewDataBinding, which returns the
 * concrete subclass that implements setClassRankingModel.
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

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassRankingModel;

public abstract class ActivityClassRankingBinding extends ViewDataBinding {
  /**
   * Typed as NoDataLayoutBinding, so this is the binding of an included layout rather than a View,
   * and its views are reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Named reView, unlike rcView on the other list screens, so code that refers to it must use this
   * name.
   */
  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  /**
   * This is null until setClassRankingModel stores a value.
   */
  @Bindable
  protected ClassRankingModel mClassRankingModel;

  /**
   * Two parameters are binding objects (layoutNoData and tbg) and the rest are views; each is
   * assigned as received.
   */
  protected ActivityClassRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, LinearLayout layoutTime, RecyclerView reView,
      ActivityBaseToolbarBinding tbg, TextView tvDate, TextView tvDay, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutTime = layoutTime;
    this.reView = reView;
    this.tbg = tbg;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  /**
   * Declared abstract so the model can be set through this base type.
   */
  public abstract void setClassRankingModel(@Nullable ClassRankingModel classRankingModel);

  @Nullable
  public ClassRankingModel getClassRankingModel() {
    return mClassRankingModel;
  }

  @NonNull
  public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<ActivityClassRankingBinding>inflateInternal(inflater, R.layout.activity_class_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityClassRankingBinding>inflateInternal(inflater, R.layout.activity_class_ranking, null, false, component);
  }

  @NonNull
  public static ActivityClassRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_class_ranking tree for the cast to hold.
    return (ActivityClassRankingBinding)bind(component, view, R.layout.activity_class_ranking);
  }
}
