/*
 * Gives typed access to the preview screen, a ViewPager under the included
 * activity_base_toolbar_right layout. It offers inflate overloads for the activity_preview layout
 * and bind for an existing view tree. No data variables are declared, so only view references are
 * stored.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.gardener.R;

/**
 * Binding for the activity_preview layout.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; its views are reached through it.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both references are stored once and never change.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseToolbarRightBinding tbg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbg = tbg;
    this.viewPager = viewPager;
  }

  /**
   * Root and attachToRoot pass to the inflater with the default component.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller adds the root view.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * Wraps an existing activity_preview view tree instead of inflating one.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
