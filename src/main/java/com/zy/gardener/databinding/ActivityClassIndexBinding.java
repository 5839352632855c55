/*
 * Declares the views and the ClassIndexModel variable of the activity_class_index layout, with
 * static inflate and bind factories that return the concrete binding for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassIndexModel;

public abstract class ActivityClassIndexBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    protected ClassIndexModel mClassIndexModel;
    
    // views
    public final NoDataLayoutBinding layoutNoData;
    public final LinearLayout layoutTime;
    public final RecyclerView reView;
    /**
     * Binding of the included toolbar layout; the subclass forwards invalidation and the lifecycle
     * owner to it.
     */
    public final ActivityBaseToolbarBinding tbg;
    public final TextView tvDate;
    
    public ClassIndexModel getClassIndexModel() {
        return mClassIndexModel;
    }
    
    public abstract void setClassIndexModel(ClassIndexModel ClassIndexModel);
    
    /**
     * localFieldCount sizes the base class's table of observed fields; the views arrive already
     * found by the subclass.
     */
    protected ActivityClassIndexBinding(Object bindingComponent, View root, int localFieldCount
        , NoDataLayoutBinding LayoutNoData
        , LinearLayout layoutTime
        , RecyclerView reView
        , ActivityBaseToolbarBinding Tbg
        , TextView TvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutNoData = LayoutNoData;
        this.layoutTime = layoutTime;
        this.reView = reView;
        this.tbg = Tbg;
        this.tvDate = TvDate;
    }
    
    public static ActivityClassIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the layout id decides which binding class is created.
        return (ActivityClassIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_index, root, attachToRoot, bindingComponent);
    }
    public static ActivityClassIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassIndexBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns the tree unattached, for the caller to
        // add.
        return (ActivityClassIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_index, null, false, bindingComponent);
    }
    public static ActivityClassIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassIndexBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_class_index tree for the cast to succeed.
        return (ActivityClassIndexBinding)bind(bindingComponent, view, R.layout.activity_class_index);
    }
}
