/*
 * Declares the binding type for the item_task_ranking layout, which names no child views. Code
 * that holds this binding can therefore reach only the layout's root view. The static inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() when no component is passed. They end
 * in ViewDataBinding calls keyed by R.layout.item_task_ranking.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemTaskRankingBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, because item_task_ranking declares no
   * named child views.
   */
  protected ItemTaskRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_ranking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the views of item_task_ranking and returns them as this binding type.
    return ViewDataBinding.<ItemTaskRankingBinding>inflateInternal(inflater, R.layout.item_task_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRankingBinding>inflateInternal(inflater, R.layout.item_task_ranking, null, false, component);
  }

  /**
   * The view must be the root of item_task_ranking for the lookup by layout id to succeed.
   */
  public static ItemTaskRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a binding of this class.
    return (ItemTaskRankingBinding)bind(component, view, R.layout.item_task_ranking);
  }
}
