/*
 * Declares the typed view holder for the activity_class_info layout. Each view with an id is a
 * final field, and the class holds one bindable ClassInfoModel variable. Static factories either
 * inflate that layout or attach to a view tree that is already inflated. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_class_info, which returns the concrete subclass
 * that implements setClassInfoModel and the rebinding.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassInfoModel;

public abstract class ActivityClassInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final RecyclerView rcView;

  /**
   * This is the binding of an included toolbar layout, not a plain View, so its own views are
   * reached through this object.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vX1;

  @NonNull
  public final View vX2;

  /**
   * This is the variable written by setClassInfoModel and returned by getClassInfoModel; it is
   * null until it is set.
   */
  @Bindable
  protected ClassInfoModel mClassInfoModel;

  /**
   * Only stores views that the subclass has already found; _localFieldCount tells the base class
   * how many observable slots to allocate, and the subclass passes 1 for the toolbar.
   */
  protected ActivityClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edName, LinearLayout layoutGrade, LinearLayout layoutStatus,
      RecyclerView rcView, ActivityBaseToolbarRightBinding tbg, TextView tvGrade, TextView tvSave,
      TextView tvStatus, View vX1, View vX2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.layoutGrade = layoutGrade;
    this.layoutStatus = layoutStatus;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvGrade = tvGrade;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.vX1 = vX1;
    this.vX2 = vX2;
  }

  /**
   * Declared abstract so callers can set the model through this base type while the subclass
   * decides what setting it triggers.
   */
  public abstract void setClassInfoModel(@Nullable ClassInfoModel classInfoModel);

  @Nullable
  public ClassInfoModel getClassInfoModel() {
    return mClassInfoModel;
  }

  /**
   * Uses the component set as the default on DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityClassInfoBinding>inflateInternal(inflater, R.layout.activity_class_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and layout
    // parameters on the XML root are not applied.
    return ViewDataBinding.<ActivityClassInfoBinding>inflateInternal(inflater, R.layout.activity_class_info, null, false, component);
  }

  @NonNull
  public static ActivityClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_class_info tree for the cast on the base
    // bind result to hold.
    return (ActivityClassInfoBinding)bind(component, view, R.layout.activity_class_info);
  }
}
