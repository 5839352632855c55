/*
 * Exposes the single camera preview view of the f_room_live_anchor layout. The inflate overloads
 * create the layout together with its binding, and bind wraps a view that already holds this
 * layout; each path goes through a ViewDataBinding helper keyed by R.layout.f_room_live_anchor.
 * The layout has no variables, so the binding only gives access to that one view.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.teaching.widget.CameraPreviewFrameView;
import com.zy.gardener.R;

public abstract class FRoomLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final CameraPreviewFrameView roomLiveAnchorVCamera;

  /**
   * The concrete subclass supplies the camera view after mapping it from the tree; the field is
   * final and keeps that view for the life of the binding.
   */
  protected FRoomLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPreviewFrameView roomLiveAnchorVCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomLiveAnchorVCamera = roomLiveAnchorVCamera;
  }

  @NonNull
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FRoomLiveAnchorBinding>inflateInternal(inflater, R.layout.f_room_live_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FRoomLiveAnchorBinding>inflateInternal(inflater, R.layout.f_room_live_anchor, null, false, component);
  }

  public static FRoomLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FRoomLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_room_live_anchor layout, since this layout id selects the
    // wrapping binding class.
    return (FRoomLiveAnchorBinding)bind(component, view, R.layout.f_room_live_anchor);
  }
}
