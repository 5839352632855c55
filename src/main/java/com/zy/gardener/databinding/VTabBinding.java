/*
 * Links the v_tab layout to typed references for its three views: a tab strip, a ViewPager2 pager
 * and the AutoLinearLayout that holds them. The static inflate and bind overloads fill in the
 * default binding component when the caller gives none. They then pass R.layout.v_tab to the
 * ViewDataBinding factory methods, which create a concrete subclass that receives the views
 * already found in the tree.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.zy.gardener.R;

public abstract class VTabBinding extends ViewDataBinding {
  /**
   * In the implementation this is the layout root, taken from binding slot 0 and not from an id
   * lookup.
   */
  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Views arrive already resolved from the inflated tree. The local field count tells the base
   * class how many observable fields it must track, and the implementation passes zero.
   */
  protected VTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout container, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static VTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set for the whole app, possibly null, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to build layout params for the inflated view,
    // but the view is not added to it.
    return ViewDataBinding.<VTabBinding>inflateInternal(inflater, R.layout.v_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<VTabBinding>inflateInternal(inflater, R.layout.v_tab, null, false, component);
  }

  public static VTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from v_tab, because the static bind picks the
    // binding class by the layout id.
    return (VTabBinding)bind(component, view, R.layout.v_tab);
  }
}
