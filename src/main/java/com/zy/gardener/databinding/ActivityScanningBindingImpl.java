/*
 * Connects the scanning screen's layout to its binding. The static tables tell mapBindings which
 * slot of a three-slot array holds the root LinearLayout, the included toolbar binding and the
 * ZXingView, and the constructor hands those slots to the superclass. One long, mDirtyFlags,
 * guarded by synchronized(this), records pending work: invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the toolbar.
 * Invalidation and lifecycle calls are passed on to the included toolbar so both bindings stay in
 * step.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanningBindingImpl extends ActivityScanningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes activity_base_toolbar into slot 1; the array size 3 matches
        // the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The zxingview id is mapped to slot 2 so that mapBindings places that view there.
        sViewsWithIds.put(com.zy.gardener.R.id.zxingview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar binding is the one observed field, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so after this call they read exactly 0x2
                // until executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's state is read outside the lock, and a pending toolbar makes this binding
        // report pending even when its own flags are 0.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar's LiveData expressions observe the same
        // lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only field id 0 on the toolbar sets bit 0x1: flags of 0 become 0x1, and flags of 0x2
        // become 0x3. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised during the toolbar's
            // rebind sets a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
