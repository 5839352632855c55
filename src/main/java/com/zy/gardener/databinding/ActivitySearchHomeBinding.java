/*
 * Gives typed access to the views of the activity_search_home layout: an edit field, a delete
 * container, a MagicIndicator tab strip, a cancel label and a ViewPager2. It also provides the
 * static factories that create this binding or attach it to an existing view. Each inflate
 * overload ends in inflateInternal with the same layout id, and each bind overload ends in
 * ViewDataBinding.bind, so callers get the concrete binding through this abstract type.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.gardener.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 vwPager;

  /**
   * The view arguments arrive already resolved by the concrete subclass, and _localFieldCount
   * tells the superclass how many observed fields that subclass tracks.
   */
  protected ActivitySearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, RelativeLayout layoutDelete, MagicIndicator tbLayout, TextView tvCancel,
      ViewPager2 vwPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.layoutDelete = layoutDelete;
    this.tbLayout = tbLayout;
    this.tvCancel = tvCancel;
    this.vwPager = vwPager;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload, so binding adapters from
    // that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, null, false, component);
  }

  public static ActivitySearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_search_home.
    return (ActivitySearchHomeBinding)bind(component, view, R.layout.activity_search_home);
  }
}
