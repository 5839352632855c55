/*
 * Binds the v_list_refresh layout, exposing a LinearLayout container, a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView as final fields. The static factories share one path:
 * overloads without a component use DataBindingUtil's default component and call deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind. The
 * subclass constructor assigns the four fields once, and callers hold only this abstract type.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

public abstract class VListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final RecyclerView rcyList;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Receives the views in the order container, layout, rcyList, refresh, which differs from
     * their slot order in the subclass.
     */
    protected VListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, FrameLayout layout, RecyclerView rcyList,
        SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layout = layout;
        this.rcyList = rcyList;
        this.refresh = refresh;
    }

    @NonNull
    public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the result matches inflating with DataBindingUtil's
        // settings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VListRefreshBinding>inflateInternal(inflater, R.layout.v_list_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return ViewDataBinding.<VListRefreshBinding>inflateInternal(inflater, R.layout.v_list_refresh, null, false, component);
    }

    public static VListRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree, and the cast holds only for a tree built from
        // v_list_refresh.
        return (VListRefreshBinding)bind(component, view, R.layout.v_list_refresh);
    }
}
