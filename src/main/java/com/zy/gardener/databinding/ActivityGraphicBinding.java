/*
 * Typed access to the activity_graphic layout: the included toolbar and no-data bindings, a
 * progress bar and a WebView. No layout variables are declared. Every inflate and bind overload
 * resolves through ViewDataBinding with this layout id, and the subclass supplies the located
 * views.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

@SuppressWarnings("unused")
public abstract class ActivityGraphicBinding extends ViewDataBinding {

  /**
   * Binding of the included no-data layout, not a bare view.
   */
  @NonNull public final NoDataLayoutBinding layoutNoData;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final ActivityBaseToolbarBinding tbg;
  @NonNull public final WebView webView;

  /**
   * Stores the views the subclass found. _localFieldCount sizes the base class's table of observed
   * local fields.
   */
  protected ActivityGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, ProgressBar progressBar,
      ActivityBaseToolbarBinding tbg, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.tbg = tbg;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, null, false, component);
  }

  public static ActivityGraphicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_graphic layout; the result is cast
    // straight to this type.
    return (ActivityGraphicBinding)bind(component, view, R.layout.activity_graphic);
  }
}
