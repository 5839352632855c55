/*
 * Declares the binding for the item_baby_day_data layout, which holds the bindable
 * BabyDayDataBean. Its static factories either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_baby_day_data. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zy.gardener.bean.BabyDayDataBean;

/**
 * Binding for the item_baby_day_data layout.
 */
public abstract class ItemBabyDayDataBinding extends ViewDataBinding {
  /**
   * Set through setItem in the subclass; getItem returns it unchanged, so it is null until an item
   * is set.
   */
  @Bindable
  protected BabyDayDataBean mItem;

  protected ItemBabyDayDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the bean, marks it dirty and schedules a rebind of the row's
   * text views.
   */
  public abstract void setItem(@Nullable BabyDayDataBean item);

  @Nullable
  public BabyDayDataBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBabyDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBabyDayDataBinding>inflateInternal(inflater, R.layout.item_baby_day_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyDayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyDayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemBabyDayDataBinding>inflateInternal(inflater, R.layout.item_baby_day_data, null, false, component);
  }

  public static ItemBabyDayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyDayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view; the cast assumes it is this one.
    return (ItemBabyDayDataBinding)bind(component, view, R.layout.item_baby_day_data);
  }
}
