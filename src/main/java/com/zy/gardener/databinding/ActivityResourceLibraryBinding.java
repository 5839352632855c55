/*
 * Declares the views that the activity_resource_library layout exposes and the static factories
 * that build its binding. inflate inflates that layout and returns the binding, while bind wraps a
 * view that is already inflated. The shorter overloads fill in the default binding component from
 * DataBindingUtil. mBean holds the ResourceLibraryModel passed to setBean, which the subclass
 * implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

public abstract class ActivityResourceLibraryBinding extends ViewDataBinding {
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @Bindable
  protected ResourceLibraryModel mBean;

  protected ActivityResourceLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAudioLayoutBinding layoutBottomAudioBg, RecyclerView rcView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarRightBinding tbg) {
    // _localFieldCount is the number of local field ids the subclass tracks; the implementation
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setBean(@Nullable ResourceLibraryModel bean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is the shared path for
    // these inflate overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourceLibraryBinding>inflateInternal(inflater, R.layout.activity_resource_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere, so the
    // caller must attach the binding's root itself.
    return ViewDataBinding.<ActivityResourceLibraryBinding>inflateInternal(inflater, R.layout.activity_resource_library, null, false, component);
  }

  public static ActivityResourceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the activity_resource_library
    // layout.
    return (ActivityResourceLibraryBinding)bind(component, view, R.layout.activity_resource_library);
  }
}
