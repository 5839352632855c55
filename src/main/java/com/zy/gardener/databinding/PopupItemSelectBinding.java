/*
 * Holds typed references to four views of the popup_item_select layout, a LinearLayout, the view
 * qx and two TextViews, and provides static factories that create the binding. The inflate and
 * bind overloads without a component obtain DataBindingUtil's default component. They then forward
 * to deprecated overloads that pass popup_item_select's layout id to ViewDataBinding's
 * inflateInternal or bind. The four fields are final and assigned once in the constructor, so
 * callers reach views through them instead of looking views up by id.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public abstract class PopupItemSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final View qx;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the four views in the order layoutBg, qx, tvDetails, tvTitle, so a subclass must pass
     * its found views in that same order.
     */
    protected PopupItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutBg, View qx, TextView tvDetails, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.qx = qx;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, and when it is false, root
        // only supplies layout params.
        return ViewDataBinding.<PopupItemSelectBinding>inflateInternal(inflater, R.layout.popup_item_select, root, attachToRoot, component);
    }

    @NonNull
    public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root stays detached until the caller adds it.
        return ViewDataBinding.<PopupItemSelectBinding>inflateInternal(inflater, R.layout.popup_item_select, null, false, component);
    }

    public static PopupItemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from popup_item_select, and the cast assumes that
        // layout id maps to this type.
        return (PopupItemSelectBinding)bind(component, view, R.layout.popup_item_select);
    }
}
