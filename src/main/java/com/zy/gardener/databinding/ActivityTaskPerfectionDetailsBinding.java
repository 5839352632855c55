/*
 * Declares the typed handle for the task-perfection-details layout: public final fields for
 * thirteen views and two includes, two bindable variables named be (a screen model) and bean (a
 * details bean), and static factories that inflate the layout or bind a view already inflated from
 * it. The constructor only copies the references it is given. A concrete subclass must supply the
 * views from its mapped slots and implement both setters. The overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.bean.TaskPerfectionDetailsBean;
import com.zy.gardener.viewmodel.TaskPerfectionDetailsModel;

public abstract class ActivityTaskPerfectionDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TaskPerfectionDetailsModel mBe;
    /**
     * Both variables may be null; the subclass's binding pass decides which views read them.
     */
    @Bindable
    protected TaskPerfectionDetailsBean mBean;

    public TaskPerfectionDetailsModel getBe() {
        return mBe;
    }

    /**
     * Abstract so the subclass chooses whether setting be marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setBe(@Nullable TaskPerfectionDetailsModel be);
    public TaskPerfectionDetailsBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable TaskPerfectionDetailsBean Bean);

    /**
     * The argument order must match the order in which the subclass casts its slots. Several
     * arguments share a type, so swapping two of them would still compile but bind the wrong
     * views.
     */
    protected ActivityTaskPerfectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivComment
        , android.widget.LinearLayout layoutBg
        , android.widget.TextView layoutInput
        , android.widget.LinearLayout layoutInputBg
        , android.widget.LinearLayout layoutLike
        , android.widget.LinearLayout layoutLikeBg
        , android.widget.LinearLayout layoutNews
        , com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvImage
        , androidx.recyclerview.widget.RecyclerView rvNews
        , com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , android.widget.TextView tvLikeName
        , android.widget.TextView tvSend
        , android.view.View vNews
    ) {
        // _localFieldCount tells the base class how many observed slots to reserve for includes
        // and observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.layoutBg = layoutBg;
        this.layoutInput = layoutInput;
        this.layoutInputBg = layoutInputBg;
        this.layoutLike = layoutLike;
        this.layoutLikeBg = layoutLikeBg;
        this.layoutNews = layoutNews;
        this.layoutNoData = layoutNoData;
        this.refreshLayout = refreshLayout;
        this.rvImage = rvImage;
        this.rvNews = rvNews;
        this.tbg = tbg;
        this.tvLikeName = tvLikeName;
        this.tvSend = tvSend;
        this.vNews = vNews;
    }
    public final android.widget.ImageView ivComment;
    public final android.widget.LinearLayout layoutBg;
    public final android.widget.TextView layoutInput;
    public final android.widget.LinearLayout layoutInputBg;
    public final android.widget.LinearLayout layoutLike;
    public final android.widget.LinearLayout layoutLikeBg;
    public final android.widget.LinearLayout layoutNews;
    /**
     * The empty-state include is exposed as its own binding; its views are reached through it.
     */
    public final com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    public final androidx.recyclerview.widget.RecyclerView rvNews;
    /**
     * Toolbar include binding, declared non-null, through which the toolbar's views are reached.
     */
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    public final android.widget.TextView tvLikeName;
    public final android.widget.TextView tvSend;
    public final android.view.View vNews;
    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates R.layout.activity_task_perfection_details. The cast holds because that layout
        // maps to this type.
        return (ActivityTaskPerfectionDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_task_perfection_details, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, so no parent layout parameters are
     * applied.
     */
    @NonNull
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ActivityTaskPerfectionDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_task_perfection_details, null, false, component);
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull

    public static ActivityTaskPerfectionDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskPerfectionDetailsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (ActivityTaskPerfectionDetailsBinding)bind(component, view, com.zy.gardener.R.layout.activity_task_perfection_details);
    }

}
