/*
 * Gives typed access to the item_release_image layout. The static inflate overloads create the
 * view tree and bind wraps an existing one, and overloads without a component fall back to
 * DataBindingUtil's default. The layout declares no variable, so its two ImageViews, two
 * RelativeLayouts and one number TextView are exposed as final fields that callers fill or attach
 * listeners to.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemReleaseImageBinding extends ViewDataBinding {
    @NonNull
    public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters to the inflated view.
        return ViewDataBinding.<ItemReleaseImageBinding>inflateInternal(inflater, R.layout.item_release_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout parameters come from a container.
        return ViewDataBinding.<ItemReleaseImageBinding>inflateInternal(inflater, R.layout.item_release_image, null, false, component);
    }
    @NonNull
    public static ItemReleaseImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_release_image layout.
        return (ItemReleaseImageBinding) bind(component, view, R.layout.item_release_image);
    }
    /**
     * Each view field is found by id in the layout and fixed once the constructor runs.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.RelativeLayout layoutAdd;
    @NonNull
    public final android.widget.RelativeLayout layoutDelete;
    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * The subclass supplies the five views in the order ivIcon, ivVideo, layoutAdd, layoutDelete,
     * tvNumber; that order must match how it reads them from the layout.
     */
    protected ItemReleaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.ImageView ivVideo, android.widget.RelativeLayout layoutAdd, android.widget.RelativeLayout layoutDelete, android.widget.TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivVideo = ivVideo;
        this.layoutAdd = layoutAdd;
        this.layoutDelete = layoutDelete;
        this.tvNumber = tvNumber;
    }

}
