/*
 * Declares the typed view fields and static entry points for the activity_classification layout,
 * with a ResourceLibraryModel variable named bean. Each inflate overload loads that layout, and
 * each bind overload wraps an already inflated view. Overloads without a component fall back to
 * DataBindingUtil's default one. The constructor only stores views handed in by a subclass that
 * maps them from the layout, and the final fields never change afterwards.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

public abstract class ActivityClassificationBinding extends ViewDataBinding {
  /**
   * Each of the five categories (audio, animation, story, coup, other) has a LinearLayout row, a
   * TextView and a plain View. Story, coup and other also have an ImageView.
   */
  @NonNull
  public final ImageView ivCoup;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivStory;

  /**
   * 动画
   */
  @NonNull
  public final LinearLayout layoutAnimation;

  /**
   * 音频
   */
  @NonNull
  public final LinearLayout layoutAudio;

  /**
   * The three included layouts, layoutBottomAudioBg, layoutNoData and tbg, are bindings of their
   * own and are rebound by the subclass after its own pass.
   */
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final LinearLayout layoutCoup;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutOther;

  /**
   * 故事
   */
  @NonNull
  public final LinearLayout layoutStory;

  /**
   * rcView and refreshLayout are located by id and take no binding expressions.
   */
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * 动画
   */
  @NonNull
  public final TextView tvAnimation;

  /**
   * 音频
   */
  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCoup;

  @NonNull
  public final TextView tvOther;

  /**
   * 故事
   */
  @NonNull
  public final TextView tvStory;

  /**
   * 动画
   */
  @NonNull
  public final View vAnimation;

  /**
   * 音频
   */
  @NonNull
  public final View vAudio;

  @NonNull
  public final View vCoup;

  @NonNull
  public final View vOther;

  /**
   * 故事
   */
  @NonNull
  public final View vStory;

  @Bindable
  protected ResourceLibraryModel mBean;

  /**
   * _localFieldCount is the number of observed slots the subclass watches, which is 3 for the
   * implementation. The views arrive already cast from its mapped array.
   */
  protected ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoup, ImageView ivOther, ImageView ivStory, LinearLayout layoutAnimation,
      LinearLayout layoutAudio, BottomAudioLayoutBinding layoutBottomAudioBg, LinearLayout layoutCoup,
      LinearLayout layoutFilter, NoDataLayoutBinding layoutNoData, LinearLayout layoutOther,
      LinearLayout layoutStory, RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarRightBinding tbg, TextView tvAnimation, TextView tvAudio, TextView tvCoup,
      TextView tvOther, TextView tvStory, View vAnimation, View vAudio, View vCoup, View vOther,
      View vStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoup = ivCoup;
    this.ivOther = ivOther;
    this.ivStory = ivStory;
    this.layoutAnimation = layoutAnimation;
    this.layoutAudio = layoutAudio;
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutCoup = layoutCoup;
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    this.layoutOther = layoutOther;
    this.layoutStory = layoutStory;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvAnimation = tvAnimation;
    this.tvAudio = tvAudio;
    this.tvCoup = tvCoup;
    this.tvOther = tvOther;
    this.tvStory = tvStory;
    this.vAnimation = vAnimation;
    this.vAudio = vAudio;
    this.vCoup = vCoup;
    this.vOther = vOther;
    this.vStory = vStory;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setBean(@Nullable ResourceLibraryModel Bean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component route here with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassificationBinding>inflateInternal(inflater, R.layout.activity_classification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassificationBinding>inflateInternal(inflater, R.layout.activity_classification, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_classification layout.
   */
  @NonNull
  public static ActivityClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassificationBinding)bind(component, view, R.layout.activity_classification);
  }
}
