/*
 * Concrete binding for the day-data layout. It fills twelve slots through mapBindings, keeps two
 * id-less containers privately, and attaches two included layouts, the toolbar and the no-data
 * placeholder, as child bindings. One dirty-flag word guarded by synchronized(this) tracks pending
 * work, with one bit per child and one for this binding itself. invalidateAll and executeBindings
 * always act on both children in the same order, toolbar first, and hasPendingBindings checks
 * both. The PrincipalAttendanceModel bean is the only accepted variable and is stored without
 * being read by any binding step.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityBabyDayDataBindingImpl extends ActivityBabyDayDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root LinearLayout, 1 is an inner RelativeLayout, 2 and
        // 3 hold the included bindings, and 4 to 11 are the id-bearing views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes activity_base_toolbar, whose binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // The RelativeLayout in slot 1 includes no_data_layout, whose binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        // Maps ids to slots, and the constructor's casts follow these numbers. For example,
        // R.id.refreshLayout lands in slot 10 as SmartRefreshLayout, and R.id.re_view lands in
        // slot 11 as RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_class_name, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_actually_number, 8);
        sViewsWithIds.put(R.id.tv_attendance, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.re_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBabyDayDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBabyDayDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the toolbar and 1 is the no-data binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the no-data binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // The inner container has no id, so it is kept privately from slot 1.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears this container's binding tag as well.
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Stores this binding on the root view, so bind or getBinding on it return this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks this binding's own full pass, kept apart from the child bits 0x1
                // (toolbar) and 0x2 (no-data).
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        // The no-data child is checked too, so pending work in either include keeps this method
        // returning true.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Other ids return false, and an object that is not a
        // PrincipalAttendanceModel passed for id 4 throws ClassCastException.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.PrincipalAttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.PrincipalAttendanceModel Bean) {
        // Stores the reference only; this call does not schedule a rebind.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so LiveData in their expressions follows one
        // lifecycle.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg(((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object), fieldId);
            // Local field 1 is the no-data binding; ids other than 0 and 1 return false.
            case 1 :
                return onChangeLayoutNoData(((com.zy.gardener.databinding.NoDataLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Field id 0 means the whole toolbar changed, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Sets bit 0x2. For example, if the toolbar and then the no-data layout both report field
        // 0, the flags go 0, then 0x1, then 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the children run, so a change raised during their passes
            // re-marks this binding instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        // Runs the no-data layout's pending bindings after the toolbar's, so both includes are
        // brought up to date in every pass.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
