/*
 * Defines the typed view holder for the activity_lifeconventional layout. It holds a filter bar of
 * three groups, each a LinearLayout with a TextView and an ImageView, plus a pull-to-refresh list
 * and three included layouts: a right-action toolbar, an empty-state view and a bottom audio bar.
 * Every view reference is handed in once through the constructor and kept in a final field. The
 * ResourceLibraryModel slot is written only by the subclass's setBean. Static inflate and bind
 * helpers resolve R.layout.activity_lifeconventional through ViewDataBinding, so screens use these
 * fields instead of looking views up by id.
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

public abstract class ActivityLifeconventionalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivBehavior;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutBehavior;

  /**
   * Nested binding of the bottom_audio_layout include. Its pending work runs when the parent
   * executes its bindings.
   */
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutIdentity;

  /**
   * Nested binding of the no_data_layout include. It sits inside the RelativeLayout in the Impl's
   * slot 1.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  /**
   * SmartRefreshLayout comes from a third-party refresh library. The layout must declare that
   * exact class, or the cast in the Impl constructor fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the right-action toolbar binding, a different type from the ActivityBaseToolbarBinding
   * used by the leave and likes screens.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBehavior;

  @NonNull
  public final TextView tvIdentity;

  @Bindable
  protected ResourceLibraryModel mBean;

  /**
   * Parameters are positional. The Impl casts each from a fixed slot of its bindings array, so
   * their order must match that mapping, e.g. rcView comes from slot 16.
   */
  protected ActivityLifeconventionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAge, ImageView ivBehavior, ImageView ivIdentity,
      LinearLayout layoutAge, LinearLayout layoutBehavior,
      BottomAudioLayoutBinding layoutBottomAudioBg, LinearLayout layoutFilter,
      LinearLayout layoutIdentity, NoDataLayoutBinding layoutNoData, RecyclerView rcView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarRightBinding tbg, TextView tvAge,
      TextView tvBehavior, TextView tvIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAge = ivAge;
    this.ivBehavior = ivBehavior;
    this.ivIdentity = ivIdentity;
    this.layoutAge = layoutAge;
    this.layoutBehavior = layoutBehavior;
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutFilter = layoutFilter;
    this.layoutIdentity = layoutIdentity;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvAge = tvAge;
    this.tvBehavior = tvBehavior;
    this.tvIdentity = tvIdentity;
  }

  public abstract void setBean(@Nullable ResourceLibraryModel Bean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLifeconventionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeconventionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent at once. Otherwise the parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityLifeconventionalBinding>inflateInternal(inflater, R.layout.activity_lifeconventional, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeconventionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeconventionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller owns placing the returned root view.
    return ViewDataBinding.<ActivityLifeconventionalBinding>inflateInternal(inflater, R.layout.activity_lifeconventional, null, false, component);
  }

  public static ActivityLifeconventionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeconventionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lifeconventional.
    return (ActivityLifeconventionalBinding)bind(component, view, R.layout.activity_lifeconventional);
  }
}
