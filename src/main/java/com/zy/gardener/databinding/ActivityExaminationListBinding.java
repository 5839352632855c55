/*
 * Declares typed view handles for the examination list screen: its no-data include, a list, a
 * toolbar include and a company name text, plus the model it binds. Subclasses supply the model
 * setter. The static inflate and bind helpers either inflate the examination list layout or attach
 * to an existing view, and they fall back to the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ExaminationListModel;

public abstract class ActivityExaminationListBinding extends ViewDataBinding {
    /**
     * Written only through the abstract setter and read back by getExaminationListModel, which
     * returns null until a model is set.
     */
    @Bindable
    protected ExaminationListModel mExaminationListModel;

    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarRightBinding tbg;
    @NonNull
    public final TextView tvCompanyName;

    /**
     * The view arguments arrive already resolved by the subclass, and _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected ActivityExaminationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDataLayoutBinding layoutNoData, RecyclerView reView, ActivityBaseToolbarRightBinding tbg,
        TextView tvCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.reView = reView;
        this.tbg = tbg;
        this.tvCompanyName = tvCompanyName;
    }

    public abstract void setExaminationListModel(@Nullable ExaminationListModel ExaminationListModel);

    @Nullable
    public ExaminationListModel getExaminationListModel() {
        return mExaminationListModel;
    }

    @NonNull
    public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fetch the default one from DataBindingUtil and
        // delegate, so every inflate path ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExaminationListBinding>inflateInternal(inflater, R.layout.activity_examination_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false for attach, so the inflated view is detached and the caller
        // places it in a hierarchy.
        return ViewDataBinding.<ActivityExaminationListBinding>inflateInternal(inflater, R.layout.activity_examination_list, null, false, component);
    }
    public static ActivityExaminationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExaminationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the examination list layout, since
        // bind is keyed on that layout id.
        return (ActivityExaminationListBinding)bind(component, view, R.layout.activity_examination_list);
    }
}
