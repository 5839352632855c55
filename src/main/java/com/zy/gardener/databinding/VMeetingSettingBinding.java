/*
 * Holds typed references to the v_meeting_setting views: three switches with their labels inside a
 * container. It also holds a bindable model slot and offers static ways to get a binding. The
 * inflate overloads create the view tree through the data binding library, and the bind overloads
 * wrap an existing one. Non-deprecated overloads supply the default component and delegate, so
 * every path meets at the same library call. The model is written through the abstract setModel
 * and read back through getModel.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel;
import com.zy.gardener.R;

public abstract class VMeetingSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat switchBeauty;

  @NonNull
  public final SwitchCompat switchCamera;

  @NonNull
  public final SwitchCompat switchMic;

  @NonNull
  public final TextView txtBeauty;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtMic;

  /**
   * Backing field for the model variable. It starts null, and only the subclass's setModel writes
   * it.
   */
  @Bindable
  protected MeetingSettingViewModel mModel;

  /**
   * The three SwitchCompat and three TextView parameters share types, so the subclass must pass
   * them in exactly this order. Otherwise the wrong widgets get bound without any compile error.
   */
  protected VMeetingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SwitchCompat switchBeauty, SwitchCompat switchCamera,
      SwitchCompat switchMic, TextView txtBeauty, TextView txtCamera, TextView txtMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.switchBeauty = switchBeauty;
    this.switchCamera = switchCamera;
    this.switchMic = switchMic;
    this.txtBeauty = txtBeauty;
    this.txtCamera = txtCamera;
    this.txtMic = txtMic;
  }

  /**
   * Implemented by the concrete binding, and the value passed here is what getModel later returns.
   */
  public abstract void setModel(@Nullable MeetingSettingViewModel model);

  @Nullable
  public MeetingSettingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.v_meeting_setting and adds the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VMeetingSettingBinding>inflateInternal(inflater, R.layout.v_meeting_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated root without layout params from a parent.
    return ViewDataBinding.<VMeetingSettingBinding>inflateInternal(inflater, R.layout.v_meeting_setting, null, false, component);
  }

  public static VMeetingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMeetingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from v_meeting_setting.
    return (VMeetingSettingBinding)bind(component, view, R.layout.v_meeting_setting);
  }
}
