/*
 * Gives typed access to the settings screen's rows, labels and logout button plus its included
 * toolbar, and holds a SystemSetUpModel. Factory methods inflate or bind the
 * activity_system_set_up layout, and the constructor stores ten view references in the given
 * order. The model passes through the abstract setter and the getter.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.SystemSetUpModel;

/**
 * Binding for the activity_system_set_up layout.
 */
public abstract class ActivitySystemSetUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOutlogin;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutChagePhone;

  @NonNull
  public final LinearLayout layoutPushSetting;

  @NonNull
  public final LinearLayout layoutRoomSetting;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final LinearLayout layoutUpdate;

  /**
   * The included toolbar layout, exposed as a child binding.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected SystemSetUpModel mBean;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, and each one is
   * assigned to the field of the same name. For example, layoutAbout is second here even though
   * its slot is 9.
   */
  protected ActivitySystemSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOutlogin, LinearLayout layoutAbout, LinearLayout layoutChagePhone,
      LinearLayout layoutPushSetting, LinearLayout layoutRoomSetting, LinearLayout layoutSize,
      LinearLayout layoutUpdate, ActivityBaseToolbarBinding tbg, TextView tvSize,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOutlogin = btOutlogin;
    this.layoutAbout = layoutAbout;
    this.layoutChagePhone = layoutChagePhone;
    this.layoutPushSetting = layoutPushSetting;
    this.layoutRoomSetting = layoutRoomSetting;
    this.layoutSize = layoutSize;
    this.layoutUpdate = layoutUpdate;
    this.tbg = tbg;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass owns the only write to mBean.
   */
  public abstract void setBean(@Nullable SystemSetUpModel bean);

  @Nullable
  public SystemSetUpModel getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, a given root only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static ActivitySystemSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSetUpBinding>inflateInternal(inflater, R.layout.activity_system_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySystemSetUpBinding>inflateInternal(inflater, R.layout.activity_system_set_up, null, false, component);
  }

  public static ActivitySystemSetUpBinding bind(@NonNull View view) {
    // Binds using the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for this view.
    return (ActivitySystemSetUpBinding)bind(component, view, R.layout.activity_system_set_up);
  }
}
