/*
 * Holds typed references to the fifteen views of the v_maker_series layout, mixing platform
 * widgets with a CardView, a TabLayout, a ViewPager2, a LikeButton and a QRoundImage. Static
 * factories create an instance either by inflating R.layout.v_maker_series or by binding a view
 * already built from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it
 * explicitly, so both inflate paths reach ViewDataBinding.inflateInternal with the same layout id.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.hy.frame.widget.QRoundImage;
import com.like.LikeButton;
import com.zy.gardener.R;

public abstract class VMakerSeriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardThumb;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final QRoundImage imgSpeaker;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final View layUnlock;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final TextView txtStudy;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUp;

  @NonNull
  public final LikeButton vLike;

  @NonNull
  public final ViewPager2 vPager;

  /**
   * The parameters follow the field declaration order, which is alphabetical, not the order of the
   * views in the layout. Subclasses must pass the views in that same order, because the TextView
   * parameters share a type and a swap would not be caught at compile time.
   */
  protected VMakerSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardThumb, CollapsingToolbarLayout collapseLayout, AutoLinearLayout container,
      QRoundImage imgSpeaker, ImageView imgThumb, View layUnlock, FrameLayout layout,
      TabLayout tabLayout, TextView txtContent, TextView txtSpeaker, TextView txtStudy,
      TextView txtTitle, TextView txtUp, LikeButton vLike, ViewPager2 vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardThumb = cardThumb;
    this.collapseLayout = collapseLayout;
    this.container = container;
    this.imgSpeaker = imgSpeaker;
    this.imgThumb = imgThumb;
    this.layUnlock = layUnlock;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.txtContent = txtContent;
    this.txtSpeaker = txtSpeaker;
    this.txtStudy = txtStudy;
    this.txtTitle = txtTitle;
    this.txtUp = txtUp;
    this.vLike = vLike;
    this.vPager = vPager;
  }

  @NonNull
  public static VMakerSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides LayoutParams; when it is true, the new tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default one; it may be null.
    return ViewDataBinding.<VMakerSeriesBinding>inflateInternal(inflater, R.layout.v_maker_series, root, attachToRoot, component);
  }

  @NonNull
  public static VMakerSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is built detached.
    return ViewDataBinding.<VMakerSeriesBinding>inflateInternal(inflater, R.layout.v_maker_series, null, false, component);
  }

  public static VMakerSeriesBinding bind(@NonNull View view) {
    // For a view tree that already exists, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for the v_maker_series layout id and casts the result to this type.
    return (VMakerSeriesBinding)bind(component, view, R.layout.v_maker_series);
  }
}
