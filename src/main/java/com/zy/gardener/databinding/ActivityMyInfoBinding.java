/*
 * Declares the view references and the bindable MyInfoModel for the activity_my_info layout,
 * including the included toolbar's own binding. Concrete subclasses receive the views through the
 * protected constructor and implement setBean. The static inflate and bind methods resolve the
 * layout id and delegate to ViewDataBinding, using the default binding component when none is
 * supplied.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.MyInfoModel;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MyInfoModel mBean;

    /**
     * Takes the views already located by the subclass and stores them in the public final fields;
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActivityMyInfoBinding(
        @Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.EditText edName
        , @NonNull android.widget.EditText edTel
        , @NonNull android.widget.ImageView imgAddressArrow
        , @NonNull android.widget.ImageView ivIcon
        , @NonNull android.widget.LinearLayout layoutAddres
        , @NonNull android.widget.LinearLayout layoutIcon
        , @NonNull android.widget.LinearLayout layoutTime
        , @NonNull android.widget.LinearLayout layoutYey
        , @NonNull androidx.recyclerview.widget.RecyclerView rcClassView
        , @NonNull androidx.recyclerview.widget.RecyclerView rcView
        , @NonNull com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg
        , @NonNull android.widget.TextView tvAddres
        , @NonNull android.widget.TextView tvSave
        , @NonNull android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.edTel = edTel;
        this.imgAddressArrow = imgAddressArrow;
        this.ivIcon = ivIcon;
        this.layoutAddres = layoutAddres;
        this.layoutIcon = layoutIcon;
        this.layoutTime = layoutTime;
        this.layoutYey = layoutYey;
        this.rcClassView = rcClassView;
        this.rcView = rcView;
        this.tbg = Tbg;
        this.tvAddres = tvAddres;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store the model in mBean and schedule a rebind; getBean simply returns that
     * stored value, which may be null.
     */
    public abstract void setBean(@Nullable com.zy.gardener.viewmodel.MyInfoModel Bean);
    @Nullable
    public com.zy.gardener.viewmodel.MyInfoModel getBean() {
        return mBean;
    }
    @NonNull
    public final android.widget.EditText edName;
    @NonNull
    public final android.widget.EditText edTel;
    @NonNull
    public final android.widget.ImageView imgAddressArrow;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout layoutAddres;
    @NonNull
    public final android.widget.LinearLayout layoutIcon;
    @NonNull
    public final android.widget.LinearLayout layoutTime;
    @NonNull
    public final android.widget.LinearLayout layoutYey;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcClassView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcView;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    @NonNull
    public final android.widget.TextView tvAddres;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Uses the component from DataBindingUtil.getDefaultComponent, which is null unless the app
     * has set one.
     */
    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_my_info into the parent, attaching it only
        // when attachToParent is true, and returns its binding cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and its layout params are not
        // resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
    }
    /**
     * Binds to an already inflated activity_my_info view rather than inflating a new one.
     */
    public static ActivityMyInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the matching binding class for the given view.
        return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
    }
}
