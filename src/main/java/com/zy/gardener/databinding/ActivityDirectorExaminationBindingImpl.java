/*
 * Binds the director-examination layout: an included toolbar, an included no-data view, and text
 * views, a refresh layout and a RecyclerView found by id. It evaluates no expressions itself, so
 * executeBindings clears mDirtyFlags and runs both included bindings. Slot 0 watches layoutNoData
 * and sets 0x1, slot 1 watches tbg and sets 0x2, and 0x8 marks a full invalidate. These bit
 * meanings differ from the comments-received binding and cannot be copied between the two.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDirectorExaminationBindingImpl extends ActivityDirectorExaminationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout and 1 the RelativeLayout. Slot 2 is the
        // toolbar include inside slot 0, slot 3 is the no-data include inside slot 1, and 4 to 12
        // are the nine views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.layout_time, 4);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_time, 5);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_info_bg, 6);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_sum_student, 7);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_check_student, 8);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_error_student, 9);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_proportion, 10);
        sViewsWithIds.put(com.zy.gardener.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.zy.gardener.R.id.rc_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDirectorExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen-element array once; the private constructor casts each
        // entry by index, for example slot 7 to tvSumStudent and slot 12 to rcView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDirectorExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each included binding.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the two outer layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes become contained bindings, so their rebind requests pass through this one.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, then invalidates both children before scheduling a
                // rebind.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending flag here or in either child counts as pending; the children are asked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // id of the bean variable
            if (4 == variableId) {
                setBean((com.zy.gardener.viewmodel.DirectorExaminationModel) variable);
        }
        else {
            // Ids other than the bean's are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.DirectorExaminationModel Bean) {
        	this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow registration order: 0 is layoutNoData and 1 is tbg, the reverse of
        // the comments-received binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only the whole-object id 0 marks 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 records a toolbar change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated at this level, so the flags are reset without taking a
            // copy.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work, then the no-data binding's, in this same pass.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
