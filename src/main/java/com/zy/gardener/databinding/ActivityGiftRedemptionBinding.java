/*
 * Typed access to the activity_gift_redemption layout. It holds the included center-image toolbar
 * and no-data bindings, the refresh container and the list, and optionally a GiftRedemptionModel.
 * Every inflate and bind overload passes this layout id to ViewDataBinding, and the concrete
 * subclass provides the views and the model setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GiftRedemptionModel;

@SuppressWarnings("unused")
public abstract class ActivityGiftRedemptionBinding extends ViewDataBinding {

  /**
   * Binding of the included no-data layout; its inner views are reached through this object.
   */
  @NonNull public final NoDataLayoutBinding layoutNoData;
  @NonNull public final RecyclerView reView;
  @NonNull public final SmartRefreshLayout refreshLayout;
  /**
   * The toolbar here is the center-image variant, so its binding type differs from the plain
   * toolbar used by the other gift screen.
   */
  @NonNull public final ActivityBaseToolbarCenterImgBinding tbg;
  @Bindable protected GiftRedemptionModel mGiftRedemptionModel;

  /**
   * Stores views located by the subclass. _localFieldCount sets how many observable local slots
   * the base class tracks.
   */
  protected ActivityGiftRedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarCenterImgBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  /**
   * The subclass decides what setting the model triggers; the getter just returns the last value
   * stored, null until set.
   */
  public abstract void setGiftRedemptionModel(@Nullable GiftRedemptionModel GiftRedemptionModel);

  @Nullable
  public GiftRedemptionModel getGiftRedemptionModel() {
    return mGiftRedemptionModel;
  }

  @NonNull
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree joins root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGiftRedemptionBinding>inflateInternal(inflater, R.layout.activity_gift_redemption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, with no parent to derive layout parameters from.
    return ViewDataBinding.<ActivityGiftRedemptionBinding>inflateInternal(inflater, R.layout.activity_gift_redemption, null, false, component);
  }

  public static ActivityGiftRedemptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftRedemptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an inflated activity_gift_redemption layout; the result is cast to this
    // type without a check.
    return (ActivityGiftRedemptionBinding)bind(component, view, R.layout.activity_gift_redemption);
  }
}
