/*
 * Gives typed access to the item_release_head layout. The layout has no id-bound views and no
 * variables, so the class offers only static inflate and bind overloads. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemReleaseHeadBinding extends ViewDataBinding {
    @NonNull
    public static ItemReleaseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemReleaseHeadBinding>inflateInternal(inflater, R.layout.item_release_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReleaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReleaseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container.
        return ViewDataBinding.<ItemReleaseHeadBinding>inflateInternal(inflater, R.layout.item_release_head, null, false, component);
    }
    @NonNull
    public static ItemReleaseHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReleaseHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_release_head layout.
        return (ItemReleaseHeadBinding) bind(component, view, R.layout.item_release_head);
    }

    /**
     * Takes no view arguments because the layout exposes no views by id.
     */
    protected ItemReleaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
