/*
 * Exposes three views of activity_update_detection as fields and holds a bindable
 * UpdateDetectionModel that a concrete subclass writes in setModel. Callers get an instance from
 * the inflate overloads, which resolve to ViewDataBinding.inflateInternal with
 * R.layout.activity_update_detection. They can also use bind on a view already inflated from that
 * layout. Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.UpdateDetectionModel;

/**
 * Binding for the activity_update_detection layout.
 */
public abstract class ActivityUpdateDetectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseCMain;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView txtVersionStr;

  /**
   * Remains null until setModel runs; getModel only returns it.
   */
  @Bindable
  protected UpdateDetectionModel mModel;

  /**
   * The parameter order is baseCMain, then container, then txtVersionStr. Both FrameLayout
   * parameters share a type, so swapping them would still compile but would attach each field to
   * the other view.
   */
  protected ActivityUpdateDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseCMain, FrameLayout container, TextView txtVersionStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCMain = baseCMain;
    this.container = container;
    this.txtVersionStr = txtVersionStr;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind; the parameter is nullable.
   */
  public abstract void setModel(@Nullable UpdateDetectionModel model);

  @Nullable
  public UpdateDetectionModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot chooses between adding the inflated root to root and only borrowing root's layout
   * parameters.
   */
  @NonNull
  public static ActivityUpdateDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateDetectionBinding>inflateInternal(inflater, R.layout.activity_update_detection, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the returned root must be added to a view tree by the
   * caller.
   */
  @NonNull
  public static ActivityUpdateDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateDetectionBinding>inflateInternal(inflater, R.layout.activity_update_detection, null, false, component);
  }

  /**
   * The final cast assumes the view came from activity_update_detection.
   */
  public static ActivityUpdateDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateDetectionBinding)bind(component, view, R.layout.activity_update_detection);
  }
}
