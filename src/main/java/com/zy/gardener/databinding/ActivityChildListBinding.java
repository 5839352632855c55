/*
 * Typed handle for the activity_child_list layout. Its constructor fixes four members: the
 * included toolbar binding, the no-data binding, the swipe list and the refresh container. A
 * ChildListModel slot holds the view model. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_child_list, using the default binding component
 * unless one is passed in. The concrete subclass decides what setChildListModel does.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ChildListModel;

public abstract class ActivityChildListBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final SwipeRecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * Read back unchanged by getChildListModel, so it is null until a subclass setter stores a
   * model.
   */
  @Bindable
  protected ChildListModel mChildListModel;

  protected ActivityChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, SwipeRecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg) {
    // The local field count goes to the base class, which sizes its change tracking by it. The
    // four references are kept exactly as the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setChildListModel(@Nullable ChildListModel childListModel);

  @Nullable
  public ChildListModel getChildListModel() {
    return mChildListModel;
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params to the inflated view.
    return ViewDataBinding.<ActivityChildListBinding>inflateInternal(inflater, R.layout.activity_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityChildListBinding>inflateInternal(inflater, R.layout.activity_child_list, null, false, component);
  }

  public static ActivityChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve the binding type for a view that has already been
    // inflated.
    return (ActivityChildListBinding)bind(component, view, R.layout.activity_child_list);
  }
}
