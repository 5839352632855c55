/*
 * Defines the binding for the item_notice_content layout. It exposes no view fields and carries
 * one bindable NoticeContentBean in mNotice, which the subclass's setNotice fills before the views
 * are refreshed. The static inflate and bind methods resolve R.layout.item_notice_content. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that do the work.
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
import com.zy.gardener.bean.NoticeContentBean;

public abstract class ItemNoticeContentBinding extends ViewDataBinding {
  /**
   * Null until setNotice is called; getNotice returns it unchanged.
   */
  @Bindable
  protected NoticeContentBean mNotice;

  protected ItemNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the bean and schedules a rebind.
   */
  public abstract void setNotice(@Nullable NoticeContentBean Notice);

  @Nullable
  public NoticeContentBean getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeContentBinding>inflateInternal(inflater, R.layout.item_notice_content, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller adds the returned root view to a container.
   */
  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeContentBinding>inflateInternal(inflater, R.layout.item_notice_content, null, false, component);
  }

  public static ItemNoticeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited lookup result for the item_notice_content layout id to this type.
    return (ItemNoticeContentBinding)bind(component, view, R.layout.item_notice_content);
  }
}
