/*
 * Gives typed access to the photo details screen: a refresh container with the photo entry, its
 * image list, like area, comment area and input bar, plus the included toolbar. It also carries
 * two variables, the PhotoBean being shown and a PhotoFragmentViewModel. Each has an abstract
 * setter left to the subclass and a getter that returns the stored value. The inflate overloads
 * build it from activity_photo_details, and bind attaches it to an existing view tree, through
 * ViewDataBinding with the default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.bean.PhotoBean;
import com.zy.gardener.viewmodel.PhotoFragmentViewModel;

/**
 * Binding for the activity_photo_details layout.
 */
public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  /**
   * A TextView, unlike the LinearLayout input container held in layoutInputBg.
   */
  @NonNull
  public final TextView layoutInput;

  @NonNull
  public final LinearLayout layoutInputBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLikeBg;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vNews;

  /**
   * Stored by setBean and returned by getBean; null until set.
   */
  @Bindable
  protected PhotoBean mBean;

  /**
   * Stored by setPhotoFragmentViewModel and returned by its getter; null until set.
   */
  @Bindable
  protected PhotoFragmentViewModel mPhotoFragmentViewModel;

  /**
   * Fourteen views and bindings arrive in the same order as the fields, and each is stored once.
   */
  protected ActivityPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, TextView layoutInput, LinearLayout layoutInputBg,
      LinearLayout layoutLike, LinearLayout layoutLikeBg, RelativeLayout layoutMore,
      LinearLayout layoutNews, SmartRefreshLayout refreshLayout, RecyclerView rvImage,
      RecyclerView rvNews, ActivityBaseToolbarBinding tbg, TextView tvLikeName, TextView tvSend,
      View vNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutInput = layoutInput;
    this.layoutInputBg = layoutInputBg;
    this.layoutLike = layoutLike;
    this.layoutLikeBg = layoutLikeBg;
    this.layoutMore = layoutMore;
    this.layoutNews = layoutNews;
    this.refreshLayout = refreshLayout;
    this.rvImage = rvImage;
    this.rvNews = rvNews;
    this.tbg = tbg;
    this.tvLikeName = tvLikeName;
    this.tvSend = tvSend;
    this.vNews = vNews;
  }

  public abstract void setBean(@Nullable PhotoBean bean);

  @Nullable
  public PhotoBean getBean() {
    return mBean;
  }

  public abstract void setPhotoFragmentViewModel(@Nullable PhotoFragmentViewModel photoFragmentViewModel);

  @Nullable
  public PhotoFragmentViewModel getPhotoFragmentViewModel() {
    return mPhotoFragmentViewModel;
  }

  /**
   * Passes root and attachToRoot through with the default component.
   */
  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root.
   */
  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, null, false, component);
  }

  /**
   * Wraps an existing activity_photo_details view tree instead of inflating one.
   */
  public static ActivityPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoDetailsBinding)bind(component, view, R.layout.activity_photo_details);
  }
}
