/*
 * Declares the binding for the item_growing_message layout, with a GrowingMessageBean item and an
 * Integer total as bindable values. A concrete subclass implements setItem and setTotal so that
 * setting a value also refreshes the views. The static inflate and bind overloads that take no
 * component call their component-taking versions with DataBindingUtil.getDefaultComponent().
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

import com.zy.gardener.R;
import com.zy.gardener.bean.GrowingMessageBean;

public abstract class ItemGrowingMessageBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can assign it; getItem returns whatever was last set, null
     * before any call.
     */
    @Bindable
    protected GrowingMessageBean mItem;
    @Bindable
    protected Integer mTotal;
    protected ItemGrowingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable GrowingMessageBean Item);

    @Nullable
    public GrowingMessageBean getItem() {
        return mItem;
    }

    public abstract void setTotal(@Nullable Integer Total);

    @Nullable
    public Integer getTotal() {
        return mTotal;
    }

    @NonNull
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this overload is the same as the four-argument one with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_growing_message, root, attachToParent, component)
     */
    @NonNull
    @Deprecated
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_growing_message into root, attaching only when
        // attachToRoot is true, and returns the binding for the new view.
        return ViewDataBinding.<ItemGrowingMessageBinding>inflateInternal(inflater, R.layout.item_growing_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_growing_message, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached view whose root layout params are not
        // set from any parent.
        return ViewDataBinding.<ItemGrowingMessageBinding>inflateInternal(inflater, R.layout.item_growing_message, null, false, component);
    }
    @NonNull
    public static ItemGrowingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ItemGrowingMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of item_growing_message; the cast assumes the view comes
        // from that layout.
        return (ItemGrowingMessageBinding)bind(component, view, R.layout.item_growing_message);
    }
}
