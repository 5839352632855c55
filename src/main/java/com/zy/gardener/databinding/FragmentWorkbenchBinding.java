/*
 * Abstract binding for the fragment_workbench layout. It exposes ten views found by id (a banner,
 * a CirclePercentView, five LinearLayouts, two RecyclerViews and a SmartRefreshLayout) and one
 * nullable bindable WorkbenchFragmentViewModel. The subclass must pass these views to the
 * constructor in its parameter order, and it implements the variable's setter. The static inflate
 * and bind factories all resolve to ViewDataBinding with R.layout.fragment_workbench. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.view.CirclePercentView;
import com.zy.gardener.viewmodel.WorkbenchFragmentViewModel;

/**
 * Binding for the fragment_workbench layout.
 */
public abstract class FragmentWorkbenchBinding extends ViewDataBinding {
  /**
   * A banner view from the bigkoo ConvenientBanner library, reached by its id.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CirclePercentView cpView;

  @NonNull
  public final LinearLayout layoutChildKq;

  @NonNull
  public final LinearLayout layoutCzbg;

  @NonNull
  public final LinearLayout layoutNoDataBg;

  @NonNull
  public final LinearLayout layoutRbg;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * One of two RecyclerViews in this layout; reView below is the other.
   */
  @NonNull
  public final RecyclerView rcClassView;

  @NonNull
  public final RecyclerView reView;

  /**
   * The pull-to-refresh container from the scwang SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setWbfvm runs; getWbfvm returns it as stored.
   */
  @Bindable
  protected WorkbenchFragmentViewModel mWbfvm;

  /**
   * Each view must arrive in exactly this parameter order, because consecutive LinearLayout and
   * RecyclerView parameters share a type and a swap would still compile.
   */
  protected FragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, CirclePercentView cpView, LinearLayout layoutChildKq,
      LinearLayout layoutCzbg, LinearLayout layoutNoDataBg, LinearLayout layoutRbg,
      LinearLayout layoutSearch, RecyclerView rcClassView, RecyclerView reView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cpView = cpView;
    this.layoutChildKq = layoutChildKq;
    this.layoutCzbg = layoutCzbg;
    this.layoutNoDataBg = layoutNoDataBg;
    this.layoutRbg = layoutRbg;
    this.layoutSearch = layoutSearch;
    this.rcClassView = rcClassView;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the subclass decides what storing the view model triggers.
   */
  public abstract void setWbfvm(@Nullable WorkbenchFragmentViewModel wbfvm);

  @Nullable
  public WorkbenchFragmentViewModel getWbfvm() {
    return mWbfvm;
  }

  /**
   * Attaches to root only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_workbench root instead of inflating a new one.
   */
  public static FragmentWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkbenchBinding)bind(component, view, R.layout.fragment_workbench);
  }
}
