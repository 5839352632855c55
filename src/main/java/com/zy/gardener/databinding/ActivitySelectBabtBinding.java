/*
 * Declares the binding for activity_select_babt: a RecyclerView, an included toolbar binding, a
 * release TextView and one bindable ChildListModel. getBean returns the stored model while setBean
 * is left abstract for the concrete binding. Every static inflate or bind overload resolves to the
 * activity_select_babt layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ChildListModel;

public abstract class ActivitySelectBabtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  /**
   * This is the included toolbar binding, and its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRelease;

  /**
   * It is returned unchanged by getBean, and it stays null until a setBean implementation stores a
   * value.
   */
  @Bindable
  protected ChildListModel mBean;

  /**
   * The views arrive already resolved by the concrete subclass, in the order rcView, tbg,
   * tvRelease.
   */
  protected ActivitySelectBabtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, ActivityBaseToolbarBinding tbg, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvRelease = tvRelease;
  }

  public abstract void setBean(@Nullable ChildListModel Bean);

  @Nullable
  public ChildListModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySelectBabtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBabtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged with this layout id.
    return ViewDataBinding.<ActivitySelectBabtBinding>inflateInternal(inflater, R.layout.activity_select_babt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBabtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBabtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving attachment to the caller.
    return ViewDataBinding.<ActivitySelectBabtBinding>inflateInternal(inflater, R.layout.activity_select_babt, null, false, component);
  }

  public static ActivitySelectBabtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBabtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for views inflated from this layout.
    return (ActivitySelectBabtBinding)bind(component, view, R.layout.activity_select_babt);
  }
}
