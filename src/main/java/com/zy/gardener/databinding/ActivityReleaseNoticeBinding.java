/*
 * Holds typed references to the views of the release-notice layout through the Android data
 * binding library. The fields cover four linear sections, a draggable grid, a relative container,
 * the included toolbar's binding and two text views, plus one nullable ReleaseNoticeModel
 * variable. Callers create instances only through the static inflate and bind methods, which use
 * R.layout.activity_release_notice. The concrete subclass provides the variable setter and
 * rebinding, and the constructor sets each final field exactly once.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.view.DragGridView;
import com.zy.gardener.viewmodel.ReleaseNoticeModel;

public abstract class ActivityReleaseNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMs;

  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final DragGridView rcView;

  @NonNull
  public final RelativeLayout scrollView;

  /**
   * Binding of the included toolbar, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvSendNotice;

  /**
   * Set only through the abstract setter; null until a model is assigned.
   */
  @Bindable
  protected ReleaseNoticeModel mReleaseNoticeModel;

  protected ActivityReleaseNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, LinearLayout layoutMs, LinearLayout layoutNoticeType,
      LinearLayout layoutTemplate, DragGridView rcView, RelativeLayout scrollView,
      ActivityBaseToolbarBinding tbg, TextView tvDelet, TextView tvSendNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutMs = layoutMs;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.scrollView = scrollView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvSendNotice = tvSendNotice;
  }

  public abstract void setReleaseNoticeModel(@Nullable ReleaseNoticeModel releaseNoticeModel);

  @Nullable
  public ReleaseNoticeModel getReleaseNoticeModel() {
    return mReleaseNoticeModel;
  }

  /**
   * With the default component, attachToRoot true adds the inflated view to root; false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseNoticeBinding>inflateInternal(inflater, R.layout.activity_release_notice, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is returned detached and without layout parameters.
   */
  @NonNull
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseNoticeBinding>inflateInternal(inflater, R.layout.activity_release_notice, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout instead of inflating.
   */
  public static ActivityReleaseNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from the release-notice layout.
   */
  @Deprecated
  public static ActivityReleaseNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseNoticeBinding)bind(component, view, R.layout.activity_release_notice);
  }
}
