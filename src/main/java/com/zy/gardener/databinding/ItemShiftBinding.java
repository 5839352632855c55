/*
 * Abstract binding for R.layout.item_shift that holds one bindable ShiftBean in mItem. The
 * concrete setItem stores the bean and schedules a rebind, and getItem returns whatever was last
 * set, possibly null. No view fields are exposed, so the row's content changes only through the
 * bound item. The inflate and bind overloads lead to inflateInternal or bind with the item_shift
 * layout id, and the shorter forms supply DataBindingUtil.getDefaultComponent().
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
import com.zy.gardener.bean.ShiftBean;

public abstract class ItemShiftBinding extends ViewDataBinding {
    @Bindable
    protected ShiftBean mItem;

    protected ItemShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * ItemShiftBindingImpl stores the bean, raises dirty bit 0x1 and requests a rebind; null is
     * accepted.
     */
    public abstract void setItem(@Nullable ShiftBean Item);

    @Nullable
    public ShiftBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters to the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, root, attachToRoot, component);
    }


    @NonNull
    public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShiftBinding>inflateInternal(inflater, R.layout.item_shift, null, false, component);
    }

    @NonNull
    public static ItemShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_shift.
        return (ItemShiftBinding)bind(component, view, R.layout.item_shift);
    }

}
