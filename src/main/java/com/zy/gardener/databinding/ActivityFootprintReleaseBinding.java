/*
 * Gives typed access to the views of the footprint release layout: the content EditText, a
 * MaxHeightRecyclerView list, the toolbar include and two TextViews, plus the model held in mBean.
 * The inflate overloads build R.layout.activity_footprint_release through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Each
 * shorter overload adds DataBindingUtil.getDefaultComponent() and delegates to the longer one.
 * ActivityFootprintReleaseBindingImpl implements setBean and the rebinding.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.view.MaxHeightRecyclerView;
import com.zy.gardener.viewmodel.FootprintReleaseModel;

public abstract class ActivityFootprintReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvRelease;

  /**
   * Bindable model reference, written only by the implementation's setBean and returned by
   * getBean. It stays null until set.
   */
  @Bindable
  protected FootprintReleaseModel mBean;

  /**
   * Parameters follow field order, not slot order. The implementation passes the slot 5 view as
   * tvDelet and the slot 4 view as tvRelease.
   */
  protected ActivityFootprintReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, MaxHeightRecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvDelet, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvRelease = tvRelease;
  }

  public abstract void setBean(@Nullable FootprintReleaseModel bean);

  @Nullable
  public FootprintReleaseModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityFootprintReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFootprintReleaseBinding>inflateInternal(inflater, R.layout.activity_footprint_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootprintReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned tree has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityFootprintReleaseBinding>inflateInternal(inflater, R.layout.activity_footprint_release, null, false, component);
  }

  public static ActivityFootprintReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootprintReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_footprint_release. The cast narrows the library's generic
    // binding to this type.
    return (ActivityFootprintReleaseBinding)bind(component, view, R.layout.activity_footprint_release);
  }
}
