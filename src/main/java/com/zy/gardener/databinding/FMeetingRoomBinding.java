/*
 * Holds typed references to the views of the f_meeting_room layout, so callers reach them without
 * looking views up by id. The inflate overloads create the layout and its binding in one step, and
 * bind wraps a view that already holds this layout. Every path ends in a ViewDataBinding helper
 * keyed by R.layout.f_meeting_room, which returns the concrete subclass that fills these fields
 * through the protected constructor. The class declares no layout variables, so once created it
 * only exposes views.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.hy.frame.widget.AutoFrameLayout;
import com.zy.gardener.R;

public abstract class FMeetingRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout roomContainer;

  @NonNull
  public final AutoFrameLayout roomDocContainer;

  @NonNull
  public final AliyunRenderView roomDocPreview;

  @NonNull
  public final ImageView roomDocThumb;

  @NonNull
  public final ProgressBar roomDocVideoProgress;

  @NonNull
  public final ImageView roomDocVideoThumb;

  @NonNull
  public final FrameLayout roomSmallContainer;

  @NonNull
  public final View vChat;

  @NonNull
  public final View vLoading;

  @NonNull
  public final View vTools;

  /**
   * The subclass passes the views in this fixed parameter order after mapping them from the
   * inflated tree. Each field is assigned once here and, being final, keeps that view for the life
   * of the binding.
   */
  protected FMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout roomContainer, AutoFrameLayout roomDocContainer, AliyunRenderView roomDocPreview,
      ImageView roomDocThumb, ProgressBar roomDocVideoProgress, ImageView roomDocVideoThumb,
      FrameLayout roomSmallContainer, View vChat, View vLoading, View vTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomContainer = roomContainer;
    this.roomDocContainer = roomDocContainer;
    this.roomDocPreview = roomDocPreview;
    this.roomDocThumb = roomDocThumb;
    this.roomDocVideoProgress = roomDocVideoProgress;
    this.roomDocVideoThumb = roomDocVideoThumb;
    this.roomSmallContainer = roomSmallContainer;
    this.vChat = vChat;
    this.vLoading = vLoading;
    this.vTools = vTools;
  }

  @NonNull
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so this call acts like the
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FMeetingRoomBinding>inflateInternal(inflater, R.layout.f_meeting_room, root, attachToRoot, component);
  }

  @NonNull
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is attached nowhere, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FMeetingRoomBinding>inflateInternal(inflater, R.layout.f_meeting_room, null, false, component);
  }

  public static FMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_meeting_room layout, because the layout id passed here
    // decides which binding class wraps it.
    return (FMeetingRoomBinding)bind(component, view, R.layout.f_meeting_room);
  }
}
