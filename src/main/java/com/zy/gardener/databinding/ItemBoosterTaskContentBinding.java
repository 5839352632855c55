/*
 * Abstract binding for the item_booster_task_content layout: it keeps the layout's two id-bearing
 * views and a TaskContentBean, and leaves writing that bean and redrawing to a subclass. The
 * inflate methods build the view tree from R.layout.item_booster_task_content through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view that has already been inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so all routes
 * end in the two methods that take a component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.TaskContentBean;

public abstract class ItemBoosterTaskContentBinding extends ViewDataBinding {

  /**
   * Takes the two views after the root has been mapped, so callers can reach layoutXian and
   * vBottom directly without looking up ids.
   */
  protected ItemBoosterTaskContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutXian, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutXian = layoutXian;
    this.vBottom = vBottom;
  }

  /**
   * Read through getTaskContent and written only by the subclass's setTaskContent, which also
   * marks the views for a redraw.
   */
  @Bindable
  protected TaskContentBean mTaskContent;

  public final RelativeLayout layoutXian;

  public final View vBottom;

  /**
   * Abstract so the concrete binding can record the change and schedule new view values, not only
   * store the field.
   */
  public abstract void setTaskContent(@Nullable TaskContentBean taskContent);

  @Nullable
  public TaskContentBean getTaskContent() {
    return mTaskContent;
  }

  @NonNull
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with the default component and keeps the caller's
    // root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoosterTaskContentBinding>inflateInternal(inflater, R.layout.item_booster_task_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemBoosterTaskContentBinding>inflateInternal(inflater, R.layout.item_booster_task_content, null, false, component);
  }

  public static ItemBoosterTaskContentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoosterTaskContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoosterTaskContentBinding)bind(component, view, R.layout.item_booster_task_content);
  }
}
