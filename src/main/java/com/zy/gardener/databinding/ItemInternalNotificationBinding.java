/*
 * Declares the binding for the item_internal_notification layout, which has no bindable variables
 * and exposes only the tvName text view. Its constructor takes that view, and the static inflate
 * and bind methods return a binding for the layout. The overloads without a component call the
 * component-taking ones with DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemInternalNotificationBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can hold the reference for the
     * binding's life.
     */
    @NonNull
    public final TextView tvName;
    protected ItemInternalNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internal_notification, root, attachToParent, component)
     */
    @NonNull
    @Deprecated
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_internal_notification into root, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemInternalNotificationBinding>inflateInternal(inflater, R.layout.item_internal_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internal_notification, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemInternalNotificationBinding>inflateInternal(inflater, R.layout.item_internal_notification, null, false, component);
    }
    @NonNull
    public static ItemInternalNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ItemInternalNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_internal_notification; the cast assumes the binding
        // created for it has this type.
        return (ItemInternalNotificationBinding)bind(component, view, R.layout.item_internal_notification);
    }
}
