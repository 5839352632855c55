/*
 * Declares the view fields of the activity_select_class layout and the static ways to get one:
 * inflate a new view tree, or bind an already inflated view. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The fields are set once, from the subclass constructor, and the
 * class declares no variables.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ActivitySelectClassBinding extends ViewDataBinding {
    @NonNull
    public final com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcView;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    @NonNull
    public final android.widget.TextView tvRelease;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * shown subclass passes 2, one for each included layout.
     */
    protected ActivitySelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData
        , androidx.recyclerview.widget.RecyclerView rcView
        , com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , android.widget.TextView tvRelease
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.rcView = rcView;
        this.tbg = tbg;
        this.tvRelease = tvRelease;
    }
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return androidx.databinding.ViewDataBinding.<ActivitySelectClassBinding>inflateInternal(inflater, R.layout.activity_select_class, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated tree stays detached and gets no layout parameters
        // from a container.
        return androidx.databinding.ViewDataBinding.<ActivitySelectClassBinding>inflateInternal(inflater, R.layout.activity_select_class, null, false, component);
    }
    @NonNull
    public static ActivitySelectClassBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding class registered for activity_select_class and builds it over view;
        // the cast relies on that lookup returning this type.
        return (ActivitySelectClassBinding)bind(component, view, R.layout.activity_select_class);
    }
}
