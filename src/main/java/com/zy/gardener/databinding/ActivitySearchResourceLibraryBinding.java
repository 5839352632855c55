/*
 * Declares the binding for activity_search_resource_library: two included-layout bindings, a
 * search bar and a bottom audio bar, plus six bindable slots that each hold a different view-model
 * or bean type. Getters read the protected fields directly, while the matching setters are
 * abstract so the concrete binding decides how a new value is stored. The static inflate and bind
 * overloads all resolve to the same layout id and return this abstract type.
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

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.BoosterTaskViewModel;
import com.zy.gardener.viewmodel.EmployeeManagementModel;
import com.zy.gardener.viewmodel.FootprintHomeModel;
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;
import com.zy.gardener.viewmodel.PhotoFragmentViewModel;
import com.zy.gardener.viewmodel.SearchResourceLibraryBean;

public abstract class ActivitySearchResourceLibraryBinding extends ViewDataBinding {
  /**
   * This is the included bottom_audio_layout binding; that layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  /**
   * This is the included search_layout binding; it is also observed by the concrete subclass for
   * changes.
   */
  @NonNull
  public final SearchLayoutBinding layoutSearchbg;

  /**
   * Each bindable field below is set through its abstract setter and returned unchanged by its
   * getter, and any of them may be null.
   */
  @Bindable
  protected SearchResourceLibraryBean mBean;

  @Bindable
  protected NoticeFragmentViewModel mNbean;

  @Bindable
  protected PhotoFragmentViewModel mPbean;

  @Bindable
  protected BoosterTaskViewModel mTbean;

  @Bindable
  protected EmployeeManagementModel mTebean;

  @Bindable
  protected FootprintHomeModel mFootbean;

  /**
   * The parameter order puts the bottom audio binding before the search binding, so a subclass
   * must pass its slots in that order.
   */
  protected ActivitySearchResourceLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomAudioLayoutBinding layoutBottomAudioBg,
      SearchLayoutBinding layoutSearchbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutSearchbg = layoutSearchbg;
  }

  /**
   * The getter below returns whatever the concrete implementation of this setter stored, with no
   * conversion.
   */
  public abstract void setBean(@Nullable SearchResourceLibraryBean Bean);

  @Nullable
  public SearchResourceLibraryBean getBean() {
    return mBean;
  }

  public abstract void setNbean(@Nullable NoticeFragmentViewModel Nbean);

  @Nullable
  public NoticeFragmentViewModel getNbean() {
    return mNbean;
  }

  public abstract void setPbean(@Nullable PhotoFragmentViewModel Pbean);

  @Nullable
  public PhotoFragmentViewModel getPbean() {
    return mPbean;
  }

  public abstract void setTbean(@Nullable BoosterTaskViewModel Tbean);

  @Nullable
  public BoosterTaskViewModel getTbean() {
    return mTbean;
  }

  public abstract void setTebean(@Nullable EmployeeManagementModel Tebean);

  @Nullable
  public EmployeeManagementModel getTebean() {
    return mTebean;
  }

  public abstract void setFootbean(@Nullable FootprintHomeModel Footbean);

  @Nullable
  public FootprintHomeModel getFootbean() {
    return mFootbean;
  }

  @NonNull
  public static ActivitySearchResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through, so attaching is decided by the caller.
    return ViewDataBinding.<ActivitySearchResourceLibraryBinding>inflateInternal(inflater, R.layout.activity_search_resource_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivitySearchResourceLibraryBinding>inflateInternal(inflater, R.layout.activity_search_resource_library, null, false, component);
  }

  public static ActivitySearchResourceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResourceLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated with this layout id, and the
    // cast holds only for such a view.
    return (ActivitySearchResourceLibraryBinding)bind(component, view, R.layout.activity_search_resource_library);
  }
}
