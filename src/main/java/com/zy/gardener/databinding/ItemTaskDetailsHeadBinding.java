/*
 * Gives typed access to the day container, the more row and the image list of the
 * item_task_details_head layout, plus the static ways to inflate or attach it. A subclass supplies
 * the three views through the protected constructor. Every overload without a component argument
 * adds DataBindingUtil.getDefaultComponent() and passes through to the matching overload that
 * calls ViewDataBinding with R.layout.item_task_details_head.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;

public abstract class ItemTaskDetailsHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * The views are kept in final fields, so they cannot be swapped after construction;
   * _localFieldCount goes to ViewDataBinding as given.
   */
  protected ItemTaskDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDay, RelativeLayout layoutMore, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDay = layoutDay;
    this.layoutMore = layoutMore;
    this.rvImage = rvImage;
  }

  /**
   * root may be null; with attachToRoot true the new layout becomes a child of root.
   */
  @NonNull
  public static ItemTaskDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_details_head, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ItemTaskDetailsHeadBinding>inflateInternal(inflater, R.layout.item_task_details_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_details_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailsHeadBinding>inflateInternal(inflater, R.layout.item_task_details_head, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_task_details_head for the lookup by
   * layout id to succeed.
   */
  public static ItemTaskDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the layout id resolving to a binding of this class.
    return (ItemTaskDetailsHeadBinding)bind(component, view, R.layout.item_task_details_head);
  }
}
