/*
 * Holds typed references to the prompt message layout, a list view and an included toolbar, along
 * with a bindable prompt message model. Static factories inflate that layout or attach to a view
 * inflated from it. The overloads without a component argument fetch the default component and
 * delegate to the deprecated ones. The concrete subclass assigns the fields and implements
 * setPromptMessageModel.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.PromptMessageModel;

public abstract class ActivityPromptMessageBinding extends ViewDataBinding {
  public final RecyclerView reView;

  /**
   * Binding of the included toolbar layout, so toolbar views are reached through it rather than
   * directly.
   */
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected PromptMessageModel mPromptMessageModel;

  /**
   * The list and toolbar are stored once; the fields are final and never reassigned.
   */
  protected ActivityPromptMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
  }

  public abstract void setPromptMessageModel(PromptMessageModel PromptMessageModel);

  public PromptMessageModel getPromptMessageModel() {
    return mPromptMessageModel;
  }

  public static ActivityPromptMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromptMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPromptMessageBinding>inflateInternal(inflater, R.layout.activity_prompt_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the root itself.
   */
  public static ActivityPromptMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromptMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPromptMessageBinding>inflateInternal(inflater, R.layout.activity_prompt_message, null, false, component);
  }

  /**
   * The view must come from the prompt message layout, since the deprecated overload casts the
   * result to this type.
   */
  public static ActivityPromptMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromptMessageBinding bind(View view,
      Object component) {
    return (ActivityPromptMessageBinding)bind(component, view, R.layout.activity_prompt_message);
  }
}
