/*
 * Declares typed handles for every view of the activity_director_release layout and a slot for a
 * NoticeReleaseModel, plus static factories that either inflate that layout or wrap a view that is
 * already inflated. Each factory goes through ViewDataBinding, which builds the concrete subclass
 * and hands it the located views through the protected constructor. Callers reach views directly
 * through the public final fields and supply the model through setBean, whose body lives in the
 * subclass.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.view.MaxHeightRecyclerView;
import com.zy.gardener.viewmodel.NoticeReleaseModel;

public abstract class ActivityDirectorReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edReplyContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivInvisible;

  @NonNull
  public final ImageView ivObject;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutInvisible;

  @NonNull
  public final LinearLayout layoutMs;

  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final LinearLayout layoutObject;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  /**
   * Holds the binding of an included toolbar layout rather than a View, so the toolbar's own views
   * are reached through it and it is rebound together with this binding.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplySize;

  /**
   * Backing field for the bound model; getBean reads it and only the subclass's setBean writes it,
   * so it stays null until a model is set.
   */
  @Bindable
  protected NoticeReleaseModel mBean;

  /**
   * Arguments arrive in the order the subclass reads them from its slot array, so reordering here
   * without the matching change there attaches views to the wrong fields; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ActivityDirectorReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, EditText edReplyContent, EditText edTitle,
      ImageView ivAttendance, ImageView ivInvisible, ImageView ivObject, ImageView ivReply,
      LinearLayout layoutAttendance, LinearLayout layoutBg, LinearLayout layoutInvisible,
      LinearLayout layoutMs, LinearLayout layoutNoticeType, LinearLayout layoutObject,
      LinearLayout layoutReply, LinearLayout layoutTemplate, MaxHeightRecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvDelet, TextView tvNoticeType, TextView tvObject,
      TextView tvRelease, TextView tvReplyContent, TextView tvReplySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edReplyContent = edReplyContent;
    this.edTitle = edTitle;
    this.ivAttendance = ivAttendance;
    this.ivInvisible = ivInvisible;
    this.ivObject = ivObject;
    this.ivReply = ivReply;
    this.layoutAttendance = layoutAttendance;
    this.layoutBg = layoutBg;
    this.layoutInvisible = layoutInvisible;
    this.layoutMs = layoutMs;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutObject = layoutObject;
    this.layoutReply = layoutReply;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvNoticeType = tvNoticeType;
    this.tvObject = tvObject;
    this.tvRelease = tvRelease;
    this.tvReplyContent = tvReplyContent;
    this.tvReplySize = tvReplySize;
  }

  /**
   * The body is in the subclass, which stores the value in mBean.
   */
  public abstract void setBean(@Nullable NoticeReleaseModel Bean);

  @Nullable
  public NoticeReleaseModel getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDirectorReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectorReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_director_release and returns the binding created for it.
    return ViewDataBinding.<ActivityDirectorReleaseBinding>inflateInternal(inflater, R.layout.activity_director_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityDirectorReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectorReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectorReleaseBinding>inflateInternal(inflater, R.layout.activity_director_release, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_director_release layout instead of inflating a
   * new one.
   */
  public static ActivityDirectorReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectorReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityDirectorReleaseBinding)bind(component, view, R.layout.activity_director_release);
  }
}
