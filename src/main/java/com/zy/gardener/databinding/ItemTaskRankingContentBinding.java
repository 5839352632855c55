/*
 * Declares the binding type for a ranking row in the item_task_ranking_content layout. It exposes
 * three views and a bindable TaskRankingBean. A subclass passes ivNumber, layoutLike and tvNumber
 * to the protected constructor and must implement setItem, which stores the item that getItem
 * returns. The static inflate and bind overloads add DataBindingUtil.getDefaultComponent() when no
 * component is given. They call ViewDataBinding with R.layout.item_task_ranking_content.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.TaskRankingBean;

public abstract class ItemTaskRankingContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected TaskRankingBean mItem;

  /**
   * The three views are stored as final fields; the item is not set here and stays null.
   */
  protected ItemTaskRankingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNumber, LinearLayout layoutLike, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumber = ivNumber;
    this.layoutLike = layoutLike;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable TaskRankingBean Item);

  @Nullable
  public TaskRankingBean getItem() {
    // Returns the last value passed to setItem, or null if nothing has been set.
    return mItem;
  }

  @NonNull
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_ranking_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_task_ranking_content and returns this binding type through the
    // explicit type argument.
    return ViewDataBinding.<ItemTaskRankingContentBinding>inflateInternal(inflater, R.layout.item_task_ranking_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_ranking_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRankingContentBinding>inflateInternal(inflater, R.layout.item_task_ranking_content, null, false, component);
  }

  /**
   * The view must be the root of item_task_ranking_content for the lookup by layout id to work.
   */
  public static ItemTaskRankingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskRankingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this class.
    return (ItemTaskRankingContentBinding)bind(component, view, R.layout.item_task_ranking_content);
  }
}
