/*
 * Gives typed access to the two views of the k_no_data_layout layout, an AutoLinearLayout and a
 * TextView, and supplies the static factories that produce such a binding. The three-argument
 * inflate overload and the one-argument inflate and bind overloads fetch DataBindingUtil's default
 * component. They then delegate to a deprecated overload that takes an explicit component and
 * passes the layout id to ViewDataBinding's inflateInternal or bind. Callers only ever hold this
 * abstract type, and its view fields are final, set once by the subclass constructor.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoLinearLayout;
import com.zy.gardener.R;

public abstract class KNoDataLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinearLayout layoutNoDataBg;

    @NonNull
    public final TextView tvKkryTx;

    /**
     * Receives view references that a subclass has already found in the inflated tree, and
     * forwards _localFieldCount to ViewDataBinding unchanged.
     */
    protected KNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoLinearLayout layoutNoDataBg, TextView tvKkryTx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoDataBg = layoutNoDataBg;
        this.tvKkryTx = tvKkryTx;
    }

    @NonNull
    public static KNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KNoDataLayoutBinding>inflateInternal(inflater, R.layout.k_no_data_layout, root, attachToRoot, component);
    }

    @NonNull
    public static KNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // no container layout params are applied to it.
        return ViewDataBinding.<KNoDataLayoutBinding>inflateInternal(inflater, R.layout.k_no_data_layout, null, false, component);
    }

    public static KNoDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout, and the cast assumes the layout id
        // resolves to this binding type.
        return (KNoDataLayoutBinding)bind(component, view, R.layout.k_no_data_layout);
    }
}
