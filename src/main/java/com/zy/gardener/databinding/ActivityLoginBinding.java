/*
 * Declares the login layout's two buttons, two text inputs, an image view and two text views, plus
 * the LoginViewModel slot exposed as bean, and the static factories that create the binding from
 * R.layout.activity_login. Unlike the models of the other bindings here, this model comes from the
 * kt.viewmodel package.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.LoginViewModel;

/**
 * Binding for activity_login: mobile and code inputs, the code and login buttons, the WeChat entry and the two agreement links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final, annotated NonNull and set once by the constructor from what the
   * concrete subclass supplies.
   */
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView txtAgrPrivacy;

  @NonNull
  public final TextView txtAgrService;

  /**
   * The field is named mBean, so its accessors are setBean and getBean.
   */
  @Bindable
  protected LoginViewModel mBean;

  /**
   * The order of views here must match what the subclass passes. editCode and editMobile share a
   * type, as do btnCode and btnSubmit, so a swap would compile without error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnSubmit, EditText editCode, EditText editMobile, ImageView imgWechat,
      TextView txtAgrPrivacy, TextView txtAgrService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.imgWechat = imgWechat;
    this.txtAgrPrivacy = txtAgrPrivacy;
    this.txtAgrService = txtAgrService;
  }

  public abstract void setBean(@Nullable LoginViewModel bean);

  @Nullable
  public LoginViewModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root supplies the inflated root's layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated earlier from activity_login; the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
