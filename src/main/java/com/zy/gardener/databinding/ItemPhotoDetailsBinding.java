/*
 * Holds typed references to three views of the item_photo_details layout, a RelativeLayout and two
 * RecyclerViews. No variable is bound, so the caller fills those views itself. The inflate
 * overloads create the tree from the layout resource, and the bind overloads wrap a tree that is
 * already built. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;

public abstract class ItemPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Receives the views a subclass has already found and keeps them in final fields for callers to
   * use directly.
   */
  protected ItemPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMore, RecyclerView rvImage, RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.rvImage = rvImage;
    this.rvNews = rvNews;
  }

  /**
   * root supplies layout parameters, and the new tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDetailsBinding>inflateInternal(inflater, R.layout.item_photo_details, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDetailsBinding>inflateInternal(inflater, R.layout.item_photo_details, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one, looking it up against the item_photo_details
   * layout id.
   */
  public static ItemPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoDetailsBinding)bind(component, view, R.layout.item_photo_details);
  }
}
