/*
 * Declares the typed view handles and the YwViewModel slot for the f_yw layout, plus static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.f_yw. The returned subclass supplies setModel and the binding logic. The
 * constructor only stores the views it is given, already located and cast, in the order its
 * parameters list them.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.hy.frame.widget.QRoundImage;
import com.hy.frame.widget.QTextView;
import com.dranorio.teaching.widget.CircleProgressView;
import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.YwViewModel;
import com.zy.gardener.view.IndicatorLayout;
import com.zy.gardener.view.MakerBanner;

public abstract class FYwBinding extends ViewDataBinding {
  @NonNull
  public final MakerBanner banner;

  @NonNull
  public final AutoFrameLayout baseCToolBar;

  @NonNull
  public final View checkData;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircleProgressView cpView;

  @NonNull
  public final ImageView imgBannerThumb;

  @NonNull
  public final QRoundImage imgHead;

  @NonNull
  public final ImageView imgIdentityChange;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final LinearLayout layIndicator;

  @NonNull
  public final AutoLinearLayout layoutCz;

  @NonNull
  public final IndicatorLayout layoutIndicator;

  @NonNull
  public final AutoLinearLayout layoutKq;

  @NonNull
  public final LinearLayout layoutKqBg;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final View statisticsData;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final QTextView txtBannerTitle;

  @NonNull
  public final QTextView txtMsgCount;

  @Bindable
  protected YwViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register for
   * change callbacks.
   */
  protected FYwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MakerBanner banner, AutoFrameLayout baseCToolBar, View checkData, FrameLayout container,
      CircleProgressView cpView, ImageView imgBannerThumb, QRoundImage imgHead,
      ImageView imgIdentityChange, ImageView imgMsg, LinearLayout layIndicator,
      AutoLinearLayout layoutCz, IndicatorLayout layoutIndicator, AutoLinearLayout layoutKq,
      LinearLayout layoutKqBg, RecyclerView rvMenu, RecyclerView rvReport, View statisticsData,
      Toolbar toolBar, QTextView txtBannerTitle, QTextView txtMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.baseCToolBar = baseCToolBar;
    this.checkData = checkData;
    this.container = container;
    this.cpView = cpView;
    this.imgBannerThumb = imgBannerThumb;
    this.imgHead = imgHead;
    this.imgIdentityChange = imgIdentityChange;
    this.imgMsg = imgMsg;
    this.layIndicator = layIndicator;
    this.layoutCz = layoutCz;
    this.layoutIndicator = layoutIndicator;
    this.layoutKq = layoutKq;
    this.layoutKqBg = layoutKqBg;
    this.rvMenu = rvMenu;
    this.rvReport = rvReport;
    this.statisticsData = statisticsData;
    this.toolBar = toolBar;
    this.txtBannerTitle = txtBannerTitle;
    this.txtMsgCount = txtMsgCount;
  }

  /**
   * Implemented by the subclass, which stores the model and flags the binding dirty so the views
   * refresh from it.
   */
  public abstract void setModel(@Nullable YwViewModel Model);

  @Nullable
  public YwViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FYwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FYwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout f_yw and wraps it in its binding. When not attaching, root still supplies
    // the layout params.
    return ViewDataBinding.<FYwBinding>inflateInternal(inflater, R.layout.f_yw, root, attachToRoot, component);
  }

  @NonNull
  public static FYwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FYwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FYwBinding>inflateInternal(inflater, R.layout.f_yw, null, false, component);
  }

  public static FYwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FYwBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only for a view inflated from f_yw.
    return (FYwBinding)bind(component, view, R.layout.f_yw);
  }
}
