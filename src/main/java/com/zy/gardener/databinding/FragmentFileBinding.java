/*
 * Declares the typed view references and the model property for the fragment_file layout, plus
 * static ways to obtain an instance. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that take one. Those inflate
 * R.layout.fragment_file through inflateInternal, and bind does the same for a view that is
 * already inflated. Subclasses supply setFfvm, while getFfvm simply reads the protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.FileFragmentViewModel;

/**
 * Binding for the fragment_file layout.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilterBg;

  @NonNull
  public final LinearLayout layoutGrade;

  /**
   * This is a nested binding for the included no-data layout, not a view; the include's views are
   * reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reFootprint;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGrade;

  /**
   * Holds whatever setFfvm stored. It is null until a model is assigned, and getFfvm returns it as
   * is.
   */
  @Bindable
  protected FileFragmentViewModel mFfvm;

  /**
   * Stores the references exactly as passed. Several parameters share the type LinearLayout or
   * RecyclerView, so a caller that swaps two of them still compiles but binds the wrong views.
   */
  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, LinearLayout layoutClass, LinearLayout layoutFilter,
      LinearLayout layoutFilterBg, LinearLayout layoutGrade, NoDataLayoutBinding layoutNoData,
      RecyclerView reFootprint, RecyclerView reView, TextView tvClassName, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutClass = layoutClass;
    this.layoutFilter = layoutFilter;
    this.layoutFilterBg = layoutFilterBg;
    this.layoutGrade = layoutGrade;
    this.layoutNoData = layoutNoData;
    this.reFootprint = reFootprint;
    this.reView = reView;
    this.tvClassName = tvClassName;
    this.tvGrade = tvGrade;
  }

  public abstract void setFfvm(@Nullable FileFragmentViewModel ffvm);

  @Nullable
  public FileFragmentViewModel getFfvm() {
    return mFfvm;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default component. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
  }

  public static FragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
  }
}
