/*
 * Fills the VMakerAudioBinding fields from the v_maker_audio view tree and keeps one bit of dirty
 * state. The layout has no variables and no observed fields. As a result, setVariable stores
 * nothing, onFieldChange ignores every change, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class VMakerAudioBindingImpl extends VMakerAudioBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id. Slots 0 and 1 are left for tagged views, which the
        // constructor reads as the root container and layItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_audio_control, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_desc, 5);
        sViewsWithIds.put(R.id.img_thumb, 6);
    }

    public VMakerAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: two tagged views plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VMakerAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hy.frame.widget.AutoLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[1]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Both tagged views have their lookup tags cleared, and the root then receives this
        // binding through setRootTag.
        this.container.setTag(null);
        this.layItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-bits-set starting value with bit 0 and requests a rebind, so
     * hasPendingBindings returns true until executeBindings resets the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
