/*
 * Declares the typed handle for the item_search_notice row layout: eight public view references, a
 * bindable NoticeBean slot and static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_search_notice. The object the data binding runtime hands back for that layout
 * is the concrete subclass, which implements setItem and writes the item's values into the views.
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

public abstract class ItemSearchNoticeBinding extends ViewDataBinding {
  /**
   * Slot 10 of the mapped views; the bindings expose it by reference only and never write to it,
   * so callers set its content themselves.
   */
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

  /**
   * Held only as a reference; filling this list with data is left to the code that inflates the
   * row.
   */
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem and read back through getItem. It stays null until an item
   * is set, and while null the row shows its empty, non-red state.
   */
  @Bindable
  protected NoticeBean mItem;

  /**
   * Receives views the subclass has already located by slot and stores them in the public fields.
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected ItemSearchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubscriptIcon, RelativeLayout layoutBg, LinearLayout layoutBottomBg,
      LinearLayout layoutLike, LinearLayout layoutSubscript, RecyclerView rcView,
      TextView tvSubscript, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptIcon = ivSubscriptIcon;
    this.layoutBg = layoutBg;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutLike = layoutLike;
    this.layoutSubscript = layoutSubscript;
    this.rcView = rcView;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, set the item-changed dirty bit and request a rebind. Null is
   * accepted and clears the row's text.
   */
  public abstract void setItem(@Nullable NoticeBean item);

  @Nullable
  public NoticeBean getItem() {
    return mItem;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is true the inflated row
   * is added to root; when false, root only supplies layout params.
   */
  @NonNull
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNoticeBinding>inflateInternal(inflater, R.layout.item_search_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNoticeBinding>inflateInternal(inflater, R.layout.item_search_notice, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that is expected to be the root of
   * item_search_notice, since that layout id is passed along with the view.
   */
  public static ItemSearchNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchNoticeBinding)bind(component, view, R.layout.item_search_notice);
  }
}
