/*
 * Abstract binding for R.layout.item_switch_identity that exposes an edit RelativeLayout and a
 * type-name TextView. It declares three bindable variables: a RelationshipBean item, a url string
 * and a name string. Each variable has an abstract setter for the concrete binding to implement
 * and a getter that returns the stored field, which is null until set. The static factories pass
 * the item_switch_identity layout id to inflateInternal or bind and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zy.gardener.bean.RelationshipBean;

public abstract class ItemSwitchIdentityBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the views it is passed.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutEdit;

    @NonNull
    public final android.widget.TextView tvTypeName;

    @Bindable
    protected RelationshipBean mItem;

    @Bindable
    protected String mUrl;

    @Bindable
    protected String mName;

    /**
     * layoutEdit and tvTypeName arrive in that order after the local field count.
     */
    protected ItemSwitchIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout layoutEdit,
        android.widget.TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEdit = layoutEdit;
        this.tvTypeName = tvTypeName;
    }
    /**
     * Accepts null; the reaction to a new item lives in the concrete subclass.
     */
    public abstract void setItem(@Nullable RelationshipBean Item);

    @Nullable
    public RelationshipBean getItem() {
        return mItem;
    }

    /**
     * The url is held as a plain String; how it is displayed depends on the subclass bindings.
     */
    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * name is separate from any name inside RelationshipBean; the two are set independently.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters to the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwitchIdentityBinding>inflateInternal(inflater, R.layout.item_switch_identity, root, attachToRoot, component);
    }


    @NonNull
    public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSwitchIdentityBinding>inflateInternal(inflater, R.layout.item_switch_identity, null, false, component);
    }

    @NonNull
    public static ItemSwitchIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSwitchIdentityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_switch_identity.
        return (ItemSwitchIdentityBinding)bind(component, view, R.layout.item_switch_identity);
    }

}
