/*
 * Declares the view fields and factory methods for the activity_task_ranking layout. The fields
 * are three QRoundImage views with matching RelativeLayout containers and text views, a
 * NestedScrollView body, a RecyclerView, a refresh container, further text views, and included
 * toolbar and no-data bindings. All inflate and bind overloads resolve
 * R.layout.activity_task_ranking. A concrete subclass implements setTaskRankingModel and passes
 * the views into the constructor.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.QRoundImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.TaskRankingModel;

public abstract class ActivityTaskRankingBinding extends ViewDataBinding {
  @NonNull
  public final QRoundImage ivOne;

  @NonNull
  public final QRoundImage ivThree;

  @NonNull
  public final QRoundImage ivTwo;

  @NonNull
  public final NestedScrollView layoutBg;

  /**
   * This field is the binding of the included no-data layout, so its views are reached through it
   * and not through this class.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only a subclass setter assigns it, so getTaskRankingModel returns null until that setter runs.
   */
  @Bindable
  protected TaskRankingModel mTaskRankingModel;

  /**
   * The parameters follow field-name order, not layout order, so a caller must match them by name.
   * Each argument is stored as given, and _localFieldCount goes to the base class.
   */
  protected ActivityTaskRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRoundImage ivOne, QRoundImage ivThree, QRoundImage ivTwo, NestedScrollView layoutBg,
      NoDataLayoutBinding layoutNoData, RelativeLayout layoutOne, RelativeLayout layoutThree,
      RelativeLayout layoutTwo, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg, TextView tvBottom, TextView tvContent, TextView tvNumber,
      TextView tvOne, TextView tvThree, TextView tvTitle, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutBg = layoutBg;
    this.layoutNoData = layoutNoData;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  /**
   * The subclass implementation decides whether setting the model marks any views dirty.
   */
  public abstract void setTaskRankingModel(@Nullable TaskRankingModel taskRankingModel);

  @Nullable
  public TaskRankingModel getTaskRankingModel() {
    return mTaskRankingModel;
  }

  @NonNull
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, following the LayoutInflater
    // rule.
    return ViewDataBinding.<ActivityTaskRankingBinding>inflateInternal(inflater, R.layout.activity_task_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskRankingBinding>inflateInternal(inflater, R.layout.activity_task_ranking, null, false, component);
  }

  @NonNull
  public static ActivityTaskRankingBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_task_ranking.
    return (ActivityTaskRankingBinding)bind(component, view, R.layout.activity_task_ranking);
  }
}
