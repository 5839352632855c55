/*
 * Gives typed access to the views of the go_subscription_layout resource. The static inflate and
 * bind methods create a binding for that layout or attach one to an existing view. The two public
 * final fields hold its image and title views, so callers reach them without lookups. Every
 * overload without a component argument forwards to the one that takes it and passes
 * DataBindingUtil's default component. Inflation always ends in ViewDataBinding.inflateInternal or
 * the base bind with this layout's id.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class GoSubscriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the two views already located in the layout by the concrete subclass and keeps them
   * in the public fields. _localFieldCount goes to the base class for its observable tracking.
   */
  protected GoSubscriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQx, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQx = ivQx;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.go_subscription_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.go_subscription_layout, null, false, component);
  }

  public static GoSubscriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoSubscriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout's id and casts the base result to this type.
    return (GoSubscriptionLayoutBinding)bind(component, view, R.layout.go_subscription_layout);
  }
}
