/*
 * Declares the typed holder for the activity_class_list layout: a RecyclerView, a
 * SmartRefreshLayout and an included toolbar binding, plus one bindable ClassListModel variable.
 * Static factories inflate the layout or bind to an existing tree. Each factory resolves through
 * ViewDataBinding with R.layout.activity_class_list, and the subclass it returns implements
 * setClassListModel.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassListModel;

public abstract class ActivityClassListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  /**
   * Typed as SmartRefreshLayout, so the layout must use that library's class under id
   * refreshLayout or the cast in the subclass fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a binding of the base toolbar include, a different type from the right-hand toolbar
   * used on the class info screen.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * This is null until setClassListModel stores a value.
   */
  @Bindable
  protected ClassListModel mClassListModel;

  /**
   * Only assigns fields; the subclass looks up the views before this constructor runs.
   */
  protected ActivityClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setClassListModel(@Nullable ClassListModel classListModel);

  @Nullable
  public ClassListModel getClassListModel() {
    return mClassListModel;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<ActivityClassListBinding>inflateInternal(inflater, R.layout.activity_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<ActivityClassListBinding>inflateInternal(inflater, R.layout.activity_class_list, null, false, component);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_class_list tree for the cast to hold.
    return (ActivityClassListBinding)bind(component, view, R.layout.activity_class_list);
  }
}
