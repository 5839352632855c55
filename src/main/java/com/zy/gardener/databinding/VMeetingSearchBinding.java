/*
 * Holds typed references to the views in the v_meeting_search layout that carry an id: the toolbar
 * parts, the search field, the clear icon, the action text, the refresh layout and the list. It
 * also offers static ways to get a binding. The inflate overloads create the view tree through the
 * data binding library, and the bind overloads wrap a view tree that already exists. Each
 * non-deprecated overload fills in the default binding component and calls its deprecated twin, so
 * both paths end in the same library call.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.AutoRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

public abstract class VMeetingSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout baseCToolBar;

  @NonNull
  public final ImageView baseVLeft;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtAction;

  /**
   * Receives views already found in the inflated tree. Two parameters are ImageViews, so the
   * subclass must pass them in declaration order; a swap would compile and bind the wrong widget.
   */
  protected VMeetingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout baseCToolBar, ImageView baseVLeft, FrameLayout container,
      EditText editSearch, ImageView imgClear, RecyclerView rcyList, SmartRefreshLayout refresh,
      Toolbar toolBar, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCToolBar = baseCToolBar;
    this.baseVLeft = baseVLeft;
    this.container = container;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.rcyList = rcyList;
    this.refresh = refresh;
    this.toolBar = toolBar;
    this.txtAction = txtAction;
  }

  @NonNull
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.v_meeting_search and returns the binding the library
    // builds for it. The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<VMeetingSearchBinding>inflateInternal(inflater, R.layout.v_meeting_search, root, attachToRoot, component);
  }

  @NonNull
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the layout's root element gets no layout params from a
    // parent.
    return ViewDataBinding.<VMeetingSearchBinding>inflateInternal(inflater, R.layout.v_meeting_search, null, false, component);
  }

  public static VMeetingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMeetingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from v_meeting_search.
    return (VMeetingSearchBinding)bind(component, view, R.layout.v_meeting_search);
  }
}
