/*
 * Typed binding for R.layout.item_select_baby that exposes the layout's select ImageView and name
 * TextView as final fields filled in by the subclass constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component.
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

public abstract class ItemSelectBabyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSelect;

    @NonNull
    public final android.widget.TextView tvName;

    protected ItemSelectBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivSelect,
        android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSelectBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectBabyBinding>inflateInternal(inflater, R.layout.item_select_baby, root, attachToRoot, component);
    }


    @NonNull
    public static ItemSelectBabyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectBabyBinding>inflateInternal(inflater, R.layout.item_select_baby, null, false, component);
    }

    @NonNull
    public static ItemSelectBabyBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectBabyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_select_baby, the layout id
        // passed here.
        return (ItemSelectBabyBinding)bind(component, view, R.layout.item_select_baby);
    }

}
