/*
 * Holds typed references to the views of the v_maker_audio layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. Every path therefore ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.v_maker_audio.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.zy.gardener.R;

public abstract class VMakerAudioBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final View layAudioControl;

  @NonNull
  public final AutoFrameLayout layItem;

  @NonNull
  public final AutoFrameLayout layout;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields, and each view
   * argument is stored unchanged in its final field.
   */
  protected VMakerAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout container, ImageView imgThumb, View layAudioControl, AutoFrameLayout layItem,
      AutoFrameLayout layout, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgThumb = imgThumb;
    this.layAudioControl = layAudioControl;
    this.layItem = layItem;
    this.layout = layout;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static VMakerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VMakerAudioBinding>inflateInternal(inflater, R.layout.v_maker_audio, root, attachToRoot, component);
  }

  @NonNull
  public static VMakerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VMakerAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<VMakerAudioBinding>inflateInternal(inflater, R.layout.v_maker_audio, null, false, component);
  }

  public static VMakerAudioBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a list item; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for the v_maker_audio layout id and casts the result to this type.
    return (VMakerAudioBinding)bind(component, view, R.layout.v_maker_audio);
  }
}
