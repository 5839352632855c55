/*
 * Concrete binding for activity_gift_redemption. mapBindings fills a six-slot array from the
 * static include and id tables, and the constructor hands those slots to the base class.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to the toolbar
 * and no-data child bindings, which do the actual view updates. mDirtyFlags, read and written only
 * under synchronized(this), marks pending work; callbacks from the children set bits and
 * executeBindings resets them. The model variable is kept but not read during binding.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGiftRedemptionBindingImpl extends ActivityGiftRedemptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root LinearLayout, 1 RelativeLayout, 2 toolbar include, 3 no-data include, 4
        // refresh layout, 5 recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The parent view is in slot 0 and the center-image toolbar binding is stored at slot 2.
        // The next call places no_data_layout under slot 1 at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {2},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar_center_img});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        // Views with ids but no expressions are looked up by id into slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zy.gardener.R.id.re_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityGiftRedemptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled in one pass over the tree before any field is cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGiftRedemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, the toolbar and no-data bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapping relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Sets this binding as the container of each include, so the children route their rebind
        // requests upward.
        setContainedBinding(this.tbg);
        setContainedBinding(this.layoutNoData);
        // Attaches this binding to the root view, so binding that view again returns this object.
        setRootTag(root);
        // Schedules the first full bind after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the full-rebind bit, so stale per-child bits are
                // discarded.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        // Queues executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero own flag, or a pending child, is enough to report true.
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
        // 23 is the id assigned to giftRedemptionModel. Other ids return false, telling the caller
        // this layout has no such variable.
        if (23 == variableId) {
            setGiftRedemptionModel((com.zy.gardener.viewmodel.GiftRedemptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftRedemptionModel(@Nullable com.zy.gardener.viewmodel.GiftRedemptionModel GiftRedemptionModel) {
        // Assignment only; no flag is set and no rebind is requested.
        this.mGiftRedemptionModel = GiftRedemptionModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the toolbar binding and slot 1 to the no-data binding; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0x1 and reports a change; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the no-data include sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens before the children execute, so anything they report during the pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        // The toolbar runs first, then the no-data layout.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): layoutNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
