/*
 * Wraps the activity_strategy layout as twelve view fields, three nested bindings for included
 * layouts and one bindable ResourceLibraryModel variable named bean. The constructor only stores
 * the references it is given. The static inflate and bind overloads resolve
 * R.layout.activity_strategy through ViewDataBinding, and the component-less forms pass
 * DataBindingUtil's default component on. The subclass receives the bean through setBean, and
 * getBean reads it back.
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

public abstract class ActivityStrategyBinding extends ViewDataBinding {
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
   * A binding for an included layout, not a View: its views are reached through this object, and
   * its root through getRoot().
   */
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutIdentity;

  /**
   * Also a nested binding, exposed like the audio bar so callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Typed as SmartRefreshLayout, so its own API can be called without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBehavior;

  @NonNull
  public final TextView tvIdentity;

  /**
   * Backing value for getBean; it is null until setBean is called.
   */
  @Bindable
  protected ResourceLibraryModel mBean;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Swapping
   * two arguments of the same type, such as ivAge and ivBehavior, still compiles but binds the
   * wrong views.
   */
  protected ActivityStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAge, ImageView ivBehavior, ImageView ivIdentity, LinearLayout layoutAge,
      LinearLayout layoutBehavior, BottomAudioLayoutBinding layoutBottomAudioBg,
      LinearLayout layoutFilter, LinearLayout layoutIdentity, NoDataLayoutBinding layoutNoData,
      RecyclerView rcView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarRightBinding tbg,
      TextView tvAge, TextView tvBehavior, TextView tvIdentity) {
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

  /**
   * Implementations decide how the new bean reaches the views; getBean returns whatever they
   * stored.
   */
  public abstract void setBean(@Nullable ResourceLibraryModel Bean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrategyBinding>inflateInternal(inflater, R.layout.activity_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityStrategyBinding>inflateInternal(inflater, R.layout.activity_strategy, null, false, component);
  }

  public static ActivityStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_strategy layout for the cast to hold.
    return (ActivityStrategyBinding)bind(component, view, R.layout.activity_strategy);
  }
}
