/*
 * Gives typed access to the item_timeline_head layout, whose only exposed view is the
 * RelativeLayout vTop; no bindable variables are declared. Instances come from the static inflate
 * and bind methods, which ask the data binding library for the concrete binding of this layout.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemTimelineHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout vTop;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and vTop is fixed once
   * here.
   */
  protected ItemTimelineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTop = vTop;
  }

  @NonNull
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the new view only when attachToRoot is true.
    return ViewDataBinding.<ItemTimelineHeadBinding>inflateInternal(inflater, R.layout.item_timeline_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineHeadBinding>inflateInternal(inflater, R.layout.item_timeline_head, null, false, component);
  }

  public static ItemTimelineHeadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineHeadBinding)bind(component, view, R.layout.item_timeline_head);
  }
}
