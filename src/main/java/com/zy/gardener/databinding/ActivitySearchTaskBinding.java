/*
 * Declares the binding for activity_search_task: an included search bar binding, a confirm
 * TextView and one bindable TaskTemplateModel. The getter returns the stored model, and the setter
 * is left abstract for the concrete binding. The static inflate and bind overloads all resolve to
 * the activity_search_task layout.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.TaskTemplateModel;

public abstract class ActivitySearchTaskBinding extends ViewDataBinding {
  @NonNull
  public final SearchLayoutBinding layoutSearchbg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * It is set through setBean and returned unchanged by getBean, and it may be null.
   */
  @Bindable
  protected TaskTemplateModel mBean;

  /**
   * The views arrive already resolved, and _localFieldCount is passed straight to the superclass.
   */
  protected ActivitySearchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayoutBinding layoutSearchbg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchbg = layoutSearchbg;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setBean(@Nullable TaskTemplateModel Bean);

  @Nullable
  public TaskTemplateModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<ActivitySearchTaskBinding>inflateInternal(inflater, R.layout.activity_search_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivitySearchTaskBinding>inflateInternal(inflater, R.layout.activity_search_task, null, false, component);
  }

  public static ActivitySearchTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for views of this layout.
    return (ActivitySearchTaskBinding)bind(component, view, R.layout.activity_search_task);
  }
}
