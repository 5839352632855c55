/*
 * Gives typed access to the views of the activity_base_toolbar layout and supplies the static ways
 * to get a binding for it. Every inflate overload and bind ends in ViewDataBinding, in either
 * inflateInternal or the static bind, always with R.layout.activity_base_toolbar. The object
 * returned is the concrete subclass the library builds for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so all those callers use the
 * shared default. The view fields are final and filled once by the constructor.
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

import com.hy.frame.widget.QTextView;
import com.zy.gardener.R;

public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final RelativeLayout layoutBaseLeft;

  @NonNull
  public final LinearLayout layoutToobalBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaseLeftTitle;

  @NonNull
  public final TextView tvBaseRightTitle;

  @NonNull
  public final QTextView tvBaseTitle;

  /**
   * Only the concrete subclass calls this, passing views it has already located; _localFieldCount
   * is how many observable fields that subclass watches.
   */
  protected ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseLeft, RelativeLayout layoutBaseLeft, LinearLayout layoutToobalBg,
      Toolbar toolbar, TextView tvBaseLeftTitle, TextView tvBaseRightTitle, QTextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseLeft = ivBaseLeft;
    this.layoutBaseLeft = layoutBaseLeft;
    this.layoutToobalBg = layoutToobalBg;
    this.toolbar = toolbar;
    this.tvBaseLeftTitle = tvBaseLeftTitle;
    this.tvBaseRightTitle = tvBaseRightTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, null, false, component);
  }

  public static ActivityBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_base_toolbar tree.
    return (ActivityBaseToolbarBinding)bind(component, view, R.layout.activity_base_toolbar);
  }
}
