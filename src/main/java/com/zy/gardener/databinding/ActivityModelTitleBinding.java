/*
 * Declares the public binding type for the model title screen layout, with references to a
 * RecyclerView, a SmartRefreshLayout and two nested bindings for the toolbar and the no-data
 * layout. It has one bindable slot, an UpMessagetemplateModel. The setter for that slot is
 * abstract, and the getter returns whatever was last stored. The static inflate and bind overloads
 * all resolve to R.layout.activity_model_title. Those without a component argument use
 * DataBindingUtil's default component.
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
import com.zy.gardener.viewmodel.UpMessagetemplateModel;

public abstract class ActivityModelTitleBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected UpMessagetemplateModel mBean;

  /**
   * Stores the views already found in the inflated layout; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityModelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setBean(@Nullable UpMessagetemplateModel Bean);

  @Nullable
  public UpMessagetemplateModel getBean() {
    // Returns the last bean given to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ActivityModelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<ActivityModelTitleBinding>inflateInternal(inflater, R.layout.activity_model_title, null, false, component);
  }

  @NonNull
  public static ActivityModelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityModelTitleBinding>inflateInternal(inflater, R.layout.activity_model_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree for this layout without inflating a new one.
    return (ActivityModelTitleBinding)bind(component, view, R.layout.activity_model_title);
  }
}
