/*
 * Declares the binding for the item_internal_notification_reply layout, exposing the tvEdit image
 * view and two bindable values: a reply template item and an Integer type. A concrete subclass
 * implements setItem and setType so that setting a value also refreshes the views, while the
 * getters here return the stored fields. The static inflate and bind methods produce or attach a
 * binding for this layout. The overloads without a component call the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.bean.InternalNotificationBean;

public abstract class ItemInternalNotificationReplyBinding extends ViewDataBinding {
    /**
     * Holds the image view passed to the constructor and is never reassigned.
     */
    @NonNull
    public final ImageView tvEdit;
    /**
     * Holds the last value given to setItem, and getItem returns null until a value is set.
     */
    @Bindable
    protected InternalNotificationBean.ReplytemplateMapBean mItem;
    /**
     * Holds the last value given to setType, which may be null.
     */
    @Bindable
    protected Integer mType;
    protected ItemInternalNotificationReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
    }
    public abstract void setItem(@Nullable InternalNotificationBean.ReplytemplateMapBean Item);

    @Nullable
    public InternalNotificationBean.ReplytemplateMapBean getItem() {
        return mItem;
    }

    public abstract void setType(@Nullable Integer Type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    @NonNull
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internal_notification_reply, root, attachToParent, component)
     */
    @NonNull
    @Deprecated
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_internal_notification_reply, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemInternalNotificationReplyBinding>inflateInternal(inflater, R.layout.item_internal_notification_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_internal_notification_reply, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<ItemInternalNotificationReplyBinding>inflateInternal(inflater, R.layout.item_internal_notification_reply, null, false, component);
    }
    @NonNull
    public static ItemInternalNotificationReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ItemInternalNotificationReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_internal_notification_reply for the cast to this binding
        // type to hold.
        return (ItemInternalNotificationReplyBinding)bind(component, view, R.layout.item_internal_notification_reply);
    }
}
