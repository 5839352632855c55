/*
 * Gives typed access to three views of the item_preview layout: an ImageView, a PhotoView and a
 * JzvdPreView. No variable is bound, so callers drive these views themselves. New trees come from
 * the inflate overloads through ViewDataBinding.inflateInternal, and existing ones are wrapped by
 * bind. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.zy.gardener.R;
import com.zy.gardener.view.JzvdPreView;

public abstract class ItemPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final JzvdPreView videoplayer;

  /**
   * Keeps the three views located by the subclass in final fields and passes the remaining
   * arguments to ViewDataBinding.
   */
  protected ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, PhotoView previewImage, JzvdPreView videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.previewImage = previewImage;
    this.videoplayer = videoplayer;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no container layout parameters.
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, null, false, component);
  }

  public static ItemPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding found for view belongs to item_preview, the layout id passed
   * down.
   */
  @Deprecated
  public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreviewBinding)bind(component, view, R.layout.item_preview);
  }
}
