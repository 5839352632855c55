/*
 * Base binding for the f_mine layout: it exposes typed references to its views and holds one
 * bindable MineViewModel. The inflate overloads create the layout and binding together, and bind
 * wraps a view that already holds this layout; all of them resolve through ViewDataBinding helpers
 * keyed by R.layout.f_mine. Callers attach data by calling setModel, whose subclass implementation
 * records the model and schedules a rebind that pushes its values into these views. getModel only
 * returns whatever was last set.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoLinearLayout;
import com.hy.frame.widget.AutoTextView;
import com.hy.frame.widget.QRoundImage;
import com.hy.frame.widget.QTextView;
import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.MineViewModel;

public abstract class FMineBinding extends ViewDataBinding {
  @NonNull
  public final QRoundImage imgHead;

  @NonNull
  public final AutoLinearLayout llyHead;

  @NonNull
  public final QTextView txtMenuContactUs;

  @NonNull
  public final QTextView txtMenuData;

  @NonNull
  public final QTextView txtMenuMaker;

  @NonNull
  public final QTextView txtMenuMeeting;

  @NonNull
  public final AutoLinearLayout txtMenuMsg;

  @NonNull
  public final QTextView txtMenuMsgCount;

  @NonNull
  public final QTextView txtMenuSetting;

  @NonNull
  public final AutoTextView txtName;

  @NonNull
  public final AutoTextView txtTypeName;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is set,
   * and the subclass falls back to null-safe defaults in that case.
   */
  @Bindable
  protected MineViewModel mModel;

  /**
   * Each view field is assigned once from the arguments in this order, so the subclass must pass
   * the views in exactly this order.
   */
  protected FMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRoundImage imgHead, AutoLinearLayout llyHead, QTextView txtMenuContactUs,
      QTextView txtMenuData, QTextView txtMenuMaker, QTextView txtMenuMeeting,
      AutoLinearLayout txtMenuMsg, QTextView txtMenuMsgCount, QTextView txtMenuSetting,
      AutoTextView txtName, AutoTextView txtTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.llyHead = llyHead;
    this.txtMenuContactUs = txtMenuContactUs;
    this.txtMenuData = txtMenuData;
    this.txtMenuMaker = txtMenuMaker;
    this.txtMenuMeeting = txtMenuMeeting;
    this.txtMenuMsg = txtMenuMsg;
    this.txtMenuMsgCount = txtMenuMsgCount;
    this.txtMenuSetting = txtMenuSetting;
    this.txtName = txtName;
    this.txtTypeName = txtTypeName;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind, otherwise the views
   * never show its values.
   */
  public abstract void setModel(@Nullable MineViewModel Model);

  @Nullable
  public MineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as bound.
    return ViewDataBinding.<FMineBinding>inflateInternal(inflater, R.layout.f_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FMineBinding>inflateInternal(inflater, R.layout.f_mine, null, false, component);
  }

  public static FMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_mine layout, since the layout id here selects the binding
    // class that wraps it.
    return (FMineBinding)bind(component, view, R.layout.f_mine);
  }
}
