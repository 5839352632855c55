/*
 * Exposes the views of the f_maker_hot layout as typed final fields, with static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which
 * calls ViewDataBinding.inflateInternal with R.layout.f_maker_hot; bind works the same way through
 * the inherited bind(component, view, layout). The constructor is protected, so a concrete
 * subclass supplies the views it found and the number of fields it observes. There is no model
 * setter, so the binding carries only view references.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.AutoRoundImage;
import com.hy.frame.widget.AutoTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.view.MakerBanner;

public abstract class FMakerHotBinding extends ViewDataBinding {
  @NonNull
  public final MakerBanner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AutoFrameLayout flyAudio;

  @NonNull
  public final AutoRoundImage imgAudioThumb;

  @NonNull
  public final ImageView imgBannerThumb;

  @NonNull
  public final AutoFrameLayout layAudioContent;

  @NonNull
  public final View layAudioControl;

  @NonNull
  public final LinearLayout layIndicator;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RecyclerView rcyTab;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AutoTextView txtAudioMore;

  @NonNull
  public final TextView txtAudioSpeaker;

  @NonNull
  public final TextView txtAudioTitle;

  protected FMakerHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MakerBanner banner, FrameLayout container, AutoFrameLayout flyAudio,
      AutoRoundImage imgAudioThumb, ImageView imgBannerThumb, AutoFrameLayout layAudioContent,
      View layAudioControl, LinearLayout layIndicator, RecyclerView rcyList, RecyclerView rcyTab,
      SmartRefreshLayout refresh, AutoTextView txtAudioMore, TextView txtAudioSpeaker,
      TextView txtAudioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.flyAudio = flyAudio;
    this.imgAudioThumb = imgAudioThumb;
    this.imgBannerThumb = imgBannerThumb;
    this.layAudioContent = layAudioContent;
    this.layAudioControl = layAudioControl;
    this.layIndicator = layIndicator;
    this.rcyList = rcyList;
    this.rcyTab = rcyTab;
    this.refresh = refresh;
    this.txtAudioMore = txtAudioMore;
    this.txtAudioSpeaker = txtAudioSpeaker;
    this.txtAudioTitle = txtAudioTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root view. With
   * true, the inflated layout is also added to root, as LayoutInflater does.
   */
  @NonNull
  public static FMakerHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with a caller-chosen binding component; the non-deprecated overload above
   * reaches this method with the default component.
   */
  @Deprecated
  @NonNull
  public static FMakerHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FMakerHotBinding>inflateInternal(inflater, R.layout.f_maker_hot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root of f_maker_hot.
   */
  @NonNull
  public static FMakerHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMakerHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMakerHotBinding>inflateInternal(inflater, R.layout.f_maker_hot, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from f_maker_hot instead of inflating a new one.
   */
  public static FMakerHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMakerHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to FMakerHotBinding, so the view must come from
    // this layout for the cast to hold.
    return (FMakerHotBinding)bind(component, view, R.layout.f_maker_hot);
  }
}
