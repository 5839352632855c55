/*
 * Declares the typed binding for the item_garden_detect layout. Its static inflate and bind
 * factories build an instance from a LayoutInflater or from an existing view. It holds one
 * ReportBean item, which the concrete subclass pushes into the views. Callers create the binding
 * and then call setItem; the subclass schedules the view refresh.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.bean.ReportBean;

/**
 * 花园
 */
public abstract class ItemGardenDetectBinding extends ViewDataBinding {

    @Bindable
    protected ReportBean mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemGardenDetectBindingImpl passes 0.
     */
    protected ItemGardenDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemGardenDetectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenDetectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // left unattached.
        return ViewDataBinding.<ItemGardenDetectBinding>inflateInternal(inflater, com.zy.gardener.R.layout.item_garden_detect, root, attachToRoot, component);
    }

    public static ItemGardenDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenDetectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the inflated view has no parent layout params until it is added to
        // a container.
        return ViewDataBinding.<ItemGardenDetectBinding>inflateInternal(inflater, com.zy.gardener.R.layout.item_garden_detect, null, false, component);
    }

    public static ItemGardenDetectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGardenDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_garden_detect layout.
        return (ItemGardenDetectBinding) bind(component, view, com.zy.gardener.R.layout.item_garden_detect);
    }

    /**
     * Abstract because the subclass must also mark the binding dirty and request a rebind;
     * assigning mItem alone would not refresh the views.
     */
    public abstract void setItem(@Nullable ReportBean item);

    @Nullable
    public ReportBean getItem() {
        return mItem;
    }
}
