/*
 * Defines the binding for the item_notice layout. It exposes the layout's named child views as
 * final fields and holds one bindable NoticeBean in mItem. The static inflate and bind factories
 * resolve R.layout.item_notice and return an instance. A subclass implements setItem, the only
 * path that fills mItem before the views are refreshed from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.bean.NoticeBean;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscriptIcon;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBottomBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final RelativeLayout layoutXian;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final RelativeLayout vTop;

  @NonNull
  public final View vYuan;

  /**
   * Written only by the setItem implementation; getItem returns it as is, so it is null until an
   * item has been bound.
   */
  @Bindable
  protected NoticeBean mItem;

  /**
   * The subclass passes the mapped views in this fixed order; swapping two arguments of the same
   * type, such as the RelativeLayout ones, would still compile but bind the wrong views.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubscriptIcon, RelativeLayout layoutBg, LinearLayout layoutBottomBg,
      LinearLayout layoutLike, LinearLayout layoutSubscript, RelativeLayout layoutXian,
      RecyclerView rcView, TextView tvSubscript, TextView tvTitle, View vBottom,
      RelativeLayout vTop, View vYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptIcon = ivSubscriptIcon;
    this.layoutBg = layoutBg;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutLike = layoutLike;
    this.layoutSubscript = layoutSubscript;
    this.layoutXian = layoutXian;
    this.rcView = rcView;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vYuan = vYuan;
  }

  /**
   * Implemented by the subclass, which stores the bean in mItem and schedules a rebind of every
   * view that reads from it.
   */
  public abstract void setItem(@Nullable NoticeBean Item);

  @Nullable
  public NoticeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view to a
   * container.
   */
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited lookup result for the item_notice layout id to this type.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
