/*
 * Declares the typed view handles and the model slot for the activity_child_check_details layout,
 * and leaves the model setter to a subclass. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal and cast the result. The bind overloads attach to a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
public abstract class ActivityChildCheckDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reView;
    /**
     * Kept here so the getter works on this type; only the subclass setter writes it.
     */
    @Bindable
    protected com.zy.gardener.viewmodel.ChildCheckDetailsModel mChildCheckDetailsModel;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarRightBinding tbg;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
     * stored as a public handle.
     */
    protected ActivityChildCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , androidx.recyclerview.widget.RecyclerView reView
        , com.zy.gardener.databinding.ActivityBaseToolbarRightBinding tbg
        , android.widget.TextView tvCompanyName
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.reView = reView;
        this.tbg = tbg;
        this.tvCompanyName = tvCompanyName;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }
    /**
     * Abstract so the subclass decides whether setting the model marks anything dirty.
     */
    public abstract void setChildCheckDetailsModel(@Nullable com.zy.gardener.viewmodel.ChildCheckDetailsModel ChildCheckDetailsModel);
    @Nullable
    public com.zy.gardener.viewmodel.ChildCheckDetailsModel getChildCheckDetailsModel() {
        return mChildCheckDetailsModel;
    }
    @NonNull
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout id and casts the result. root and attachToRoot have the same meaning
        // as in LayoutInflater.inflate.
        return (ActivityChildCheckDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_check_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached to anything.
        return (ActivityChildCheckDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_check_details, null, false, bindingComponent);
    }
    public static ActivityChildCheckDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildCheckDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating one; the view must come from
        // activity_child_check_details for the cast to hold.
        return (ActivityChildCheckDetailsBinding)bind(bindingComponent, view, R.layout.activity_child_check_details);
    }
}
