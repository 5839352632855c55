/*
 * Declares the typed binding for the item_approve_list layout. It exposes the agree and refuse
 * text views as public fields so callers reach them directly, and holds one bindable
 * ApproveListBean. The inflate and bind overloads resolve to inflateInternal or the base bind with
 * that layout id. They supply DataBindingUtil's default component when none is given, and setBean
 * is implemented by a concrete subclass.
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
import com.zy.gardener.bean.ApproveListBean;

public abstract class ItemApproveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Holds the bean last passed to setBean, returned by getBean. It is null until set.
   */
  @Bindable
  protected ApproveListBean mBean;

  /**
   * Keeps the two views located by the subclass, and _localFieldCount goes to the base class.
   */
  protected ItemApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
  }

  public abstract void setBean(@Nullable ApproveListBean bean);

  @Nullable
  public ApproveListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root right away.
    return ViewDataBinding.<ItemApproveListBinding>inflateInternal(inflater, R.layout.item_approve_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApproveListBinding>inflateInternal(inflater, R.layout.item_approve_list, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemApproveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApproveListBinding)bind(component, view, R.layout.item_approve_list);
  }
}
