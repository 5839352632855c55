/*
 * Gives typed access to the activity_growing_message views and holds one bindable
 * GrowingMessageModel variable. The views are an included toolbar, two TextViews for month and
 * semester, and a ViewPager2. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, and the concrete subclass fills the fields and supplies the setter.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GrowingMessageModel;

/**
 * Abstract so that the concrete subclass owns the mapping from inflated views to these fields and
 * the handling of variable changes.
 */
public abstract class ActivityGrowingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read back by getGrowingMessageModel; null until the subclass setter has run.
   */
  @Bindable
  protected GrowingMessageModel mGrowingMessageModel;

  protected ActivityGrowingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseToolbarBinding tbg, TextView tvMonth, TextView tvSemester,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbg = tbg;
    this.tvMonth = tvMonth;
    this.tvSemester = tvSemester;
    this.viewPager = viewPager;
  }

  public abstract void setGrowingMessageModel(@Nullable GrowingMessageModel growingMessageModel);

  @Nullable
  public GrowingMessageModel getGrowingMessageModel() {
    return mGrowingMessageModel;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the new view is
   * also added to root.
   */
  @NonNull
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowingMessageBinding>inflateInternal(inflater, R.layout.activity_growing_message, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no layout parameters yet.
   */
  @NonNull
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowingMessageBinding>inflateInternal(inflater, R.layout.activity_growing_message, null, false, component);
  }

  @NonNull
  public static ActivityGrowingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from activity_growing_message, whose layout id is passed
    // here.
    return (ActivityGrowingMessageBinding)bind(component, view, R.layout.activity_growing_message);
  }
}
