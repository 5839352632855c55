/*
 * Exposes the LinearLayout and TextView of the no_data_layout layout as final fields, and builds
 * instances through static inflate and bind factories. Each convenient overload supplies
 * DataBindingUtil's default component and calls a deprecated overload with an explicit component,
 * which hands the layout id to ViewDataBinding's inflateInternal or bind. Besides standalone use,
 * an instance of this type is held as the layoutNoData field of SearchLayoutBinding.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class NoDataLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoDataBg;

    @NonNull
    public final TextView tvKkryTx;

    /**
     * Stores views that a subclass has already found; the _localFieldCount value goes straight to
     * ViewDataBinding.
     */
    protected NoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutNoDataBg, TextView tvKkryTx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoDataBg = layoutNoDataBg;
        this.tvKkryTx = tvKkryTx;
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root, and with false the
        // parent is used only for layout params.
        return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the result is detached and unaffected by container layout params.
        return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, null, false, component);
    }

    public static NoDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view came from no_data_layout, the layout id passed here.
        return (NoDataLayoutBinding)bind(component, view, R.layout.no_data_layout);
    }
}
