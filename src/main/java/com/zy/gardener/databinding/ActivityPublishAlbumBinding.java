/*
 * Holds typed references to the views of the publish-album layout, built on the Android data
 * binding library. It exposes a content editor, a height-limited list, the included toolbar's
 * binding and two text views as final fields, plus one nullable PublishAlbumModel variable.
 * Instances come only from the static inflate and bind methods, which all resolve
 * R.layout.activity_publish_album. The concrete subclass supplies the variable setter and the
 * binding passes, and each field is assigned once in the constructor.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.view.MaxHeightRecyclerView;
import com.zy.gardener.viewmodel.PublishAlbumModel;

public abstract class ActivityPublishAlbumBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  /**
   * A binding rather than a view, so the toolbar's own views and variables are reached through it.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvRelease;

  /**
   * Written only by the subclass setter; the getter returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected PublishAlbumModel mPublishAlbumModel;

  protected ActivityPublishAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, MaxHeightRecyclerView rcView, ActivityBaseToolbarBinding tbg,
      TextView tvDelet, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvRelease = tvRelease;
  }

  public abstract void setPublishAlbumModel(@Nullable PublishAlbumModel publishAlbumModel);

  @Nullable
  public PublishAlbumModel getPublishAlbumModel() {
    return mPublishAlbumModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the new view is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishAlbumBinding>inflateInternal(inflater, R.layout.activity_publish_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishAlbumBinding>inflateInternal(inflater, R.layout.activity_publish_album, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityPublishAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishAlbumBinding)bind(component, view, R.layout.activity_publish_album);
  }
}
