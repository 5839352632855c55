/*
 * Wraps the popup_serch_filter_bg layout in a binding that exposes one view, layoutStatusbar, as a
 * final field. The static inflate overloads and bind follow one pattern: those without a component
 * parameter fetch DataBindingUtil's default component. They then call the deprecated overload that
 * gives the layout id to ViewDataBinding's inflateInternal or bind. The abstract type is what
 * callers hold, and the subclass constructor assigns the field.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class PopupSerchFilterBgBinding extends ViewDataBinding {
    @NonNull
    public final View layoutStatusbar;

    /**
     * Stores the single view passed by the subclass and forwards the other three arguments to
     * ViewDataBinding.
     */
    protected PopupSerchFilterBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutStatusbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStatusbar = layoutStatusbar;
    }

    @NonNull
    public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSerchFilterBgBinding>inflateInternal(inflater, R.layout.popup_serch_filter_bg, root, attachToRoot, component);
    }

    @NonNull
    public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a detached root that carries no container layout params.
        return ViewDataBinding.<PopupSerchFilterBgBinding>inflateInternal(inflater, R.layout.popup_serch_filter_bg, null, false, component);
    }

    public static PopupSerchFilterBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupSerchFilterBgBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree already inflated from popup_serch_filter_bg, as the cast to
        // this type assumes.
        return (PopupSerchFilterBgBinding)bind(component, view, R.layout.popup_serch_filter_bg);
    }
}
