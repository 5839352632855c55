/*
 * Holds typed references to the v_push_setting views, which are a container, a push-notify switch
 * and its label. It offers static ways to get a binding, either by inflating the layout through
 * the data binding library or by wrapping an existing view tree. Non-deprecated overloads supply
 * the default component and delegate to the deprecated ones, which make the actual library call.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoLinearLayout;
import com.zy.gardener.R;

public abstract class VPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final SwitchCompat switchPushNotify;

  @NonNull
  public final TextView txtPushNotify;

  /**
   * The views are passed in already resolved from the tree, in declaration order.
   */
  protected VPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout container, SwitchCompat switchPushNotify, TextView txtPushNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.switchPushNotify = switchPushNotify;
    this.txtPushNotify = txtPushNotify;
  }

  @NonNull
  public static VPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.v_push_setting and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<VPushSettingBinding>inflateInternal(inflater, R.layout.v_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives the inflated root no layout params from a parent.
    return ViewDataBinding.<VPushSettingBinding>inflateInternal(inflater, R.layout.v_push_setting, null, false, component);
  }

  public static VPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from v_push_setting.
    return (VPushSettingBinding)bind(component, view, R.layout.v_push_setting);
  }
}
