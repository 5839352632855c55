/*
 * Declares the binding type for the item_task_personal layout, which names no child views. Code
 * that holds this binding can therefore only reach the layout's root view. Its static inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() where no component is given. They end
 * in ViewDataBinding calls keyed by R.layout.item_task_personal.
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

public abstract class ItemTaskPersonalBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are taken, because this layout declares no
   * named child views.
   */
  protected ItemTaskPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_personal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views of item_task_personal and returns them wrapped in this
    // binding type.
    return ViewDataBinding.<ItemTaskPersonalBinding>inflateInternal(inflater, R.layout.item_task_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false for attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_personal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonalBinding>inflateInternal(inflater, R.layout.item_task_personal, null, false, component);
  }

  /**
   * The view must be the root of an item_task_personal layout for the lookup by layout id to work.
   */
  public static ItemTaskPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id resolving to a binding of this class.
    return (ItemTaskPersonalBinding)bind(component, view, R.layout.item_task_personal);
  }
}
