/*
 * Wraps the v_main layout, exposing a PageNavigationView navBar and a ViewPager2 vwPager as final
 * fields, and provides static factories for the binding. Overloads without a component obtain
 * DataBindingUtil's default component. They then forward to a deprecated overload that passes the
 * layout id to ViewDataBinding's inflateInternal or bind. The subclass constructor assigns both
 * views, so callers reach them through this type instead of looking them up by id.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.gardener.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class VMainBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView navBar;

    @NonNull
    public final ViewPager2 vwPager;

    /**
     * Takes the navigation view first and the pager second, forwarding the remaining arguments to
     * ViewDataBinding.
     */
    protected VMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageNavigationView navBar, ViewPager2 vwPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.vwPager = vwPager;
    }

    @NonNull
    public static VMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VMainBinding>inflateInternal(inflater, R.layout.v_main, root, attachToRoot, component);
    }

    @NonNull
    public static VMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached.
        return ViewDataBinding.<VMainBinding>inflateInternal(inflater, R.layout.v_main, null, false, component);
    }

    public static VMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from v_main, the layout id passed here.
        return (VMainBinding)bind(component, view, R.layout.v_main);
    }
}
