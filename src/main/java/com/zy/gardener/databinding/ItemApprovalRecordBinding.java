/*
 * Declares the typed binding for the item_approval_record layout, whose one bindable variable is
 * an ApprovalRecordBean. Callers create it through the inflate or bind overloads, each of which
 * resolves to inflateInternal or the base bind with that layout id. They then hand it a record
 * through setBean, and the concrete subclass turns the stored mBean into view updates.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.ApprovalRecordBean;

public abstract class ItemApprovalRecordBinding extends ViewDataBinding {
  /**
   * Holds the record last passed to setBean, read back by getBean and by the subclass when it
   * rebinds. It is null until set.
   */
  @Bindable
  protected ApprovalRecordBean mBean;

  protected ItemApprovalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, marks the binding dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable ApprovalRecordBean bean);

  @Nullable
  public ApprovalRecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApprovalRecordBinding>inflateInternal(inflater, R.layout.item_approval_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApprovalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApprovalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemApprovalRecordBinding>inflateInternal(inflater, R.layout.item_approval_record, null, false, component);
  }

  public static ItemApprovalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApprovalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApprovalRecordBinding)bind(component, view, R.layout.item_approval_record);
  }
}
