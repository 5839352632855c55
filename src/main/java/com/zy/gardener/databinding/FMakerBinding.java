/*
 * Binds the f_maker resource: a toolbar with a head image, message icon and unread count, plus a
 * tab layout and a ViewPager2 inside a container. It holds one MakerViewModel variable, mModel,
 * whose click listener and user data the concrete subclass pushes into the views. Factories
 * inflate the layout or wrap an existing view. The overloads without a component use
 * DataBindingUtil's default component and reach inflateInternal or bind with R.layout.f_maker.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hy.frame.widget.AutoLinearLayout;
import com.hy.frame.widget.QRoundImage;
import com.hy.frame.widget.QTextView;
import com.dranorio.teaching.ui.maker.vm.MakerViewModel;
import com.zy.gardener.R;

public abstract class FMakerBinding extends ViewDataBinding {
  @NonNull
  public final AutoFrameLayout baseCToolBar;

  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final QRoundImage imgHead;

  @NonNull
  public final ImageView imgIdentityChange;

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
   * Protected so the subclass can read it during binding; it changes only through setModel, which
   * must also mark the binding dirty.
   */
  @Bindable
  protected MakerViewModel mModel;

  /**
   * Stores the nine views the subclass found; the subclass passes 2 as the local field count for
   * the two observables it watches on the model.
   */
  protected FMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFrameLayout baseCToolBar, AutoLinearLayout container, QRoundImage imgHead,
      ImageView imgIdentityChange, ImageView imgMsg, ViewPager2 pager, TabLayout tabLayout,
      Toolbar toolBar, QTextView txtMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCToolBar = baseCToolBar;
    this.container = container;
    this.imgHead = imgHead;
    this.imgIdentityChange = imgIdentityChange;
    this.imgMsg = imgMsg;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.txtMsgCount = txtMsgCount;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind
   * rather than updating views right away.
   */
  public abstract void setModel(@Nullable MakerViewModel model);

  @Nullable
  public MakerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the root is added to parent or
    // only sized by it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FMakerBinding>inflateInternal(inflater, R.layout.f_maker, parent, attachToParent, component);
  }

  @NonNull
  public static FMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FMakerBinding>inflateInternal(inflater, R.layout.f_maker, null, false, component);
  }

  public static FMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_maker hierarchy, because the fixed layout id decides that
    // the cast to FMakerBinding matches.
    return (FMakerBinding)bind(component, view, R.layout.f_maker);
  }
}
