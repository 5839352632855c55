/*
 * Ties the activity_child_index layout to a typed object that exposes a time row, a date text and
 * a nested toolbar binding, plus two bindable variables: a ChildIndexModel and a ChildIndexBean
 * item. Callers obtain instances through the static inflate or bind methods, which pass the layout
 * id to ViewDataBinding. The concrete subclass it returns fills the view fields and implements
 * both setters.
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

import com.zy.gardener.R;
import com.zy.gardener.bean.ChildIndexBean;
import com.zy.gardener.viewmodel.ChildIndexModel;

public abstract class ActivityChildIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDate;

  /**
   * Backing field for the model variable. It stays null until setChildIndexModel stores one.
   */
  @Bindable
  protected ChildIndexModel mChildIndexModel;

  /**
   * Backing field for the item variable. It is set separately from the model, and either may be
   * null.
   */
  @Bindable
  protected ChildIndexBean mItem;

  /**
   * Receives views already located in the inflated layout, and tells ViewDataBinding how many
   * observed objects to track.
   */
  protected ActivityChildIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTime, ActivityBaseToolbarBinding tbg, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTime = layoutTime;
    this.tbg = tbg;
    this.tvDate = tvDate;
  }

  /**
   * Implemented by the subclass, which decides how a new model affects the views.
   */
  public abstract void setChildIndexModel(@Nullable ChildIndexModel ChildIndexModel);

  @Nullable
  public ChildIndexModel getChildIndexModel() {
    return mChildIndexModel;
  }

  /**
   * Implemented by the subclass. getItem returns whatever it last stored.
   */
  public abstract void setItem(@Nullable ChildIndexBean Item);

  @Nullable
  public ChildIndexBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true. root may be null.
    return ViewDataBinding.<ActivityChildIndexBinding>inflateInternal(inflater, R.layout.activity_child_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityChildIndexBinding>inflateInternal(inflater, R.layout.activity_child_index, null, false, component);
  }

  public static ActivityChildIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on it having been inflated from
    // activity_child_index.
    return (ActivityChildIndexBinding)bind(component, view, R.layout.activity_child_index);
  }
}
