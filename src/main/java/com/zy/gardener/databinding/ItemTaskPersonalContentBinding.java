/*
 * Declares the binding type for item_task_personal_content, which exposes a single RecyclerView
 * named rvNews. A subclass passes that RecyclerView to the protected constructor, which keeps it
 * for callers, for example to attach an adapter. Overloads without a component add
 * DataBindingUtil.getDefaultComponent(). Each one then calls ViewDataBinding with
 * R.layout.item_task_personal_content to inflate a new layout or to attach to an existing view.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;

public abstract class ItemTaskPersonalContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNews;

  /**
   * rvNews is stored as final, so every caller sees the same RecyclerView for the life of the
   * binding.
   */
  protected ItemTaskPersonalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNews = rvNews;
  }

  /**
   * root may be null; with attachToRoot true the inflated layout is added to it.
   */
  @NonNull
  public static ItemTaskPersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_personal_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskPersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_task_personal_content and returns this binding type through
    // the explicit type argument.
    return ViewDataBinding.<ItemTaskPersonalContentBinding>inflateInternal(inflater, R.layout.item_task_personal_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPersonalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_personal_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskPersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonalContentBinding>inflateInternal(inflater, R.layout.item_task_personal_content, null, false, component);
  }

  /**
   * The view should be the root of item_task_personal_content, since the binding is looked up by
   * that layout id.
   */
  public static ItemTaskPersonalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskPersonalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only if the layout id resolves to a binding of this class.
    return (ItemTaskPersonalContentBinding)bind(component, view, R.layout.item_task_personal_content);
  }
}
