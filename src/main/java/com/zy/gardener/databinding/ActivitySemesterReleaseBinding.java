/*
 * Declares the view fields of the activity_semester_release layout: an editable content box, two
 * RecyclerViews, a tag flow layout, a template container, title and release text views, and the
 * included toolbar binding. It also holds one bindable variable, a MonthlyReleaseModel, which the
 * subclass sets through setBean and callers read with getBean. Instances come from the static
 * inflate and bind methods. The non-deprecated methods supply DataBindingUtil's default component
 * and delegate to their deprecated twins with this layout id.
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

public abstract class ActivitySemesterReleaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edContent;
    @NonNull
    public final android.widget.LinearLayout layoutTemplate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcEvaluation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcView;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tfLayout;
    @NonNull
    public final android.widget.TextView tvRelease;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.zy.gardener.viewmodel.MonthlyReleaseModel mBean;
    /**
     * Arguments come in field-name order, not layout order, so the subclass must pick each one
     * from its own slot.
     */
    protected ActivitySemesterReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edContent
        , android.widget.LinearLayout layoutTemplate
        , androidx.recyclerview.widget.RecyclerView rcEvaluation
        , androidx.recyclerview.widget.RecyclerView rcView
        , com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , com.zhy.view.flowlayout.TagFlowLayout tfLayout
        , android.widget.TextView tvRelease
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.layoutTemplate = layoutTemplate;
        this.rcEvaluation = rcEvaluation;
        this.rcView = rcView;
        this.tbg = tbg;
        this.tfLayout = tfLayout;
        this.tvRelease = tvRelease;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to the subclass; the shown subclass only stores the model.
     */
    public abstract void setBean(@Nullable com.zy.gardener.viewmodel.MonthlyReleaseModel Bean);
    @Nullable
    public com.zy.gardener.viewmodel.MonthlyReleaseModel getBean() {
        return mBean;
    }
    @NonNull
    public static ActivitySemesterReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySemesterReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return androidx.databinding.ViewDataBinding.<ActivitySemesterReleaseBinding>inflateInternal(inflater, R.layout.activity_semester_release, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySemesterReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySemesterReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated tree stays detached and gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ActivitySemesterReleaseBinding>inflateInternal(inflater, R.layout.activity_semester_release, null, false, component);
    }
    @NonNull
    public static ActivitySemesterReleaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySemesterReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for activity_semester_release over view; the cast relies
        // on that lookup returning this type.
        return (ActivitySemesterReleaseBinding)bind(component, view, R.layout.activity_semester_release);
    }
}
