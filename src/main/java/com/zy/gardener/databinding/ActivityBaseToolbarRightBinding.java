/*
 * Gives typed access to the eight views of the activity_base_toolbar_right layout, plus the static
 * ways to obtain one. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. The object returned is therefore
 * a subclass instance, such as ActivityBaseToolbarRightBindingImpl, built by the data-binding
 * library. The view fields are final and set once in the constructor, so they point at the same
 * views for the whole life of the binding.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Toolbar with a left icon, a centred title and a right image button (item1) beside a right text.
 */
public abstract class ActivityBaseToolbarRightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout layoutBaseLeft;

  @NonNull
  public final LinearLayout layoutToobalBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaseRightTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * Protected, for subclasses only. Subclasses pass the views in this parameter order; swapping
   * two of the same type compiles but mislabels them.
   */
  protected ActivityBaseToolbarRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout item1, ImageView ivItem1, ImageView ivLeft,
      RelativeLayout layoutBaseLeft, LinearLayout layoutToobalBg, Toolbar toolbar,
      TextView tvBaseRightTitle, TextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.ivItem1 = ivItem1;
    this.ivLeft = ivLeft;
    this.layoutBaseLeft = layoutBaseLeft;
    this.layoutToobalBg = layoutToobalBg;
    this.toolbar = toolbar;
    this.tvBaseRightTitle = tvBaseRightTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @NonNull
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which the deprecated overload below takes
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseToolbarRightBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is not attached and the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityBaseToolbarRightBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_right, null, false, component);
  }

  public static ActivityBaseToolbarRightBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_base_toolbar_right layout, since the lookup
    // goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseToolbarRightBinding)bind(component, view, R.layout.activity_base_toolbar_right);
  }
}
