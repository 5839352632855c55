/*
 * Binds the activity_base_toolbar_rightno layout without exposing any view as a field, offering
 * only the static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Callers reach the views through getRoot() or their own lookups.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Toolbar with a back button and a title and nothing on the right; no view is read through the binding.
 */
public abstract class ActivityBaseToolbarRightnoBinding extends ViewDataBinding {
  protected ActivityBaseToolbarRightnoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view arguments, unlike ActivityBaseToolbarRightBinding, since there are no view
    // fields to fill.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; the others pass DataBindingUtil's
    // default component into them.
    return ViewDataBinding.<ActivityBaseToolbarRightnoBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_rightno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned unattached.
    return ViewDataBinding.<ActivityBaseToolbarRightnoBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_rightno, null, false, component);
  }

  public static ActivityBaseToolbarRightnoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarRightnoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the lookup uses its layout id.
    return (ActivityBaseToolbarRightnoBinding)bind(component, view, R.layout.activity_base_toolbar_rightno);
  }
}
