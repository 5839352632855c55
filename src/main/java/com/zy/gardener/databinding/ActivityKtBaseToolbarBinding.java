/*
 * Declares the base binding for the activity_kt_base_toolbar layout, with public final fields
 * holding the toolbar's views. Static inflate and bind helpers create instances through
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take an explicit one.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoRelativeLayout;
import com.zy.gardener.R;

public abstract class ActivityKtBaseToolbarBinding extends ViewDataBinding {

    public final ImageView ivBaseLeft;
    public final ImageView ivItem1;
    public final ImageView ivItem2;
    public final RelativeLayout layoutBaseLeft;
    public final RelativeLayout layoutBaseRight;
    public final AutoRelativeLayout layoutToobalBg;
    public final Toolbar toolbar;
    public final TextView tvBaseLeftTitle;
    public final TextView tvBaseRightTitle;
    public final TextView tvBaseTitle;

    /**
     * Only stores the view references a subclass passes in. The local field count goes to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected ActivityKtBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBaseLeft, ImageView ivItem1, ImageView ivItem2, RelativeLayout layoutBaseLeft, RelativeLayout layoutBaseRight, AutoRelativeLayout layoutToobalBg, Toolbar toolbar, TextView tvBaseLeftTitle, TextView tvBaseRightTitle, TextView tvBaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaseLeft = ivBaseLeft;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.layoutBaseLeft = layoutBaseLeft;
        this.layoutBaseRight = layoutBaseRight;
        this.layoutToobalBg = layoutToobalBg;
        this.toolbar = toolbar;
        this.tvBaseLeftTitle = tvBaseLeftTitle;
        this.tvBaseRightTitle = tvBaseRightTitle;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityKtBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKtBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKtBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_kt_base_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKtBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKtBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityKtBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_kt_base_toolbar, null, false, component);
    }

    public static ActivityKtBaseToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKtBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the binding created for
        // activity_kt_base_toolbar.
        return (ActivityKtBaseToolbarBinding)bind(component, view, R.layout.activity_kt_base_toolbar);
    }

}
