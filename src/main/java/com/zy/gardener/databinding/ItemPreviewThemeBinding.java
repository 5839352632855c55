/*
 * Exposes three views of the item_preview_theme layout, a CircleProgressButton, a LinearLayout and
 * a RecyclerView, and holds the TaskTemplateBean meant for them. setItem is abstract, so how the
 * bean reaches the views is decided by a subclass. Instances come from inflate, which builds a
 * tree from the layout resource, or from bind, which wraps an existing one. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.view.CircleProgressButton;

public abstract class ItemPreviewThemeBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressButton layoutAudioBg;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final RecyclerView rvImage;

  @Bindable
  protected TaskTemplateBean mItem;

  /**
   * Stores the views found by the subclass; _localFieldCount goes on to ViewDataBinding as the
   * count of observable fields.
   */
  protected ItemPreviewThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressButton layoutAudioBg, LinearLayout layoutDay, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudioBg = layoutAudioBg;
    this.layoutDay = layoutDay;
    this.rvImage = rvImage;
  }

  /**
   * Takes the bean to display; the annotation permits null.
   */
  public abstract void setItem(@Nullable TaskTemplateBean item);

  @Nullable
  public TaskTemplateBean getItem() {
    return mItem;
  }

  /**
   * The new tree joins root only when attachToRoot is true; otherwise root only shapes its layout
   * parameters.
   */
  @NonNull
  public static ItemPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewThemeBinding>inflateInternal(inflater, R.layout.item_preview_theme, root, attachToRoot, component);
  }

  /**
   * Inflates a tree with no parent, so it starts detached and without container layout parameters.
   */
  @NonNull
  public static ItemPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewThemeBinding>inflateInternal(inflater, R.layout.item_preview_theme, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, looking it up against the item_preview_theme
   * layout id.
   */
  public static ItemPreviewThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreviewThemeBinding)bind(component, view, R.layout.item_preview_theme);
  }
}
