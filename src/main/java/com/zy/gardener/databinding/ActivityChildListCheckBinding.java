/*
 * Typed handle for the activity_child_list_check layout. It exposes the no-data binding, a plain
 * RecyclerView, the refresh container, and a toolbar binding of the right-side variant, all fixed
 * when it is constructed. A ChildListCheckModel slot holds the view model, and a subclass supplies
 * the setter. Every static inflate and bind overload passes R.layout.activity_child_list_check to
 * ViewDataBinding, with the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ChildListCheckModel;

public abstract class ActivityChildListCheckBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * getChildListCheckModel returns this field unchanged, so it stays null until the subclass
   * setter stores something.
   */
  @Bindable
  protected ChildListCheckModel mChildListCheckModel;

  protected ActivityChildListCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarRightBinding tbg) {
    // The base class gets the local field count before the four view references are stored. The
    // subclass passes 2 here, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setChildListCheckModel(@Nullable ChildListCheckModel childListCheckModel);

  @Nullable
  public ChildListCheckModel getChildListCheckModel() {
    return mChildListCheckModel;
  }

  @NonNull
  public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildListCheckBinding>inflateInternal(inflater, R.layout.activity_child_list_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved; the overload below inflates unattached and with no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no layout params from a container. The caller sets them
    // when it attaches the view.
    return ViewDataBinding.<ActivityChildListCheckBinding>inflateInternal(inflater, R.layout.activity_child_list_check, null, false, component);
  }

  public static ActivityChildListCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildListCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for a view inflated elsewhere. The cast assumes the
    // result belongs to this layout.
    return (ActivityChildListCheckBinding)bind(component, view, R.layout.activity_child_list_check);
  }
}
