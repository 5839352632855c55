/*
 * Binds the search_layout layout, exposing its edit text, delete area, cancel text,
 * SmartRefreshLayout and SwipeRecyclerView as final fields. It also exposes layoutNoData, which is
 * a whole NoDataLayoutBinding rather than a single view. The static inflate and bind overloads
 * without a component fetch DataBindingUtil's default component. They then delegate to deprecated
 * overloads that pass the layout id to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass fills the fields through the constructor and keeps the nested binding's rebinds in step
 * with its own.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zy.gardener.R;

public abstract class SearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;

    @NonNull
    public final RelativeLayout layoutDelete;

    /**
     * Holds the nested binding for the included no_data_layout, so its views are reached as
     * layoutNoData.layoutNoDataBg and layoutNoData.tvKkryTx.
     */
    @NonNull
    public final NoDataLayoutBinding layoutNoData;

    @NonNull
    public final SwipeRecyclerView rcView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCancel;

    /**
     * The six views arrive in field order, and layoutNoData must be the binding of the included
     * layout rather than a view.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edContent, RelativeLayout layoutDelete, NoDataLayoutBinding layoutNoData,
        SwipeRecyclerView rcView, SmartRefreshLayout refreshLayout, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.layoutDelete = layoutDelete;
        this.layoutNoData = layoutNoData;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the inflated root is added to root or only measured against
        // its layout params.
        return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached root, which the caller must add to a container.
        return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
    }

    public static SearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view came from search_layout.
        return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
    }
}
