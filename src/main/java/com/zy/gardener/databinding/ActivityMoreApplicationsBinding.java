/*
 * Holds typed references to the views of the activity_more_applications layout and to the bindable
 * bean model, and creates instances of itself. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id. Each uses
 * the default binding component unless one is passed in, and casts the result back to this type. A
 * concrete subclass supplies the views to the constructor and implements setBean, so callers
 * inflate or bind first and then set the bean.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.MoreApplicationsModel;

public abstract class ActivityMoreApplicationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutSave;

  @NonNull
  public final RecyclerView rcCz;

  @NonNull
  public final RecyclerView rcMy;

  @NonNull
  public final RecyclerView rcQt;

  @NonNull
  public final RecyclerView rcYw;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvSava;

  @NonNull
  public final TextView tvTip;

  /**
   * Written only through the subclass's setBean; getBean returns null until that has been called.
   */
  @Bindable
  protected MoreApplicationsModel mBean;

  /**
   * Takes views the subclass has already located; the parameters are matched by position, so their
   * order must match the order in which the subclass passes them.
   */
  protected ActivityMoreApplicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, LinearLayout layoutEdit, RelativeLayout layoutLeft,
      RelativeLayout layoutSave, RecyclerView rcCz, RecyclerView rcMy, RecyclerView rcQt,
      RecyclerView rcYw, TextView tvEdit, TextView tvQx, TextView tvSava, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.layoutEdit = layoutEdit;
    this.layoutLeft = layoutLeft;
    this.layoutSave = layoutSave;
    this.rcCz = rcCz;
    this.rcMy = rcMy;
    this.rcQt = rcQt;
    this.rcYw = rcYw;
    this.tvEdit = tvEdit;
    this.tvQx = tvQx;
    this.tvSava = tvSava;
    this.tvTip = tvTip;
  }

  public abstract void setBean(@Nullable MoreApplicationsModel bean);

  @Nullable
  public MoreApplicationsModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast holds because the layout id decides which binding class the library creates for the
    // inflated view.
    return (ActivityMoreApplicationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_applications, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityMoreApplicationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_applications, root, attachToRoot, _bindingComponent);
  }

  public static ActivityMoreApplicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreApplicationsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from this layout, since the library looks up the binding for it by this
    // layout id.
    return (ActivityMoreApplicationsBinding)bind(_bindingComponent, view, R.layout.activity_more_applications);
  }
}
