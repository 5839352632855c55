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
 * Binding for the v_maker_series_thumb layout.
 */
public abstract class VMakerSeriesThumbBinding extends ViewDataBinding {
  protected VMakerSeriesThumbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VMakerSeriesThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerSeriesThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VMakerSeriesThumbBinding>inflateInternal(inflater, R.layout.v_maker_series_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static VMakerSeriesThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerSeriesThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMakerSeriesThumbBinding>inflateInternal(inflater, R.layout.v_maker_series_thumb, null, false, component);
  }

  public static VMakerSeriesThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerSeriesThumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (VMakerSeriesThumbBinding)bind(component, view, R.layout.v_maker_series_thumb);
  }
}
