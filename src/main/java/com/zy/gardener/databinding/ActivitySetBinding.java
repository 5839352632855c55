/*
 * Declares the view fields of the activity_set layout: three clickable row containers for version,
 * feedback and notification, a log-out text view, and the included toolbar binding. It also holds
 * a bindable SetModel variable, which the subclass sets and callers read back with getSetModel.
 * The static inflate and bind methods are the ways to get an instance. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated twins, which name this
 * layout id.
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

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutFeedback;
    @NonNull
    public final android.widget.LinearLayout layoutNotification;
    @NonNull
    public final android.widget.LinearLayout layoutVersion;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    @NonNull
    public final android.widget.TextView tvOutlogin;
    // variables
    @Bindable
    protected com.zy.gardener.viewmodel.SetModel mSetModel;
    /**
     * Parameters come in field-name order; the subclass must cast each one from the matching slot
     * of its mapped views.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFeedback
        , android.widget.LinearLayout layoutNotification
        , android.widget.LinearLayout layoutVersion
        , com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , android.widget.TextView tvOutlogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFeedback = layoutFeedback;
        this.layoutNotification = layoutNotification;
        this.layoutVersion = layoutVersion;
        this.tbg = tbg;
        this.tvOutlogin = tvOutlogin;
    }
    /**
     * Left to the subclass; the shown subclass only stores the model.
     */
    public abstract void setSetModel(@Nullable com.zy.gardener.viewmodel.SetModel SetModel);
    @Nullable
    public com.zy.gardener.viewmodel.SetModel getSetModel() {
        return mSetModel;
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return androidx.databinding.ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated tree stays detached and gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for activity_set over view; the cast relies on that lookup
        // returning this type.
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}
