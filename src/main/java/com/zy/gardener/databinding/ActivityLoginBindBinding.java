/*
 * Defines the typed view holder for the activity_login_bind layout. It holds two EditText fields
 * (editMobile, editCode), two FrameLayouts (flyMobile, flyCode), three buttons and an
 * AutoRelativeLayout container, plus a bindable LoginBindViewModel slot. Unlike the other bindings
 * here it holds no include bindings, only plain widgets. Static inflate and bind helpers resolve
 * R.layout.activity_login_bind through ViewDataBinding, and the model is set only through the
 * abstract setBean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoRelativeLayout;
import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.LoginBindViewModel;

public abstract class ActivityLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindOther;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSubmit;

  /**
   * AutoRelativeLayout comes from the com.hy.frame widget package. The layout must declare that
   * class for the view to be handed in as this type.
   */
  @NonNull
  public final AutoRelativeLayout container;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final FrameLayout flyCode;

  @NonNull
  public final FrameLayout flyMobile;

  @Bindable
  protected LoginBindViewModel mBean;

  /**
   * Parameters are positional widgets, so callers must pass the views in exactly this sequence.
   */
  protected ActivityLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBindOther, Button btnCode, Button btnSubmit, AutoRelativeLayout container,
      EditText editCode, EditText editMobile, FrameLayout flyCode, FrameLayout flyMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindOther = btnBindOther;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.flyCode = flyCode;
    this.flyMobile = flyMobile;
  }

  public abstract void setBean(@Nullable LoginBindViewModel Bean);

  @Nullable
  public LoginBindViewModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins the given parent at once. Otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, null, false, component);
  }

  public static ActivityLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_bind.
    return (ActivityLoginBindBinding)bind(component, view, R.layout.activity_login_bind);
  }
}
