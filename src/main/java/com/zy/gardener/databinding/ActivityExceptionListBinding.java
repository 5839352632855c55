/*
 * Declares typed view handles for the exception list screen: an export image, the no-data include,
 * a time row with its text, a pull-to-refresh container wrapping a list, and the basic toolbar
 * include, plus a bound model. Subclasses implement setBean. The static inflate and bind helpers
 * inflate the exception list layout or attach to an existing view, and use the default binding
 * component when none is supplied.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ExceptionModel;

public abstract class ActivityExceptionListBinding extends ViewDataBinding {
    /**
     * The bound model, set through the abstract setBean and returned by getBean. It is null until
     * set.
     */
    @Bindable
    protected ExceptionModel mBean;

    @NonNull
    public final ImageView ivExcel;
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvTime;

    /**
     * Each view is handed in already resolved, and _localFieldCount sizes the base class's
     * observed-field table.
     */
    protected ActivityExceptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivExcel, NoDataLayoutBinding layoutNoData, LinearLayout layoutTime, RecyclerView rcView,
        SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExcel = ivExcel;
        this.layoutNoData = layoutNoData;
        this.layoutTime = layoutTime;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
        this.tvTime = tvTime;
    }

    /**
     * Implementations decide whether storing the model triggers a rebind.
     */
    public abstract void setBean(@Nullable ExceptionModel Bean);

    @Nullable
    public ExceptionModel getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityExceptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used, so this overload and
        // the deprecated one inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExceptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExceptionListBinding>inflateInternal(inflater, R.layout.activity_exception_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExceptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExceptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false yields a detached root view that the caller adds to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityExceptionListBinding>inflateInternal(inflater, R.layout.activity_exception_list, null, false, component);
    }
    public static ActivityExceptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExceptionListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding class by the exception list layout id, so the cast holds only
        // for views inflated from that layout.
        return (ActivityExceptionListBinding)bind(component, view, R.layout.activity_exception_list);
    }
}
