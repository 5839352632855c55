/*
 * Ties the activity_child_examination layout to a typed object that exposes a time row and its
 * text, a list inside a SmartRefreshLayout, and nested bindings for a toolbar and a no-data area,
 * plus one bindable ChildExaminationModel. Instances come from the static inflate or bind methods.
 * These pass the layout id to ViewDataBinding and return the concrete subclass, which assigns the
 * view fields once and supplies setBean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zy.gardener.viewmodel.ChildExaminationModel;

public abstract class ActivityChildExaminationBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library that wraps the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing field for the bean. It is null until the subclass's setBean stores a value, and
   * getBean returns it unchanged.
   */
  @Bindable
  protected ChildExaminationModel mBean;

  /**
   * Takes views already found in the inflated layout. The field count tells ViewDataBinding how
   * many observed objects to track.
   */
  protected ActivityChildExaminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, LinearLayout layoutTime,
      RecyclerView rcView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutTime = layoutTime;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable ChildExaminationModel Bean);

  @Nullable
  public ChildExaminationModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityChildExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChildExaminationBinding>inflateInternal(inflater, R.layout.activity_child_examination, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityChildExaminationBinding>inflateInternal(inflater, R.layout.activity_child_examination, null, false, component);
  }

  public static ActivityChildExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildExaminationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating. The cast relies on the view coming from
    // activity_child_examination.
    return (ActivityChildExaminationBinding)bind(component, view, R.layout.activity_child_examination);
  }
}
