/*
 * Typed binding for R.layout.item_staff_attendance that exposes a single TextView, tvName, and
 * declares no bindable variables, so callers set its text themselves. The static inflate and bind
 * overloads pass the item_staff_attendance layout id to ViewDataBinding.inflateInternal or bind.
 * The forms without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class ItemStaffAttendanceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    protected ItemStaffAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row is not added to root, but root still supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStaffAttendanceBinding>inflateInternal(inflater, R.layout.item_staff_attendance, root, attachToRoot, component);
    }


    @NonNull
    public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row is detached and gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStaffAttendanceBinding>inflateInternal(inflater, R.layout.item_staff_attendance, null, false, component);
    }

    @NonNull
    public static ItemStaffAttendanceBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStaffAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from item_staff_attendance.
        return (ItemStaffAttendanceBinding)bind(component, view, R.layout.item_staff_attendance);
    }

}
