package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Binding for the v_maker_web layout.
 */
public abstract class VMakerWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout layout;

  protected VMakerWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
  }

  @NonNull
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VMakerWebBinding>inflateInternal(inflater, R.layout.v_maker_web, root, attachToRoot, component);
  }

  @NonNull
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMakerWebBinding>inflateInternal(inflater, R.layout.v_maker_web, null, false, component);
  }

  public static VMakerWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (VMakerWebBinding)bind(component, view, R.layout.v_maker_web);
  }
}
