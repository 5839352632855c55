/*
 * Gives typed access to the views of the item_task_details_day layout and offers the static ways
 * to create or attach that binding. A subclass passes the views found in the layout to the
 * protected constructor, which keeps them in public final fields. Every inflate and bind overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and passes through
 * to an overload that takes one. Those overloads call ViewDataBinding with the layout id
 * R.layout.item_task_details_day.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemTaskDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout layoutRanking;

  @NonNull
  public final MagicIndicator navBar;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Each view is kept in a final field, so the references stay the same for the life of the
   * binding; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemTaskDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMore, LinearLayout layoutRanking, MagicIndicator navBar,
      RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.layoutRanking = layoutRanking;
    this.navBar = navBar;
    this.rvImage = rvImage;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when root is null the layout
   * gets no layout params from a parent.
   */
  @NonNull
  public static ItemTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_details_day, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_task_details_day and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemTaskDetailsDayBinding>inflateInternal(inflater, R.layout.item_task_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here: root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_task_details_day, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDetailsDayBinding>inflateInternal(inflater, R.layout.item_task_details_day, null, false, component);
  }

  /**
   * The view should be the root of an item_task_details_day layout, since the two-argument form
   * looks up the binding by that layout id.
   */
  public static ItemTaskDetailsDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTaskDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the cast holds only if the layout id maps to a binding
    // of this class.
    return (ItemTaskDetailsDayBinding)bind(component, view, R.layout.item_task_details_day);
  }
}
