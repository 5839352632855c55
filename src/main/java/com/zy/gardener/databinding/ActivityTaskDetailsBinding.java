/*
 * Declares the typed handle for the task-details layout: public final fields for the views with
 * ids and for three includes, two bindable variables (a screen model and a details bean), and
 * static factories that inflate the layout or bind an existing view. The constructor only stores
 * the views it receives. A concrete subclass supplies them from its mapped slot array and
 * implements the two setters, which decide how a variable change reaches the views. The factories
 * without a component argument delegate to the deprecated ones and pass the library's default
 * component.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.bean.TaskDetailsBean;
import com.zy.gardener.viewmodel.TaskDetailsModel;

public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TaskDetailsModel mTaskDetailsModel;
    /**
     * Source of the texts, avatar and visibility states that ActivityTaskDetailsBindingImpl reads
     * on each binding pass. Null is allowed.
     */
    @Bindable
    protected TaskDetailsBean mBean;

    public TaskDetailsModel getTaskDetailsModel() {
        return mTaskDetailsModel;
    }

    /**
     * Abstract so the subclass decides whether setting this variable also schedules a rebind.
     */
    public abstract void setTaskDetailsModel(@Nullable TaskDetailsModel taskDetailsModel);
    public TaskDetailsBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable TaskDetailsBean Bean);

    /**
     * _localFieldCount is the number of observed slots the base class reserves. The views arrive
     * already cast from the subclass's slot array, in this parameter order, so two same-typed
     * arguments swapped would bind the wrong views.
     */
    protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zy.gardener.view.CircleProgressButton layoutAudioBg
        , android.widget.LinearLayout layoutDay
        , android.widget.RelativeLayout layoutMore
        , com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData
        , com.zy.gardener.databinding.NoDataLayoutBinding layoutNoListdata
        , android.widget.LinearLayout layoutRank
        , android.widget.LinearLayout layoutRankBg
        , androidx.recyclerview.widget.RecyclerView rcView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvDate
        , androidx.recyclerview.widget.RecyclerView rvImage
        , com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , android.widget.TextView tvSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAudioBg = layoutAudioBg;
        this.layoutDay = layoutDay;
        this.layoutMore = layoutMore;
        this.layoutNoData = layoutNoData;
        this.layoutNoListdata = layoutNoListdata;
        this.layoutRank = layoutRank;
        this.layoutRankBg = layoutRankBg;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.rvDate = rvDate;
        this.rvImage = rvImage;
        this.tbg = tbg;
        this.tvSwitch = tvSwitch;
    }
    public final com.zy.gardener.view.CircleProgressButton layoutAudioBg;
    public final android.widget.LinearLayout layoutDay;
    public final android.widget.RelativeLayout layoutMore;
    /**
     * layoutNoData and layoutNoListdata are two separate includes of the same empty-state layout,
     * each with its own binding.
     */
    public final com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData;
    public final com.zy.gardener.databinding.NoDataLayoutBinding layoutNoListdata;
    public final android.widget.LinearLayout layoutRank;
    public final android.widget.LinearLayout layoutRankBg;
    public final androidx.recyclerview.widget.RecyclerView rcView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvDate;
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    /**
     * tbg is the toolbar include's own binding, so its views are reached through it rather than
     * directly.
     */
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    public final android.widget.TextView tvSwitch;
    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.activity_task_details and returns the binding created
        // for it. The cast holds because that layout maps to this type.
        return (ActivityTaskDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_task_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root.
     */
    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ActivityTaskDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_task_details, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull

    public static ActivityTaskDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (ActivityTaskDetailsBinding)bind(component, view, com.zy.gardener.R.layout.activity_task_details);
    }

}
