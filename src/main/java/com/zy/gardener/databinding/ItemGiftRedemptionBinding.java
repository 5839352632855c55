/*
 * Declares the typed binding for the item_gift_redemption layout. It exposes the tvSave text view
 * as a public field and holds one GiftRedemptionBean item. Static inflate and bind factories
 * produce an instance from a LayoutInflater or from an existing view. setItem is left to the
 * subclass, which turns the bean into view content.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.bean.GiftRedemptionBean;

/**
 * 礼物兑换记录
 */
public abstract class ItemGiftRedemptionBinding extends ViewDataBinding {

    /**
     * Public so callers can reach this view directly. Its background, text and text color are
     * overwritten on every rebind, so values set on it from outside last only until the next one.
     */
    @NonNull
    public final TextView tvSave;
    @Bindable
    protected GiftRedemptionBean mItem;

    /**
     * The subclass hands in tvSave from its mapped view array, so the field is set once and is
     * final.
     */
    protected ItemGiftRedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSave = tvSave;
    }

    public static ItemGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout params.
        return ViewDataBinding.<ItemGiftRedemptionBinding>inflateInternal(inflater, com.zy.gardener.R.layout.item_gift_redemption, root, attachToRoot, component);
    }

    public static ItemGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the view has no parent layout params until it is added to a
        // container.
        return ViewDataBinding.<ItemGiftRedemptionBinding>inflateInternal(inflater, com.zy.gardener.R.layout.item_gift_redemption, null, false, component);
    }

    public static ItemGiftRedemptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftRedemptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_gift_redemption.
        return (ItemGiftRedemptionBinding) bind(component, view, com.zy.gardener.R.layout.item_gift_redemption);
    }

    /**
     * Implementations must mark the binding dirty and request a rebind; writing mItem alone leaves
     * the views stale.
     */
    public abstract void setItem(@Nullable GiftRedemptionBean item);

    @Nullable
    public GiftRedemptionBean getItem() {
        // Returns the stored item, which is null until setItem is called with a value.
        return mItem;
    }
}
