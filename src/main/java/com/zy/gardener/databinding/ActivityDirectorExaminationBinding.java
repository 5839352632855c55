/*
 * Declares the director-examination screen's views, its two included bindings and the bean slot,
 * plus static ways to obtain a binding for activity_director_examination. The inflate overloads
 * lacking a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal. bind wraps an existing view of that layout. Subclasses
 * implement setBean and decide how the included toolbar and no-data bindings are refreshed.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityDirectorExaminationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutInfoBg;
    /**
     * Binding of the included no-data layout rather than a plain view; the views inside it are
     * reached through its own fields.
     */
    @NonNull
    public final com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData;
    @NonNull
    public final android.widget.LinearLayout layoutTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Binding of the included toolbar layout, reached the same way.
     */
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    @NonNull
    public final android.widget.TextView tvCheckStudent;
    @NonNull
    public final android.widget.TextView tvErrorStudent;
    @NonNull
    public final android.widget.TextView tvProportion;
    @NonNull
    public final android.widget.TextView tvSumStudent;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Current bean; getBean returns whatever was stored, possibly null.
     */
    @Bindable
    protected com.zy.gardener.viewmodel.DirectorExaminationModel mBean;

    /**
     * Views and included bindings arrive already found; the constructor passes the local field
     * count up and only stores them.
     */
    protected ActivityDirectorExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutInfoBg, com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData, android.widget.LinearLayout layoutTime
        , androidx.recyclerview.widget.RecyclerView rcView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , android.widget.TextView tvCheckStudent, android.widget.TextView tvErrorStudent, android.widget.TextView tvProportion
        , android.widget.TextView tvSumStudent, android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInfoBg = layoutInfoBg;
        this.layoutNoData = layoutNoData;
        this.layoutTime = layoutTime;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
        this.tvCheckStudent = tvCheckStudent;
        this.tvErrorStudent = tvErrorStudent;
        this.tvProportion = tvProportion;
        this.tvSumStudent = tvSumStudent;
        this.tvTime = tvTime;
    }
    /**
     * Left to subclasses, which choose whether storing the bean triggers any rebind.
     */
    public abstract void setBean(@Nullable com.zy.gardener.viewmodel.DirectorExaminationModel Bean);
    @Nullable
    public com.zy.gardener.viewmodel.DirectorExaminationModel getBean() {
        return mBean;
    }
    @NonNull
    public static ActivityDirectorExaminationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDirectorExaminationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_director_examination under root, attaching it only when attachToRoot
        // is true.
        return ((ActivityDirectorExaminationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_director_examination, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityDirectorExaminationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDirectorExaminationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return ((ActivityDirectorExaminationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_director_examination, null, false, component));
    }
    public static ActivityDirectorExaminationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDirectorExaminationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Picks the binding for this layout id and applies it to the view, which is expected to be
        // that layout's root.
        return (ActivityDirectorExaminationBinding)bind(component, view, com.zy.gardener.R.layout.activity_director_examination);
    }
}
