/*
 * Declares the typed handle for the task release layout: public final fields for ten views and a
 * nested right-side toolbar binding, plus the TaskReleaseModel variable with a getter and an
 * abstract setter. Every static inflate and bind overload resolves to a ViewDataBinding helper
 * with the activity_task_release layout id. The overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass supplies the views in the constructor's
 * parameter order and implements the setter.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.TaskReleaseModel;

public abstract class ActivityTaskReleaseBinding extends ViewDataBinding {
  // variables
  @Bindable protected TaskReleaseModel mTaskReleaseModel;

  // views
  @NonNull
  public final android.widget.EditText edContent;
  @NonNull
  public final android.widget.EditText edTitle;
  @NonNull
  public final com.zy.gardener.view.CircleProgressButton layoutAudioBg;
  @NonNull
  public final android.widget.LinearLayout layoutBg;
  @NonNull
  public final android.widget.LinearLayout layoutNoticeType;
  @NonNull
  public final android.widget.LinearLayout layoutTemplate;
  @NonNull
  public final com.zy.gardener.view.MaxHeightRecyclerView rcView;
  @NonNull
  public final com.zy.gardener.databinding.ActivityBaseToolbarRightBinding tbg;
  @NonNull
  public final android.widget.TextView tvDay;
  @NonNull
  public final android.widget.TextView tvDelet;
  @NonNull
  public final android.widget.TextView tvRelease;

  /**
   * localFieldCount sets how many observable slots the base class tracks. The concrete subclass
   * passes 1, for the toolbar.
   */
  protected ActivityTaskReleaseBinding(@Nullable Object bindingComponent, @NonNull View root0, int localFieldCount
      , @NonNull android.widget.EditText edContent
      , @NonNull android.widget.EditText edTitle
      , @NonNull com.zy.gardener.view.CircleProgressButton layoutAudioBg
      , @NonNull android.widget.LinearLayout layoutBg
      , @NonNull android.widget.LinearLayout layoutNoticeType
      , @NonNull android.widget.LinearLayout layoutTemplate
      , @NonNull com.zy.gardener.view.MaxHeightRecyclerView rcView
      , @NonNull com.zy.gardener.databinding.ActivityBaseToolbarRightBinding tbg
      , @NonNull android.widget.TextView tvDay
      , @NonNull android.widget.TextView tvDelet
      , @NonNull android.widget.TextView tvRelease
  ) {
    super(bindingComponent, root0, localFieldCount);
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.layoutAudioBg = layoutAudioBg;
    this.layoutBg = layoutBg;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvDay = tvDay;
    this.tvDelet = tvDelet;
    this.tvRelease = tvRelease;
  }
  //getters
  @Nullable
  public TaskReleaseModel getTaskReleaseModel() {
    // Returns null until a model has been set.
    return mTaskReleaseModel;
  }
  //setters
  public abstract void setTaskReleaseModel(@Nullable TaskReleaseModel taskReleaseModel);

  @NonNull
  public static ActivityTaskReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaskReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding. attachToRoot follows
    // LayoutInflater semantics: the view is added to root only when it is true.
    return (ActivityTaskReleaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_release, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTaskReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Overload without a parent, again using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaskReleaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container.
    return (ActivityTaskReleaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_release, null, false, component);
  }
  @NonNull
  public static ActivityTaskReleaseBinding bind(@NonNull android.view.View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaskReleaseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_task_release and casts it
    // to this type.
    return (ActivityTaskReleaseBinding)bind(component, view, R.layout.activity_task_release);
  }
}
