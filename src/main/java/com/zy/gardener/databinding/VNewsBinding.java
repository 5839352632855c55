/*
 * Holds typed references to the v_news views, which are a container, a frame layout and a list. It
 * offers static ways to get a binding, either by inflating the layout through the data binding
 * library or by wrapping an existing view tree. Non-deprecated overloads supply the default
 * component and call their deprecated twins, so every path ends in the same library call.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.zy.gardener.R;

public abstract class VNewsBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final AutoFrameLayout layout;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * The views arrive already resolved from the inflated tree, in declaration order.
   */
  protected VNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout container, AutoFrameLayout layout, RecyclerView rcyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
    this.rcyList = rcyList;
  }

  @NonNull
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.v_news, and attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<VNewsBinding>inflateInternal(inflater, R.layout.v_news, root, attachToRoot, component);
  }

  @NonNull
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated root element gets no layout params from a parent.
    return ViewDataBinding.<VNewsBinding>inflateInternal(inflater, R.layout.v_news, null, false, component);
  }

  public static VNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from v_news.
    return (VNewsBinding)bind(component, view, R.layout.v_news);
  }
}
