/*
 * Gives typed access to the twelve views of the activity_base_toolbar_center_img layout and
 * supplies the static ways to obtain a binding for it. Each inflate overload and bind routes into
 * ViewDataBinding with R.layout.activity_base_toolbar_center_img and returns the concrete subclass
 * the library creates. Overloads that take no component argument substitute
 * DataBindingUtil.getDefaultComponent(), so those callers share one default. All view fields are
 * final and set once in the constructor.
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

public abstract class ActivityBaseToolbarCenterImgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final RelativeLayout layoutBaseLeft;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutToobalBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaseRightTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * Takes views the concrete subclass has already pulled from the inflated tree, in this parameter
   * order, which is not the order of the id slots; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActivityBaseToolbarCenterImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout item1, RelativeLayout item2, ImageView ivArrow,
      ImageView ivBaseLeft, ImageView ivItem1, ImageView ivItem2, RelativeLayout layoutBaseLeft,
      LinearLayout layoutCenter, LinearLayout layoutToobalBg, Toolbar toolbar,
      TextView tvBaseRightTitle, TextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.ivArrow = ivArrow;
    this.ivBaseLeft = ivBaseLeft;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.layoutBaseLeft = layoutBaseLeft;
    this.layoutCenter = layoutCenter;
    this.layoutToobalBg = layoutToobalBg;
    this.toolbar = toolbar;
    this.tvBaseRightTitle = tvBaseRightTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @NonNull
  public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityBaseToolbarCenterImgBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_center_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all here, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBaseToolbarCenterImgBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_center_img, null, false, component);
  }

  public static ActivityBaseToolbarCenterImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarCenterImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_base_toolbar_center_img tree.
    return (ActivityBaseToolbarCenterImgBinding)bind(component, view, R.layout.activity_base_toolbar_center_img);
  }
}
