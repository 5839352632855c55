/*
 * Defines the binding for the item_notice_day layout. It holds one bindable NoticeTitleBean in
 * mNTitleBean and exposes no view fields. setNTitleBean is left abstract for a subclass to
 * implement. The static inflate and bind methods resolve R.layout.item_notice_day. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants that
 * do the work.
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
import com.zy.gardener.bean.NoticeTitleBean;

public abstract class ItemNoticeDayBinding extends ViewDataBinding {
  /**
   * Null until a subclass sets it; getNTitleBean returns it unchanged.
   */
  @Bindable
  protected NoticeTitleBean mNTitleBean;

  protected ItemNoticeDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNTitleBean(@Nullable NoticeTitleBean NTitleBean);

  @Nullable
  public NoticeTitleBean getNTitleBean() {
    return mNTitleBean;
  }

  @NonNull
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeDayBinding>inflateInternal(inflater, R.layout.item_notice_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeDayBinding>inflateInternal(inflater, R.layout.item_notice_day, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ItemNoticeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeDayBinding)bind(component, view, R.layout.item_notice_day);
  }
}
