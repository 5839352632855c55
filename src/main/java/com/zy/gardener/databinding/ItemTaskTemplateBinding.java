/*
 * Declares the binding type for the item_task_template layout, which exposes a day container, a
 * preview text view and a bindable TaskTemplateBean. A subclass passes layoutDay and tvPreview to
 * the protected constructor and must implement setItem, which stores the bean that getItem
 * returns. The static inflate and bind overloads add DataBindingUtil.getDefaultComponent() when no
 * component is given. They call ViewDataBinding with R.layout.item_task_template.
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

import com.zy.gardener.R;
import com.zy.gardener.bean.TaskTemplateBean;

public abstract class ItemTaskTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final TextView tvPreview;

  @Bindable
  protected TaskTemplateBean mItem;

  /**
   * Both views are kept in final fields; the item is left unset by the constructor.
   */
  protected ItemTaskTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDay, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDay = layoutDay;
    this.tvPreview = tvPreview;
  }

  /**
   * Implementations store the bean in mItem and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable TaskTemplateBean Item);

  @Nullable
  public TaskTemplateBean getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_task_template and returns it as this binding type.
    return ViewDataBinding.<ItemTaskTemplateBinding>inflateInternal(inflater, R.layout.item_task_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTemplateBinding>inflateInternal(inflater, R.layout.item_task_template, null, false, component);
  }

  /**
   * The view must be the root of item_task_template for the lookup by layout id to succeed.
   */
  public static ItemTaskTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this class.
    return (ItemTaskTemplateBinding)bind(component, view, R.layout.item_task_template);
  }
}
