/*
 * Declares typed view handles for the expected list screen: the no-data include, a time row with
 * its text, a list, the basic toolbar include, a bottom content text and a set text, plus a bound
 * model. Subclasses supply setBean. The static inflate and bind helpers inflate the expected list
 * layout or attach to an existing view, and use the default binding component when none is passed.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GardenDetectModel;

public abstract class ActivityExpectedListBinding extends ViewDataBinding {
    /**
     * The model behind the screen, written only by the abstract setBean and read by getBean. It is
     * null until set.
     */
    @Bindable
    protected GardenDetectModel mBean;

    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvBottomContent;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvTime;

    /**
     * Views arrive already cast by the subclass, and _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ActivityExpectedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDataLayoutBinding layoutNoData, LinearLayout layoutTime, RecyclerView rcView,
        ActivityBaseToolbarBinding tbg, TextView tvBottomContent, TextView tvSet, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.layoutTime = layoutTime;
        this.rcView = rcView;
        this.tbg = tbg;
        this.tvBottomContent = tvBottomContent;
        this.tvSet = tvSet;
        this.tvTime = tvTime;
    }

    /**
     * Implementations choose whether storing the model also marks the binding dirty.
     */
    public abstract void setBean(@Nullable GardenDetectModel Bean);

    @Nullable
    public GardenDetectModel getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityExpectedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload looks up the default component from DataBindingUtil and passes it on, so
        // every inflate path reaches inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpectedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExpectedListBinding>inflateInternal(inflater, R.layout.activity_expected_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExpectedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpectedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attach false give a detached root view, which the caller adds to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityExpectedListBinding>inflateInternal(inflater, R.layout.activity_expected_list, null, false, component);
    }
    public static ActivityExpectedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpectedListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class by the expected list layout id, so the cast holds only
        // for views inflated from that layout.
        return (ActivityExpectedListBinding)bind(component, view, R.layout.activity_expected_list);
    }
}
