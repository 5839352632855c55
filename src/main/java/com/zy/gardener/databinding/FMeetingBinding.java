/*
 * Holds typed references to the views of f_meeting plus a bindable MeetingViewModel, with static
 * factories that inflate that layout or attach to a view already inflated from it. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms. Those forms call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.f_meeting. The model is written to mModel by the subclass's setModel and read back
 * through getModel, so the subclass decides how a new model leads to a rebind.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.QRoundImage;
import com.hy.frame.widget.QTextView;
import com.dranorio.teaching.ui.meeting.vm.MeetingViewModel;
import com.zy.gardener.R;

public abstract class FMeetingBinding extends ViewDataBinding {
  @NonNull
  public final AutoFrameLayout baseCToolBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QRoundImage imgHead;

  @NonNull
  public final ImageView imgIdentityChange;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final QTextView txtMsgCount;

  /**
   * Written only by a subclass's setModel and null until a model is set; getModel returns it as it
   * is.
   */
  @Bindable
  protected MeetingViewModel mModel;

  /**
   * _localFieldCount is the number of observable model properties the concrete binding watches.
   * The views are stored without checks.
   */
  protected FMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFrameLayout baseCToolBar, FrameLayout container, QRoundImage imgHead,
      ImageView imgIdentityChange, ImageView imgJoin, ImageView imgMsg, ViewPager2 pager,
      TabLayout tabLayout, Toolbar toolBar, QTextView txtMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCToolBar = baseCToolBar;
    this.container = container;
    this.imgHead = imgHead;
    this.imgIdentityChange = imgIdentityChange;
    this.imgJoin = imgJoin;
    this.imgMsg = imgMsg;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.txtMsgCount = txtMsgCount;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted; the next pass
   * then binds a null click listener and a null head url.
   */
  public abstract void setModel(@Nullable MeetingViewModel model);

  @Nullable
  public MeetingViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout params; when true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FMeetingBinding>inflateInternal(inflater, R.layout.f_meeting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere and no parent layout params
   * apply.
   */
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMeetingBinding>inflateInternal(inflater, R.layout.f_meeting, null, false, component);
  }

  /**
   * Wraps an existing view from f_meeting; the result is cast to FMeetingBinding, so the view must
   * come from this layout.
   */
  public static FMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMeetingBinding)bind(component, view, R.layout.f_meeting);
  }
}
