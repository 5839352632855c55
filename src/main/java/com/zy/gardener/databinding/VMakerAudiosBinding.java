/*
 * Holds typed references to the views of the v_maker_audios layout, among them a
 * CollapsingToolbarLayout, a SmartRefreshLayout and a RecyclerView. Static factories inflate the
 * layout or bind an existing view. The overloads that omit the component fill it in with
 * DataBindingUtil.getDefaultComponent() and delegate, so R.layout.v_maker_audios is the only
 * layout id these factories use.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

public abstract class VMakerAudiosBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The views arrive in field order rather than tree order, and each one is kept in a public final
   * field for callers to use directly.
   */
  protected VMakerAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapseLayout, AutoLinearLayout container, ImageView imgThumb,
      FrameLayout layout, RecyclerView rcyList, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseLayout = collapseLayout;
    this.container = container;
    this.imgThumb = imgThumb;
    this.layout = layout;
    this.rcyList = rcyList;
    this.refresh = refresh;
  }

  @NonNull
  public static VMakerAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater semantics: passing a root with attachToRoot false still lets the root's
    // LayoutParams apply to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VMakerAudiosBinding>inflateInternal(inflater, R.layout.v_maker_audios, root, attachToRoot, component);
  }

  @NonNull
  public static VMakerAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, which is useful when the caller adds the
    // view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view tree is returned detached and without
    // parent-derived layout params.
    return ViewDataBinding.<VMakerAudiosBinding>inflateInternal(inflater, R.layout.v_maker_audios, null, false, component);
  }

  public static VMakerAudiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerAudiosBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from v_maker_audios and casts the result to
    // this type.
    return (VMakerAudiosBinding)bind(component, view, R.layout.v_maker_audios);
  }
}
