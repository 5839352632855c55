/*
 * Declares the typed handle for the item_search_task layout: a single content container and a
 * bindable BoosterTaskBean slot, plus static factories that inflate that layout or attach to a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_task, using DataBindingUtil's default component when none is given. The
 * runtime returns a concrete subclass that implements setItem.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.BoosterTaskBean;

public abstract class ItemSearchTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Exposed through getItem and written by the subclass's setItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected BoosterTaskBean mItem;

  /**
   * Stores the one referenced view; the subclass supplies the observed-field count.
   */
  protected ItemSearchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable BoosterTaskBean item);

  @Nullable
  public BoosterTaskBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTaskBinding>inflateInternal(inflater, R.layout.item_search_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTaskBinding>inflateInternal(inflater, R.layout.item_search_task, null, false, component);
  }

  /**
   * The view should be the root of item_search_task, since that layout id is passed along with it.
   */
  public static ItemSearchTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchTaskBinding)bind(component, view, R.layout.item_search_task);
  }
}
