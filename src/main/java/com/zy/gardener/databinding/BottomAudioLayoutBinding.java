/*
 * Keeps direct references to the five views of the bottom_audio_layout resource and offers static
 * ways either to inflate that layout or to wrap a view that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. So every path ends in inflateInternal or bind with
 * R.layout.bottom_audio_layout. A subclass finds the views and passes them in through the
 * protected constructor.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QRoundImage;
import com.zy.gardener.R;

public abstract class BottomAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final QRoundImage ivIcon;

  @NonNull
  public final LinearLayout layoutAudioBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass, and this constructor only stores
   * them. _localFieldCount tells the base class how many observable sources the binding may
   * register, which is zero for this layout's subclass.
   */
  protected BottomAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, QRoundImage ivIcon, LinearLayout layoutAudioBg, ProgressBar progressBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivIcon = ivIcon;
    this.layoutAudioBg = layoutAudioBg;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Used when the caller needs the root sized by a parent; attachToParent decides whether the
    // inflated root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the root to a container itself.
    return ViewDataBinding.<BottomAudioLayoutBinding>inflateInternal(inflater, R.layout.bottom_audio_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root has no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<BottomAudioLayoutBinding>inflateInternal(inflater, R.layout.bottom_audio_layout, null, false, component);
  }

  public static BottomAudioLayoutBinding bind(@NonNull View view) {
    // Wraps a hierarchy that was already inflated, so the caller must pass the root of a
    // bottom_audio_layout view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type, which is why the layout id is
    // fixed here rather than taken from the caller.
    return (BottomAudioLayoutBinding)bind(component, view, R.layout.bottom_audio_layout);
  }
}
