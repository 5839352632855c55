/*
 * Declares the views and the GardenDetectModel variable of the activity_class_detect layout, with
 * static inflate and bind factories that return the concrete binding for that layout. Each factory
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GardenDetectModel;

public abstract class ActivityClassDetectBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    protected GardenDetectModel mBean;
    
    // views
    public final ImageView ivExcel;
    /**
     * Nested bindings for the included no-data and toolbar layouts; the subclass registers them as
     * contained bindings.
     */
    public final NoDataLayoutBinding layoutNoData;
    public final LinearLayout layoutTime;
    public final RecyclerView rcView;
    public final ActivityBaseToolbarBinding tbg;
    public final TextView tvBottomContent;
    public final TextView tvTime;
    
    public GardenDetectModel getBean() {
        return mBean;
    }
    
    public abstract void setBean(GardenDetectModel Bean);
    
    /**
     * Receives views that the subclass has already located; localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ActivityClassDetectBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivExcel
        , NoDataLayoutBinding LayoutNoData
        , LinearLayout layoutTime
        , RecyclerView rcView
        , ActivityBaseToolbarBinding Tbg
        , TextView TvBottomContent
        , TextView TvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivExcel = ivExcel;
        this.layoutNoData = LayoutNoData;
        this.layoutTime = layoutTime;
        this.rcView = rcView;
        this.tbg = Tbg;
        this.tvBottomContent = TvBottomContent;
        this.tvTime = TvTime;
    }
    
    public static ActivityClassDetectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassDetectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout into root when attachToRoot is true; the binding type follows from
        // the layout id, which is why the cast is needed.
        return (ActivityClassDetectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_detect, root, attachToRoot, bindingComponent);
    }
    public static ActivityClassDetectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassDetectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // the tree is returned unattached.
        return (ActivityClassDetectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_detect, null, false, bindingComponent);
    }
    public static ActivityClassDetectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassDetectBinding bind(View view, Object bindingComponent) {
        // Binds an existing view tree, which must come from activity_class_detect for the cast to
        // hold.
        return (ActivityClassDetectBinding)bind(bindingComponent, view, R.layout.activity_class_detect);
    }
}
