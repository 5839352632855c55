/*
 * Declares the abstract binding for the item_principal_attendance layout, whose single variable is
 * a PrincipalAttendanceBean held in mItem. The static inflate overloads create the view tree, and
 * bind attaches to an existing one. Overloads without a component use DataBindingUtil's default
 * component. Every path ends in inflateInternal or bind with the same layout id. Subclasses
 * implement setItem to store the bean and update the views.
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
import com.zy.gardener.bean.PrincipalAttendanceBean;

public abstract class ItemPrincipalAttendanceBinding extends ViewDataBinding {
    @NonNull
    public static ItemPrincipalAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrincipalAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot are handed to the inflater; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemPrincipalAttendanceBinding>inflateInternal(inflater, R.layout.item_principal_attendance, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrincipalAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrincipalAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemPrincipalAttendanceBinding>inflateInternal(inflater, R.layout.item_principal_attendance, null, false, component);
    }
    @NonNull
    public static ItemPrincipalAttendanceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPrincipalAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_principal_attendance layout.
        return (ItemPrincipalAttendanceBinding) bind(component, view, R.layout.item_principal_attendance);
    }
    @Nullable
    public PrincipalAttendanceBean getItem() {
        // Returns the field directly, so it reflects whatever setItem last stored, including null.
        return mItem;
    }
    public abstract void setItem(@Nullable PrincipalAttendanceBean item);
    // variables
    @Bindable
    protected PrincipalAttendanceBean mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemPrincipalAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
