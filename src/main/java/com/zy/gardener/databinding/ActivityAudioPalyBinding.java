/*
 * Gives typed access to the views of the audio playback screen layout and holds one
 * ResourceLibraryModel. The views are a seek bar, start and end time labels, several image views
 * and the included toolbar. The static inflate and bind methods pass activity_audio_paly to
 * ViewDataBinding, which builds the concrete subclass, and its constructor hands the located views
 * here, where they stay fixed in public final fields. The model lives in mBean, is written through
 * the abstract setBean and is read by getBean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioPalyBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is the child binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stays null until setBean stores a model.
   */
  @Bindable
  protected ResourceLibraryModel mBean;

  /**
   * The views must arrive in this parameter order; the subclass picks each one from its numbered
   * slot array.
   */
  protected ActivityAudioPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar bottomSeekProgress, ImageView ivIcon, ImageView ivLeft, ImageView ivLike,
      ImageView ivModel, ImageView ivPlay, ImageView ivRight, ActivityBaseToolbarBinding tbg,
      TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeekProgress = bottomSeekProgress;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivLike = ivLike;
    this.ivModel = ivModel;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.tbg = tbg;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setBean(@Nullable ResourceLibraryModel Bean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated hierarchy
    // comes back unattached.
    return ViewDataBinding.<ActivityAudioPalyBinding>inflateInternal(inflater, R.layout.activity_audio_paly, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root view gets no layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPalyBinding>inflateInternal(inflater, R.layout.activity_audio_paly, null, false, component);
  }

  public static ActivityAudioPalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPalyBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view must be the root of a hierarchy inflated from activity_audio_paly, or the
    // cast to this binding type cannot hold.
    return (ActivityAudioPalyBinding)bind(component, view, R.layout.activity_audio_paly);
  }
}
