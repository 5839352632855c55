/*
 * Declares the typed handle for the item_search_photo row layout: eleven public view references, a
 * bindable PhotoBean slot and static factories that inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_photo, with DataBindingUtil's default component when the caller passes
 * none. The concrete subclass that the runtime returns implements setItem and fills the views from
 * the item.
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
import com.zy.gardener.bean.PhotoBean;

public abstract class ItemSearchPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscriptIcon;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBottomBg;

  /**
   * Slot 17 in the subclass; like the other public fields it is handed over by the subclass
   * constructor and is not written by the bindings.
   */
  @NonNull
  public final RelativeLayout layoutBottomRightBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final LinearLayout layoutTaskTitleBg;

  @NonNull
  public final RecyclerView rcView;

  /**
   * A like-count view exposed for callers. The bindings write the comment count and heart icon
   * into other, id-less views and leave this one alone.
   */
  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setItem and read by getItem. It stays null until an item arrives, and
   * the row then shows empty text, a count of 0 and the unliked heart.
   */
  @Bindable
  protected PhotoBean mItem;

  /**
   * Stores views the subclass found by slot. _localFieldCount is the number of observed fields,
   * which the subclass passes as 0.
   */
  protected ItemSearchPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubscriptIcon, RelativeLayout layoutBg, LinearLayout layoutBottomBg,
      RelativeLayout layoutBottomRightBg, LinearLayout layoutLike, LinearLayout layoutSubscript,
      LinearLayout layoutTaskTitleBg, RecyclerView rcView, TextView tvLike, TextView tvSubscript,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptIcon = ivSubscriptIcon;
    this.layoutBg = layoutBg;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutBottomRightBg = layoutBottomRightBg;
    this.layoutLike = layoutLike;
    this.layoutSubscript = layoutSubscript;
    this.layoutTaskTitleBg = layoutTaskTitleBg;
    this.rcView = rcView;
    this.tvLike = tvLike;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the item, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PhotoBean item);

  @Nullable
  public PhotoBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPhotoBinding>inflateInternal(inflater, R.layout.item_search_photo, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root receives no parent-derived layout params.
   */
  @NonNull
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPhotoBinding>inflateInternal(inflater, R.layout.item_search_photo, null, false, component);
  }

  /**
   * The view is expected to be the root of item_search_photo, since that layout id is passed along
   * with it.
   */
  public static ItemSearchPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchPhotoBinding)bind(component, view, R.layout.item_search_photo);
  }
}
