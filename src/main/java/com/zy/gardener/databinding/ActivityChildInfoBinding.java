/*
 * Declares the typed view handles and the bindable ChildInfoModel variable for the
 * activity_child_info layout. A subclass fills the fields through the protected constructor and
 * supplies setBean. The static inflate and bind methods create or attach the binding, using the
 * default binding component when none is given.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zy.gardener.viewmodel.ChildInfoModel;

/**
 * The fields are final and are set once in the constructor from the views the subclass maps.
 */
public abstract class ActivityChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView layoutAdd;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rcView;

  /**
   * tbg is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The model read during binding; getBean returns it, and setBean in the subclass is expected to
   * replace it.
   */
  @Bindable
  protected ChildInfoModel mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and the base class is
   * sized by it before the view references are stored.
   */
  protected ActivityChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText edName, ImageView ivIcon, TextView layoutAdd, LinearLayout layoutBg,
      LinearLayout layoutClass, LinearLayout layoutIcon, LinearLayout layoutStatus,
      LinearLayout layoutTime, RecyclerView rcView, ActivityBaseToolbarBinding tbg,
      TextView tvClassName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edName = edName;
    this.ivIcon = ivIcon;
    this.layoutAdd = layoutAdd;
    this.layoutBg = layoutBg;
    this.layoutClass = layoutClass;
    this.layoutIcon = layoutIcon;
    this.layoutStatus = layoutStatus;
    this.layoutTime = layoutTime;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvClassName = tvClassName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setBean(@Nullable ChildInfoModel Bean);

  @Nullable
  public ChildInfoModel getBean() {
    return mBean;
  }

  /**
   * This uses the application's default binding component and otherwise behaves like the
   * four-argument form.
   */
  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates R.layout.activity_child_info into root, attaching it when attachToRoot is true,
   * and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildInfoBinding>inflateInternal(inflater, R.layout.activity_child_info, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means the layout is inflated detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChildInfoBinding>inflateInternal(inflater, R.layout.activity_child_info, null, false, component);
  }

  /**
   * This attaches a binding to a view that is already inflated, using the default component.
   */
  public static ActivityChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from activity_child_info.
    return (ActivityChildInfoBinding)bind(component, view, R.layout.activity_child_info);
  }
}
