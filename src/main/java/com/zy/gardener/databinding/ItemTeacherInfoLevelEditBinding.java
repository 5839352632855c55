/*
 * Gives typed access to the views of the item_teacher_info_level_edit layout and holds the
 * RelationshipBean that the layout shows. Callers get an instance from the static inflate or bind
 * methods, which ask the data binding library for the concrete binding of this layout. The item is
 * then passed to setItem, which ItemTeacherInfoLevelEditBindingImpl implements, and read back with
 * getItem.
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

import com.zy.gardener.R;
import com.zy.gardener.bean.RelationshipBean;

public abstract class ItemTeacherInfoLevelEditBinding extends ViewDataBinding {
  /**
   * The constructor fills the four view fields once, from views the subclass has located, and they
   * are never reassigned.
   */
  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected RelationshipBean mItem;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 0, so
   * the item is never observed.
   */
  protected ItemTeacherInfoLevelEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutDelete, LinearLayout layoutLevel, TextView tvLevel,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelete = layoutDelete;
    this.layoutLevel = layoutLevel;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
  }

  public abstract void setItem(@Nullable RelationshipBean item);

  @Nullable
  public RelationshipBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeacherInfoLevelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherInfoLevelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the new view only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<ItemTeacherInfoLevelEditBinding>inflateInternal(inflater, R.layout.item_teacher_info_level_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherInfoLevelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherInfoLevelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherInfoLevelEditBinding>inflateInternal(inflater, R.layout.item_teacher_info_level_edit, null, false, component);
  }

  public static ItemTeacherInfoLevelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherInfoLevelEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTeacherInfoLevelEditBinding)bind(component, view, R.layout.item_teacher_info_level_edit);
  }
}
