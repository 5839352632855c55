/*
 * Typed binding for R.layout.item_select_class that exposes four views as final fields: a select
 * ImageView, a background LinearLayout, and name and title TextViews. It declares no bindable
 * variables, so callers fill these views directly. The inflate and bind overloads all reach
 * inflateInternal or bind with the item_select_class layout id; the shorter forms supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take a component.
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

public abstract class ItemSelectClassBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSelect;

    @NonNull
    public final android.widget.LinearLayout layoutBg;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive in the order ivSelect, layoutBg, tvName, tvTitle; a subclass passing them
     * in another order would assign them to the wrong fields.
     */
    protected ItemSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivSelect,
        android.widget.LinearLayout layoutBg,
        android.widget.TextView tvName,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.layoutBg = layoutBg;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // provides layout parameters for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectClassBinding>inflateInternal(inflater, R.layout.item_select_class, root, attachToRoot, component);
    }


    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectClassBinding>inflateInternal(inflater, R.layout.item_select_class, null, false, component);
    }

    @NonNull
    public static ItemSelectClassBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_select_class.
        return (ItemSelectClassBinding)bind(component, view, R.layout.item_select_class);
    }

}
