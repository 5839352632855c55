/*
 * Gives typed access to the views of the f_room_live_viewer layout: a render view for the preview,
 * a document container with its surface preview and page text, and chat, loading and tools views.
 * The inflate overloads create the layout together with the binding, and bind wraps a view that
 * already holds this layout. Every path resolves through a ViewDataBinding helper keyed by
 * R.layout.f_room_live_viewer, and the concrete subclass fills the fields through the protected
 * constructor. No layout variables are declared.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.hy.frame.widget.AutoFrameLayout;
import com.zy.gardener.R;

public abstract class FRoomLiveViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView roomLiveTxtDocPag;

  @NonNull
  public final AutoFrameLayout roomLiveVDocContainer;

  @NonNull
  public final SurfaceView roomLiveVDocPreview;

  @NonNull
  public final View vChat;

  @NonNull
  public final View vLoading;

  @NonNull
  public final AliyunRenderView vPreview;

  @NonNull
  public final View vTools;

  /**
   * Views arrive in this fixed parameter order from the subclass, and each final field keeps its
   * view for the life of the binding.
   */
  protected FRoomLiveViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomLiveTxtDocPag, AutoFrameLayout roomLiveVDocContainer,
      SurfaceView roomLiveVDocPreview, View vChat, View vLoading, AliyunRenderView vPreview,
      View vTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomLiveTxtDocPag = roomLiveTxtDocPag;
    this.roomLiveVDocContainer = roomLiveVDocContainer;
    this.roomLiveVDocPreview = roomLiveVDocPreview;
    this.vChat = vChat;
    this.vLoading = vLoading;
    this.vPreview = vPreview;
    this.vTools = vTools;
  }

  @NonNull
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so it acts like the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FRoomLiveViewerBinding>inflateInternal(inflater, R.layout.f_room_live_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and not attached, so getRoot() must be added to a
    // container by the caller.
    return ViewDataBinding.<FRoomLiveViewerBinding>inflateInternal(inflater, R.layout.f_room_live_viewer, null, false, component);
  }

  public static FRoomLiveViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FRoomLiveViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_room_live_viewer layout, because the layout id passed here
    // decides which binding class wraps it.
    return (FRoomLiveViewerBinding)bind(component, view, R.layout.f_room_live_viewer);
  }
}
