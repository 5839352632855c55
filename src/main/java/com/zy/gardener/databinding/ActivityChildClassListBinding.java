/*
 * Declares the typed handles for the activity_child_class_list layout and a protected slot for the
 * ChildClassListModel. The handles are the included toolbar and no-data bindings, a
 * SwipeRecyclerView and a SmartRefreshLayout. The setter is abstract and supplied by the subclass.
 * Static inflate and bind overloads create or attach the layout and cast the result, and the ones
 * without a component delegate using DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChildClassListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included no-data layout, not a view; its view is reached through
     * getRoot().
     */
    @NonNull
    public final com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData;
    /**
     * Protected so only the subclass setter writes it; the getter returns null until that setter
     * runs.
     */
    @Bindable
    protected com.zy.gardener.viewmodel.ChildClassListModel mChildClassListModel;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView reView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding tbg;
    protected ActivityChildClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData
        , com.yanzhenjie.recyclerview.SwipeRecyclerView reView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding tbg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.reView = reView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
    }
    /**
     * Abstract so the subclass decides whether a new model triggers a rebind.
     */
    public abstract void setChildClassListModel(@Nullable com.zy.gardener.viewmodel.ChildClassListModel ChildClassListModel);
    @Nullable
    public com.zy.gardener.viewmodel.ChildClassListModel getChildClassListModel() {
        return mChildClassListModel;
    }
    @NonNull
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout id with the given parent and attach flag, then casts to this type.
        return (ActivityChildClassListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_class_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root view comes back unattached.
        return (ActivityChildClassListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_class_list, null, false, bindingComponent);
    }
    public static ActivityChildClassListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildClassListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view tree already inflated from activity_child_class_list; a tree from
        // another layout fails the cast.
        return (ActivityChildClassListBinding)bind(bindingComponent, view, R.layout.activity_child_class_list);
    }
}
