/*
 * Gives typed access to the four views of f_meeting_list (search text, drag container, refresh
 * layout and list), with static factories that inflate that layout or bind a view already inflated
 * from it. Overloads without a component supply DataBindingUtil.getDefaultComponent(). Every path
 * then ends in ViewDataBinding.inflateInternal or the inherited bind with R.layout.f_meeting_list.
 * No variable is declared, so the binding carries only view references.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.QTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranorio.teaching.widget.FixDragLayout;
import com.zy.gardener.R;

public abstract class FMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final FixDragLayout container;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QTextView txtSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are stored as given, so they
   * must be non-null to keep the field annotations true.
   */
  protected FMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixDragLayout container, RecyclerView rcyList, SmartRefreshLayout refresh,
      QTextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcyList = rcyList;
    this.refresh = refresh;
    this.txtSearch = txtSearch;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
   */
  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FMeetingListBinding>inflateInternal(inflater, R.layout.f_meeting_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout params.
   */
  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMeetingListBinding>inflateInternal(inflater, R.layout.f_meeting_list, null, false, component);
  }

  public static FMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind result is cast to FMeetingListBinding, so the view must have been inflated
   * from f_meeting_list.
   */
  @Deprecated
  public static FMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMeetingListBinding)bind(component, view, R.layout.f_meeting_list);
  }
}
