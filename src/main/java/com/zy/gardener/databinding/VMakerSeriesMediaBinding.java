/*
 * Holds typed references to the fourteen views of the v_maker_series_media layout, among them a
 * Toolbar, a TabLayout, a ViewPager2 and a MakerPlayer. Static factories either inflate
 * R.layout.v_maker_series_media or bind a view already built from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.QRoundImage;
import com.dranorio.teaching.widget.MakerPlayer;
import com.zy.gardener.R;

public abstract class VMakerSeriesMediaBinding extends ViewDataBinding {
  @NonNull
  public final AutoFrameLayout baseCToolBar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AutoFrameLayout container;

  @NonNull
  public final ImageView imgLockStatus;

  @NonNull
  public final QRoundImage imgSpeaker;

  @NonNull
  public final View layUnlock;

  @NonNull
  public final AutoFrameLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final TextView txtStudy;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUp;

  @NonNull
  public final ViewPager2 vPager;

  @NonNull
  public final MakerPlayer vPlayer;

  /**
   * Views are taken in alphabetical field order, not layout order. Several parameters share a type
   * (three AutoFrameLayouts and four TextViews), so a subclass that passes them in the wrong order
   * still compiles but puts the wrong views into these fields.
   */
  protected VMakerSeriesMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFrameLayout baseCToolBar, Toolbar baseToolbar, AutoFrameLayout container,
      ImageView imgLockStatus, QRoundImage imgSpeaker, View layUnlock, AutoFrameLayout layout,
      TabLayout tabLayout, TextView txtSpeaker, TextView txtStudy, TextView txtTitle,
      TextView txtUp, ViewPager2 vPager, MakerPlayer vPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCToolBar = baseCToolBar;
    this.baseToolbar = baseToolbar;
    this.container = container;
    this.imgLockStatus = imgLockStatus;
    this.imgSpeaker = imgSpeaker;
    this.layUnlock = layUnlock;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.txtSpeaker = txtSpeaker;
    this.txtStudy = txtStudy;
    this.txtTitle = txtTitle;
    this.txtUp = txtUp;
    this.vPager = vPager;
    this.vPlayer = vPlayer;
  }

  @NonNull
  public static VMakerSeriesMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: when it is false, root only shapes the
    // LayoutParams and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerSeriesMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed through unchanged to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<VMakerSeriesMediaBinding>inflateInternal(inflater, R.layout.v_maker_series_media, root, attachToRoot, component);
  }

  @NonNull
  public static VMakerSeriesMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and the default component, leaving the caller to attach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerSeriesMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree comes back detached and without parent-derived
    // LayoutParams.
    return ViewDataBinding.<VMakerSeriesMediaBinding>inflateInternal(inflater, R.layout.v_maker_series_media, null, false, component);
  }

  public static VMakerSeriesMediaBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerSeriesMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the v_maker_series_media layout id and casts the result to this
    // type.
    return (VMakerSeriesMediaBinding)bind(component, view, R.layout.v_maker_series_media);
  }
}
