/*
 * Binding for the item_child_check_details layout with no bound variables: it only exposes an icon
 * view and two text views, and callers fill them directly. The inflate methods build the tree from
 * R.layout.item_child_check_details through ViewDataBinding.inflateInternal. The bind methods wrap
 * a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemChildCheckDetailsBinding extends ViewDataBinding {

  /**
   * Receives the three views after mapping, in the order ivIcon, tvStatus, tvTitle, which matches
   * the fields it assigns.
   */
  protected ItemChildCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Because the layout declares no variables, these fields are the only way to change what the row
   * shows.
   */
  public final ImageView ivIcon;

  public final TextView tvStatus;

  public final TextView tvTitle;

  @NonNull
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildCheckDetailsBinding>inflateInternal(inflater, R.layout.item_child_check_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller adds the root to a container itself.
    return ViewDataBinding.<ItemChildCheckDetailsBinding>inflateInternal(inflater, R.layout.item_child_check_details, null, false, component);
  }

  public static ItemChildCheckDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildCheckDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildCheckDetailsBinding)bind(component, view, R.layout.item_child_check_details);
  }
}
