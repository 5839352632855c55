/*
 * Abstract binding for the item_booster_task_title layout: it exposes seven id-bearing views and
 * keeps a BoosterTaskBean in mItem. The subclass implements setItem to store the bean and schedule
 * a redraw. The inflate methods create the tree from R.layout.item_booster_task_title with
 * ViewDataBinding.inflateInternal. The bind methods attach to a view that is already inflated.
 * Every overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.BoosterTaskBean;

public abstract class ItemBoosterTaskTitleBinding extends ViewDataBinding {

  /**
   * The views arrive already cast by the subclass, in the order of the parameters. Swapping two
   * arguments of the same type, such as the two LinearLayouts, would compile but bind the wrong
   * views.
   */
  protected ItemBoosterTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, LinearLayout layoutContent, RelativeLayout layoutXian, TextView tvTitle,
      View vBottom, RelativeLayout vTop, View vYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.layoutXian = layoutXian;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vYuan = vYuan;
  }

  /**
   * Holds the bean last passed to setItem and may be null. The subclass reads it on every rebind.
   */
  @Bindable
  protected BoosterTaskBean mItem;

  public final LinearLayout layoutBg;

  public final LinearLayout layoutContent;

  public final RelativeLayout layoutXian;

  public final TextView tvTitle;

  public final View vBottom;

  public final RelativeLayout vTop;

  public final View vYuan;

  /**
   * Abstract so the concrete class can set its dirty bit and request a rebind along with storing
   * the bean.
   */
  public abstract void setItem(@Nullable BoosterTaskBean item);

  @Nullable
  public BoosterTaskBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the parent and attach flag given by the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoosterTaskTitleBinding>inflateInternal(inflater, R.layout.item_booster_task_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemBoosterTaskTitleBinding>inflateInternal(inflater, R.layout.item_booster_task_title, null, false, component);
  }

  public static ItemBoosterTaskTitleBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoosterTaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoosterTaskTitleBinding)bind(component, view, R.layout.item_booster_task_title);
  }
}
