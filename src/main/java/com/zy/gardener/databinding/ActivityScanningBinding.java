/*
 * Exposes the activity_scanning layout's two views: tbg, a binding of type
 * ActivityBaseToolbarBinding, and a ZXingView scanner view. It also provides the factories that
 * create the binding. inflate builds the binding from that layout and can attach it to a parent,
 * while bind wraps a view already inflated from it. Overloads without a component fall back to the
 * default from DataBindingUtil.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zy.gardener.R;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final ZXingView zxingview;

  protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseToolbarBinding tbg, ZXingView zxingview) {
    // Both fields are final and set only here; the subclass supplies them from its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbg = tbg;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  public static ActivityScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_scanning.
    return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
  }
}
