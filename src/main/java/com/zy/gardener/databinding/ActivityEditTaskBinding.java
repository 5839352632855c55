/*
 * Declares typed handles for the views of the activity_edit_task layout and a slot for an
 * EditTaskModel, with static factories that inflate that layout or wrap an existing view.
 * ViewDataBinding creates the concrete subclass, which passes the located views into the protected
 * constructor; callers then reach views through the public final fields and supply the model
 * through setBean.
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
import com.zy.gardener.view.CircleProgressButton;
import com.zy.gardener.view.MaxHeightRecyclerView;
import com.zy.gardener.viewmodel.EditTaskModel;

public abstract class ActivityEditTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final CircleProgressButton layoutAudioBg;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  /**
   * Binding of the included toolbar layout, not a View; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvRelease;

  /**
   * Stays null until setBean runs in the subclass; getBean returns it as is.
   */
  @Bindable
  protected EditTaskModel mBean;

  /**
   * The argument order must match the slot order the subclass uses, or views land in the wrong
   * fields.
   */
  protected ActivityEditTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, EditText edTitle, CircleProgressButton layoutAudioBg,
      MaxHeightRecyclerView rcView, ActivityBaseToolbarBinding tbg, TextView tvDelet,
      TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.layoutAudioBg = layoutAudioBg;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvRelease = tvRelease;
  }

  public abstract void setBean(@Nullable EditTaskModel Bean);

  @Nullable
  public EditTaskModel getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTaskBinding>inflateInternal(inflater, R.layout.activity_edit_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTaskBinding>inflateInternal(inflater, R.layout.activity_edit_task, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_edit_task rather than inflating it again.
   */
  public static ActivityEditTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditTaskBinding)bind(component, view, R.layout.activity_edit_task);
  }
}
