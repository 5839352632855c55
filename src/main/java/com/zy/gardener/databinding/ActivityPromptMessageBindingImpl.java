/*
 * Concrete binding for the prompt message layout. Its static tables put the root in slot 0, the
 * toolbar include in slot 1 and the list in slot 2, and the constructor casts those slots into the
 * base fields. Dirty bits in mDirtyFlags are guarded by synchronizing on this. No view reads the
 * model, so each binding pass only forwards to the toolbar binding.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.PromptMessageModel;

public class ActivityPromptMessageBindingImpl extends ActivityPromptMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the 3 passed to mapBindings; the include under the root fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list is mapped to slot 2, which the constructor casts to the RecyclerView field.
        sViewsWithIds.put(R.id.re_view, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPromptMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPromptMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, seen by onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Runs after all fields are set and replaces the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending toolbar bit, since the toolbar is invalidated
                // right after.
                mDirtyFlags = 0x4L;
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
        // The toolbar's pending work also counts as pending for this binding.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 57 returns false, telling the caller this layout has no such variable.
        if (57 == variableId) {
            setPromptMessageModel((PromptMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromptMessageModel(PromptMessageModel PromptMessageModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPromptMessageModel = PromptMessageModel;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other ids are
        // ignored.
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
            // Clearing before the pass lets a change arriving meanwhile set a new bit and cause
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
