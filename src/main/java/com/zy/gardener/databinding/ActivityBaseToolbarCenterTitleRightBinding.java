/*
 * Gives typed access to the views of the activity_base_toolbar_center_title_right layout and
 * carries one nullable Boolean variable, isType, that the concrete subclass turns into view state.
 * setIsType is abstract, so the subclass stores the value and schedules a rebind, while getIsType
 * only reads the stored field. Every inflate overload and bind routes into ViewDataBinding with
 * R.layout.activity_base_toolbar_center_title_right. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). View fields are final and set once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ActivityBaseToolbarCenterTitleRightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final RelativeLayout layoutBaseLeft;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutTable1;

  @NonNull
  public final RelativeLayout layoutTable2;

  @NonNull
  public final LinearLayout layoutToobalBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaseRightTitle;

  @NonNull
  public final TextView tvPtTemplate;

  @NonNull
  public final TextView tvZtTemplate;

  @Bindable
  protected Boolean mIsType;

  /**
   * The subclass calls this with views it has already located; _localFieldCount counts the
   * observable fields it watches and is separate from the isType variable.
   */
  protected ActivityBaseToolbarCenterTitleRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout item1, ImageView ivBaseLeft, ImageView ivItem1,
      RelativeLayout layoutBaseLeft, LinearLayout layoutCenter, RelativeLayout layoutTable1,
      RelativeLayout layoutTable2, LinearLayout layoutToobalBg, Toolbar toolbar,
      TextView tvBaseRightTitle, TextView tvPtTemplate, TextView tvZtTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.ivBaseLeft = ivBaseLeft;
    this.ivItem1 = ivItem1;
    this.layoutBaseLeft = layoutBaseLeft;
    this.layoutCenter = layoutCenter;
    this.layoutTable1 = layoutTable1;
    this.layoutTable2 = layoutTable2;
    this.layoutToobalBg = layoutToobalBg;
    this.toolbar = toolbar;
    this.tvBaseRightTitle = tvBaseRightTitle;
    this.tvPtTemplate = tvPtTemplate;
    this.tvZtTemplate = tvZtTemplate;
  }

  /**
   * The concrete subclass stores the value in mIsType, marks it dirty and requests a rebind, and
   * getIsType reads that same field.
   */
  public abstract void setIsType(@Nullable Boolean isType);

  @Nullable
  public Boolean getIsType() {
    return mIsType;
  }

  @NonNull
  public static ActivityBaseToolbarCenterTitleRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarCenterTitleRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ActivityBaseToolbarCenterTitleRightBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_center_title_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarCenterTitleRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarCenterTitleRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityBaseToolbarCenterTitleRightBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_center_title_right, null, false, component);
  }

  public static ActivityBaseToolbarCenterTitleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarCenterTitleRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_base_toolbar_center_title_right tree.
    return (ActivityBaseToolbarCenterTitleRightBinding)bind(component, view, R.layout.activity_base_toolbar_center_title_right);
  }
}
