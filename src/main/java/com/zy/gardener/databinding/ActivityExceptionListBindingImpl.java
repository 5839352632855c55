/*
 * Connects the exception list layout to its views and keeps the basic toolbar include and the
 * no-data include in step with this binding. mapBindings fills a 9-slot array guided by the static
 * tables, and the private constructor casts the slots into the base class fields. A long mask
 * records pending work. Include change callbacks set bits, invalidateAll resets the mask to 0x8,
 * and executeBindings zeroes it before rebinding both includes.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityExceptionListBindingImpl extends ActivityExceptionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: 0 is the root, slot 1 wraps the no-data include at 3, slot 2 is the
        // toolbar include, and slots 4 to 8 are plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] { R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] { R.layout.no_data_layout});
        // The time row, time text, export image, refresh container and list take slots 4 to 8, in
        // that order. The constructor reads these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_excel, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rc_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityExceptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExceptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for tbg and 1 for layoutNoData. The casts follow the slot table
        // above, so the slot numbers must stay in line with it.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mDirtyFlags = -1;
        // Registering each include as contained makes its rebinds run through this binding.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Runs after every field is assigned and both tags are cleared, so the first pending
        // rebind covers the whole screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so bits from the all-ones start or from earlier changes do
                // not survive.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this mask or either include reports pending work. The
            // includes are queried only after the lock is released.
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
        // Only variable id 4 is handled. For any other id the method returns false.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.ExceptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.ExceptionModel Bean) {
        // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
        // never reads mBean.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to both includes so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar include and field 1 is the no-data include. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only fieldId 0 is acted on. It ORs in 0x1, so a mask of 0x2 becomes 0x3, and the method
        // returns true to report the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Same as the toolbar handler but on bit 0x2.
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
            // Zeroed before the includes rebind, so a change raised during their rebinding is
            // recorded afresh instead of being cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): layoutNoData
    flag mapping end*/
}
