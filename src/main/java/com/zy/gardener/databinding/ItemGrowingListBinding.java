/*
 * Declares the typed binding for the item_growing_list layout. It holds two bindable values, a
 * GrowingListBean item and an Integer type, for the concrete subclass to apply to the views.
 * Static inflate and bind factories build an instance from a LayoutInflater or from an existing
 * view, and both setters are left abstract.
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

import com.zy.gardener.bean.GrowingListBean;

/**
 * 成长记录
 */
public abstract class ItemGrowingListBinding extends ViewDataBinding {

    /**
     * Holds the last item assigned by the subclass's setItem; it is null until then.
     */
    @Bindable
    protected GrowingListBean mItem;
    /**
     * A boxed Integer, so it can hold null as well as any int. getType returns it unchanged,
     * including null.
     */
    @Bindable
    protected Integer mType;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected ItemGrowingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemGrowingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrowingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_growing_list; attachToRoot decides whether the inflated view is added to
        // root.
        return ViewDataBinding.<ItemGrowingListBinding>inflateInternal(inflater, com.zy.gardener.R.layout.item_growing_list, root, attachToRoot, component);
    }

    public static ItemGrowingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrowingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view is returned unattached.
        return ViewDataBinding.<ItemGrowingListBinding>inflateInternal(inflater, com.zy.gardener.R.layout.item_growing_list, null, false, component);
    }

    public static ItemGrowingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrowingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_growing_list.
        return (ItemGrowingListBinding) bind(component, view, com.zy.gardener.R.layout.item_growing_list);
    }

    /**
     * Abstract: getItem only returns the field, so any view refresh on a new item depends on the
     * subclass.
     */
    public abstract void setItem(@Nullable GrowingListBean item);

    @Nullable
    public GrowingListBean getItem() {
        return mItem;
    }

    /**
     * Like setItem, this is abstract; getType reads back only what the subclass stores in mType.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }
}
