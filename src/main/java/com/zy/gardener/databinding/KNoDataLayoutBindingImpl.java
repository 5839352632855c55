/*
 * Concrete binding for k_no_data_layout that fills in the two view fields and keeps one dirty
 * flag. It declares no variables or expressions, so a rebind only resets that flag. The
 * constructor runs mapBindings over a two-slot array, passes slots 0 and 1 to the base
 * constructor, tags the root, then calls invalidateAll to mark the binding dirty and request a
 * rebind.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class KNoDataLayoutBindingImpl extends KNoDataLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Sends the text view's id to slot 1 of the bindings array, and slot 0, holding
        // layoutNoDataBg, has no id entry here.
        sViewsWithIds.put(R.id.tv_kkry_tx, 1);
    }

    public KNoDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KNoDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hy.frame.widget.AutoLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on layoutNoDataBg after mapBindings has read it, and setRootTag then
        // stores this binding on the root.
        this.layoutNoDataBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, and no expression depends on it, so the requested rebind has
                // nothing to apply beyond clearing the flag.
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
        // Reports true for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
