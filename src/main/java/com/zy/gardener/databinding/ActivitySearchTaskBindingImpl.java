/*
 * Backs the search task screen. The static tables put the root in slot 0, the included search
 * layout in slot 1 and the tv_confirm view in slot 2, and the constructor hands slots 1 and 2 to
 * the superclass. setVariable routes id 4 to setBean, which only stores the model. mDirtyFlags,
 * guarded by synchronized(this), gets bit 0x1 when the search bar reports field 0 and is set to
 * 0x4 by invalidateAll, and executeBindings clears it and rebinds the search bar.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchTaskBindingImpl extends ActivitySearchTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes search_layout into slot 1, and the size 3 matches the mapBindings count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_layout"},
            new int[] {1},
            new int[] {com.zy.gardener.R.layout.search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_confirm has an id but is not an include, so it is listed here to land in slot 2.
        sViewsWithIds.put(com.zy.gardener.R.id.tv_confirm, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, which keeps the binding pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, the search binding, which onFieldChange receives as
        // local id 0.
        super(bindingComponent, root, 1
            , (com.zy.gardener.databinding.SearchLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutSearchbg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, so a search-bar change afterwards gives 0x5.
                mDirtyFlags = 0x4L;
        }
        layoutSearchbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending search bar keeps this binding pending even when its own flags are 0.
        if (layoutSearchbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted, and any other id returns false and stores nothing. A non-null
        // value that is not a TaskTemplateModel throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.TaskTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.TaskTemplateModel Bean) {
        // Sets no dirty bit and requests no rebind; it only replaces the stored reference.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included search bar observes the same lifecycle.
        layoutSearchbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchbg((com.zy.gardener.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchbg(com.zy.gardener.databinding.SearchLayoutBinding LayoutSearchbg, int fieldId) {
        // Field id 0 sets bit 0x1, and any other field id returns false.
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
            // The flags are cleared before the child runs, so a change raised during its rebind is
            // kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchbg);
    }
}
