/*
 * Concrete binding for the principal attendance layout. A static table gives each view id and the
 * included toolbar a slot in the array that mapBindings fills from the root, and the private
 * constructor casts those slots into the base fields. Pending work is kept as bits in mDirtyFlags,
 * guarded by synchronizing on this. No view here reads the model, so a binding pass only forwards
 * to the toolbar.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.PrincipalAttendanceModel;

public class ActivityPrincipalAttendanceBindingImpl extends ActivityPrincipalAttendanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the toolbar include and 2 to 9 the id views below; the count
        // must match the 10 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root (index 0) and its binding lands in slot 1, which the
        // constructor casts to the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put picks a view id's slot, so layout_time ends up in bindings[2] and re_view in
        // bindings[9].
        sViewsWithIds.put(R.id.layout_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_class_number, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_sick_number, 6);
        sViewsWithIds.put(R.id.tv_personal_number, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.re_view, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrincipalAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrincipalAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Runs last so every field is set first; it replaces the all-ones start value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; plain assignment drops a pending toolbar bit
                // 0x1, since the toolbar is invalidated on the next line anyway.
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
        // Pending work in the toolbar counts as pending here too.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setBean((PrincipalAttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(PrincipalAttendanceModel Bean) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mBean = Bean;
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
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids are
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
            // Cleared under the lock before binding, so a change arriving mid-pass sets a fresh
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
