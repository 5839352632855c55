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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.TeacherInfoModel;

/**
 * Typed view holder for the activity_teacher_info layout. Each public field is one view with an id
 * in that layout, and mBean is the model that the layout's expressions read.
 */
public abstract class ActivityTeacherInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edTel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutQuit;

  @NonNull
  public final LinearLayout layoutQuitDate;

  @NonNull
  public final LinearLayout layoutQuitReason;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvQuitDate;

  @NonNull
  public final TextView tvQuitReason;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Write this only through setBean. A direct assignment sets no dirty flag and requests no
   * rebind, so the views would keep showing the old bean's state.
   */
  @Bindable
  protected TeacherInfoModel mBean;

  protected ActivityTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classView, EditText edName, EditText edTel, ImageView ivIcon,
      LinearLayout layoutIcon, LinearLayout layoutQuit, LinearLayout layoutQuitDate,
      LinearLayout layoutQuitReason, LinearLayout layoutStatus, LinearLayout layoutTime,
      RecyclerView rcView, ActivityBaseToolbarBinding tbg, TextView tvAdd, TextView tvQuitDate,
      TextView tvQuitReason, TextView tvSave, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classView = classView;
    this.edName = edName;
    this.edTel = edTel;
    this.ivIcon = ivIcon;
    this.layoutIcon = layoutIcon;
    this.layoutQuit = layoutQuit;
    this.layoutQuitDate = layoutQuitDate;
    this.layoutQuitReason = layoutQuitReason;
    this.layoutStatus = layoutStatus;
    this.layoutTime = layoutTime;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvAdd = tvAdd;
    this.tvQuitDate = tvQuitDate;
    this.tvQuitReason = tvQuitReason;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must mark the bean dirty and request a rebind. Assigning mBean alone leaves
   * the views stale.
   */
  public abstract void setBean(@Nullable TeacherInfoModel bean);

  @Nullable
  public TeacherInfoModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent.
   * @return The instance of ViewBinding for inflated View.
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout params from a
    // parent.
    return (ActivityTeacherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_info, null, false, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View for the ViewBinding. Inflated View will be added as a child of this
   * View if attachToRoot is true.
   * @param attachToRoot True if inflated view should be added to the root.
   * @param component The DataBindingComponent.
   * @return The instance of ViewBinding for inflated View.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root before this returns.
    return (ActivityTeacherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view where the ViewBinding will be bound.
   * @param component The DataBindingComponent.
   * @return The instance of ViewBinding bound to the passed in View.
   * @deprecated use {@link #bind(View)}.
   */
  @Nullable
  @Deprecated
  public static ActivityTeacherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_teacher_info.
    return (ActivityTeacherInfoBinding)bind(component, view, R.layout.activity_teacher_info);
  }

  @Nullable
  public static ActivityTeacherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
