/*
 * Declares the abstract binding for the item_release_task layout, which combines one
 * TaskTemplateBean variable held in mItem with three views found by id. The static inflate
 * overloads build the view tree and bind wraps an existing one, and overloads without a component
 * use DataBindingUtil's default. Subclasses implement setItem to store the bean and update the
 * bound views. layoutDelete, layoutTd and tvEdit are exposed as final fields.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.TaskTemplateBean;

public abstract class ItemReleaseTaskBinding extends ViewDataBinding {
    @NonNull
    public static ItemReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemReleaseTaskBinding>inflateInternal(inflater, R.layout.item_release_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container.
        return ViewDataBinding.<ItemReleaseTaskBinding>inflateInternal(inflater, R.layout.item_release_task, null, false, component);
    }
    @NonNull
    public static ItemReleaseTaskBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_release_task layout.
        return (ItemReleaseTaskBinding) bind(component, view, R.layout.item_release_task);
    }
    @Nullable
    public TaskTemplateBean getItem() {
        // Returns the field directly, so it reflects the last bean given to setItem, which may be
        // null.
        return mItem;
    }
    /**
     * Abstract so that the subclass can store the bean and also schedule its own rebind.
     */
    public abstract void setItem(@Nullable TaskTemplateBean item);
    @NonNull
    public final android.widget.RelativeLayout layoutDelete;
    @NonNull
    public final android.widget.RelativeLayout layoutTd;
    @Bindable
    protected TaskTemplateBean mItem;
    @NonNull
    public final android.widget.TextView tvEdit;

    /**
     * The three views arrive in the order layoutDelete, layoutTd, tvEdit and are fixed once
     * assigned.
     */
    protected ItemReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutDelete, android.widget.RelativeLayout layoutTd, android.widget.TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDelete = layoutDelete;
        this.layoutTd = layoutTd;
        this.tvEdit = tvEdit;
    }

}
