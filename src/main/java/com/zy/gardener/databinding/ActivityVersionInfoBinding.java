/*
 * Holds four views of activity_version_info as fields: two agreement TextViews, a FrameLayout
 * container and the logo ImageView. The class declares no bindable variables. Instances come from
 * the inflate overloads, which reach ViewDataBinding.inflateInternal with
 * R.layout.activity_version_info, or from bind on a view already inflated from that layout. Forms
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * fuller overload.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Binding for the activity_version_info layout.
 */
public abstract class ActivityVersionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgreementPrivacy;

  @NonNull
  public final TextView btnAgreementService;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The argument order is privacy, service, container, logo. The two TextView parameters share a
   * type, so swapping them would compile but connect each field to the other button.
   */
  protected ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgreementPrivacy, TextView btnAgreementService, FrameLayout container,
      ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreementPrivacy = btnAgreementPrivacy;
    this.btnAgreementService = btnAgreementService;
    this.container = container;
    this.imgLogo = imgLogo;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionInfoBinding>inflateInternal(inflater, R.layout.activity_version_info, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller adds the returned root to a view tree.
   */
  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionInfoBinding>inflateInternal(inflater, R.layout.activity_version_info, null, false, component);
  }

  /**
   * The cast in the other overload assumes a view inflated from activity_version_info.
   */
  public static ActivityVersionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVersionInfoBinding)bind(component, view, R.layout.activity_version_info);
  }
}
