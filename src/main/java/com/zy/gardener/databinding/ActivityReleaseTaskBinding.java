/*
 * Holds typed references to the views of the release-task layout through the Android data binding
 * library. The fields cover two linear sections, a RecyclerView, the included toolbar's binding
 * and three text views, plus one nullable ReleaseTaskModel variable. Instances are produced only
 * by the static inflate and bind methods, which resolve R.layout.activity_release_task. The
 * subclass implements the setter and the binding passes, and each final field is set once by the
 * constructor.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ReleaseTaskModel;

public abstract class ActivityReleaseTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final RecyclerView rcView;

  /**
   * The toolbar is included as its own binding, so its views are accessed through this field.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRelease;

  /**
   * Assigned only via the abstract setter; the getter returns null until then.
   */
  @Bindable
  protected ReleaseTaskModel mReleaseTaskModel;

  protected ActivityReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoticeType, LinearLayout layoutTemplate, RecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvAdd, TextView tvDay, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoticeType = layoutNoticeType;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvAdd = tvAdd;
    this.tvDay = tvDay;
    this.tvRelease = tvRelease;
  }

  public abstract void setReleaseTaskModel(@Nullable ReleaseTaskModel releaseTaskModel);

  @Nullable
  public ReleaseTaskModel getReleaseTaskModel() {
    return mReleaseTaskModel;
  }

  /**
   * Default component; attachToRoot decides whether root becomes the parent or only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseTaskBinding>inflateInternal(inflater, R.layout.activity_release_task, root, attachToRoot, component);
  }

  /**
   * Inflated with a null parent and attachToRoot false, so the view is returned unattached.
   */
  @NonNull
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseTaskBinding>inflateInternal(inflater, R.layout.activity_release_task, null, false, component);
  }

  /**
   * Builds or returns the binding for a view of this layout that already exists.
   */
  public static ActivityReleaseTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so a view from another layout is not accepted as this type.
   */
  @Deprecated
  public static ActivityReleaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseTaskBinding)bind(component, view, R.layout.activity_release_task);
  }
}
