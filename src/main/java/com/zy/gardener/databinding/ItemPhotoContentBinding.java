/*
 * Holds typed references to the views of the item_photo_content layout together with the PhotoBean
 * they display, while copying that bean into the views is left to a subclass through the abstract
 * setItem. The static inflate overloads build a new view tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. Each
 * shorter overload forwards to a longer one, passing DataBindingUtil's default component. A caller
 * gets an instance from one of these factories, then hands it an item with setItem.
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

import com.zy.gardener.R;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.view.NoTouchRecyclerView;

public abstract class ItemPhotoContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscriptIcon;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBottomBg;

  @NonNull
  public final RelativeLayout layoutBottomRightBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final LinearLayout layoutTaskTitleBg;

  @NonNull
  public final RelativeLayout layoutXian;

  @NonNull
  public final NoTouchRecyclerView rcView;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLike;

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
   * Read back by getItem, which returns null until a subclass has stored an item here in setItem.
   */
  @Bindable
  protected PhotoBean mItem;

  /**
   * Stores views the subclass has already located, each in its matching field; _localFieldCount is
   * passed on to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ItemPhotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubscriptIcon, RelativeLayout layoutBg, LinearLayout layoutBottomBg,
      RelativeLayout layoutBottomRightBg, LinearLayout layoutLike, LinearLayout layoutSubscript,
      LinearLayout layoutTaskTitleBg, RelativeLayout layoutXian, NoTouchRecyclerView rcView,
      TextView tvIdentity, TextView tvLike, TextView tvSubscript, TextView tvTitle, View vBottom,
      RelativeLayout vTop, View vYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptIcon = ivSubscriptIcon;
    this.layoutBg = layoutBg;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutBottomRightBg = layoutBottomRightBg;
    this.layoutLike = layoutLike;
    this.layoutSubscript = layoutSubscript;
    this.layoutTaskTitleBg = layoutTaskTitleBg;
    this.layoutXian = layoutXian;
    this.rcView = rcView;
    this.tvIdentity = tvIdentity;
    this.tvLike = tvLike;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vYuan = vYuan;
  }

  public abstract void setItem(@Nullable PhotoBean item);

  @Nullable
  public PhotoBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoContentBinding>inflateInternal(inflater, R.layout.item_photo_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoContentBinding>inflateInternal(inflater, R.layout.item_photo_content, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one; the lookup passes down the
   * item_photo_content layout id, and the two-argument overload casts the result to this type.
   */
  public static ItemPhotoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoContentBinding)bind(component, view, R.layout.item_photo_content);
  }
}
