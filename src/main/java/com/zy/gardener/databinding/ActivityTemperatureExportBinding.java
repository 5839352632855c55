package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.AttendanceModel;

/**
 * Typed view holder for the activity_temperature_export layout. layoutBg is the layout's root
 * view, stored at slot 0 in the implementation.
 */
public abstract class ActivityTemperatureExportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutSelectClass;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as a Button despite the tv prefix. The field type follows the view class in the
   * layout.
   */
  @NonNull
  public final Button tvPreview;

  /**
   * No view in this layout reads the bean, so changing it updates nothing on screen.
   */
  @Bindable
  protected AttendanceModel mBean;

  protected ActivityTemperatureExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBg, LinearLayout layoutDate,
      LinearLayout layoutSelectClass, ActivityBaseToolbarBinding tbg, TextView tvClassName,
      TextView tvDate, Button tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutDate = layoutDate;
    this.layoutSelectClass = layoutSelectClass;
    this.tbg = tbg;
    this.tvClassName = tvClassName;
    this.tvDate = tvDate;
    this.tvPreview = tvPreview;
  }

  /**
   * The implementation only stores the bean. It sets no dirty flag and requests no rebind.
   */
  public abstract void setBean(@Nullable AttendanceModel bean);

  @Nullable
  public AttendanceModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityTemperatureExportBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityTemperatureExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent. The caller adds the returned root view to a hierarchy.
    return (ActivityTemperatureExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_temperature_export, null, false, component);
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
  public static ActivityTemperatureExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityTemperatureExportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_temperature_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureExportBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTemperatureExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_temperature_export.
    // Marked @Nullable, so callers must handle null.
    return (ActivityTemperatureExportBinding)bind(component, view, R.layout.activity_temperature_export);
  }

  @Nullable
  public static ActivityTemperatureExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
