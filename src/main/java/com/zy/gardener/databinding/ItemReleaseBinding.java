/*
 * Gives typed access to the item_release layout. The static inflate overloads build the view tree
 * and bind wraps an existing one, and overloads without a component fall back to DataBindingUtil's
 * default. No data variable is declared, so the two ImageViews and the title TextView are exposed
 * as final fields for callers to fill.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemReleaseBinding extends ViewDataBinding {
    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters to the inflated view.
        return ViewDataBinding.<ItemReleaseBinding>inflateInternal(inflater, R.layout.item_release, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ItemReleaseBinding>inflateInternal(inflater, R.layout.item_release, null, false, component);
    }
    @NonNull
    public static ItemReleaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_release layout.
        return (ItemReleaseBinding) bind(component, view, R.layout.item_release);
    }
    /**
     * Views are found by id in the layout, and each field is fixed after construction.
     */
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView imgNoAccess;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass passes the three views in the order imgLogo, imgNoAccess, tvTitle; a swap here
     * would point the fields at the wrong views.
     */
    protected ItemReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgLogo, android.widget.ImageView imgNoAccess, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.imgNoAccess = imgNoAccess;
        this.tvTitle = tvTitle;
    }

}
