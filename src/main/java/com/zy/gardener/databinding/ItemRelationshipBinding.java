/*
 * Gives typed access to the item_relationship layout. The static inflate overloads create the view
 * tree and bind attaches to an existing one, and overloads without a component fall back to
 * DataBindingUtil's default. The layout exposes one TextView, tvName, and declares no data
 * variable, so its content has to be set through that field.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemRelationshipBinding extends ViewDataBinding {
    @NonNull
    public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so no layout parameters come from one.
        return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, null, false, component);
    }
    @NonNull
    public static ItemRelationshipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_relationship layout.
        return (ItemRelationshipBinding) bind(component, view, R.layout.item_relationship);
    }
    /**
     * Assigned once in the constructor and never replaced, so it stays tied to this inflated tree.
     */
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The subclass looks up tvName in the inflated tree and passes it here.
     */
    protected ItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

}
