/*
 * Declares typed handles for the fragment_booster_task layout and a BoosterTaskViewModel slot,
 * along with factories that inflate or bind that layout. The handles cover a filter row, a
 * refreshable list, a search text view and an included no-data layout. The subclass supplies the
 * model setter and the binding logic. Every factory ends in inflateInternal or bind with the same
 * layout id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.view.RecyclerViewAtViewPager2;
import com.zy.gardener.viewmodel.BoosterTaskViewModel;

public abstract class FragmentBoosterTaskBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutFilter;

  /**
   * This is the binding of an included layout, so its views are reached through this nested object
   * rather than as direct fields here.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerViewAtViewPager2 rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setBoosterTaskViewModel is called; the getter below returns it unchanged.
   */
  @Bindable
  protected BoosterTaskViewModel mBoosterTaskViewModel;

  /**
   * Stores the located views as given. _localFieldCount sizes the base class's table of
   * observables the subclass may register.
   */
  protected FragmentBoosterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFilter, NoDataLayoutBinding layoutNoData,
      RecyclerViewAtViewPager2 rcView, SmartRefreshLayout refreshLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the subclass that the factories return.
   */
  public abstract void setBoosterTaskViewModel(@Nullable BoosterTaskViewModel BoosterTaskViewModel);

  @Nullable
  public BoosterTaskViewModel getBoosterTaskViewModel() {
    return mBoosterTaskViewModel;
  }

  @NonNull
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_booster_task. root supplies layout params and, if attachToRoot is true,
    // receives the new tree.
    return ViewDataBinding.<FragmentBoosterTaskBinding>inflateInternal(inflater, R.layout.fragment_booster_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and the caller must attach it.
    return ViewDataBinding.<FragmentBoosterTaskBinding>inflateInternal(inflater, R.layout.fragment_booster_task, null, false, component);
  }

  public static FragmentBoosterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoosterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_booster_task.
    return (FragmentBoosterTaskBinding)bind(component, view, R.layout.fragment_booster_task);
  }
}
