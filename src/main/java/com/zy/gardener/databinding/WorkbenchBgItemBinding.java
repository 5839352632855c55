/*
 * Gives typed access to the workbench_bg_item layout: a banner, a circular percentage view, two
 * linear layouts and two recycler views, plus one bindable view model named wbfvm. Callers inflate
 * or bind through the static factories, which pass R.layout.workbench_bg_item to the
 * ViewDataBinding helpers. They then call setWbfvm so the layout's expressions can read attendance
 * data from the model. The setter is abstract here; the implementation stores the model, flags it
 * dirty and schedules a rebind.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zy.gardener.R;
import com.zy.gardener.view.CirclePercentView;
import com.zy.gardener.viewmodel.WorkbenchFragmentViewModel;

public abstract class WorkbenchBgItemBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CirclePercentView cpView;

  @NonNull
  public final LinearLayout layoutChildKq;

  @NonNull
  public final LinearLayout layoutCzbg;

  @NonNull
  public final RecyclerView rcClassView;

  @NonNull
  public final RecyclerView reView;

  @Bindable
  protected WorkbenchFragmentViewModel mWbfvm;

  /**
   * Views come in already resolved. The implementation passes a count of one, which reserves a
   * slot for observing the model's attendance LiveData.
   */
  protected WorkbenchBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, CirclePercentView cpView, LinearLayout layoutChildKq,
      LinearLayout layoutCzbg, RecyclerView rcClassView, RecyclerView reView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cpView = cpView;
    this.layoutChildKq = layoutChildKq;
    this.layoutCzbg = layoutCzbg;
    this.rcClassView = rcClassView;
    this.reView = reView;
  }

  /**
   * Null is accepted; the bound texts then fall back to zero counts.
   */
  public abstract void setWbfvm(@Nullable WorkbenchFragmentViewModel wbfvm);

  @Nullable
  public WorkbenchFragmentViewModel getWbfvm() {
    // Returns the last value set, or null before any call.
    return mWbfvm;
  }

  @NonNull
  public static WorkbenchBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkbenchBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<WorkbenchBgItemBinding>inflateInternal(inflater, R.layout.workbench_bg_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkbenchBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root keeps default layout params until it is placed in a
    // container.
    return ViewDataBinding.<WorkbenchBgItemBinding>inflateInternal(inflater, R.layout.workbench_bg_item, null, false, component);
  }

  public static WorkbenchBgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkbenchBgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from workbench_bg_item, because bind
    // chooses the binding class by layout id.
    return (WorkbenchBgItemBinding)bind(component, view, R.layout.workbench_bg_item);
  }
}
