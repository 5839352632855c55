/*
 * Binds the v_splash layout, which exposes no views and no variables. Its static methods only
 * obtain a binding, either by inflating the layout through the data binding library or by wrapping
 * an existing view tree. Non-deprecated overloads supply the default component and delegate to the
 * deprecated ones.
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

public abstract class VSplashBinding extends ViewDataBinding {
  /**
   * The binding exposes no views, so only the root and the library arguments are passed up.
   */
  protected VSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<VSplashBinding>inflateInternal(inflater, R.layout.v_splash, root, attachToRoot, component);
  }

  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives the inflated root no layout params from a parent.
    return ViewDataBinding.<VSplashBinding>inflateInternal(inflater, R.layout.v_splash, null, false, component);
  }

  public static VSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from v_splash.
    return (VSplashBinding)bind(component, view, R.layout.v_splash);
  }
}
