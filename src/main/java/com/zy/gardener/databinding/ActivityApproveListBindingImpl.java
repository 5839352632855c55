/*
 * Generated binding for activity_approve_list. It maps the inflated hierarchy into six slots,
 * gives the parent class the refresh layout, the list and the two include bindings, and relays
 * invalidation, lifecycle owner and pending-work checks to those includes. The layout binds no
 * expressions, so executeBindings just resets the mDirtyFlags bitmask and runs the toolbar and
 * then the no-data binding. The bitmask is guarded by synchronized(this).
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gardener.R;

public class ActivityApproveListBindingImpl extends ActivityApproveListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 LinearLayout root, 1 RelativeLayout, 2 and 3 the toolbar and no-data
        // bindings, 4 refreshLayout, 5 re_view.
        sIncludes = new IncludedLayouts(6);
        // The toolbar layout is included under slot 0, and its binding is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.re_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityApproveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApproveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields; it matches the tbg and layoutNoData cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Sets the full-rebind bit over the all-ones initial value and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (bit 3) marks a full rebind and, by assignment, discards the include bits
                // 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        // Posts a rebind instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, each include is asked in turn; the first pending one returns true.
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
        // Id 2 maps to the ApproveListModel; other ids return false, and a wrongly typed non-null
        // value fails the cast.
        if (2 == variableId) {
            setApproveListModel((com.zy.gardener.viewmodel.ApproveListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApproveListModel(@Nullable com.zy.gardener.viewmodel.ApproveListModel ApproveListModel) {
        // Just records the model; nothing is marked dirty and no rebind is requested.
        this.mApproveListModel = ApproveListModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is shared with both includes so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 for the toolbar, 1 for the no-data include, otherwise no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // For fieldId 0 it sets bit 0 and returns true; the base class then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Bit 1 is set for a change in the no-data include under fieldId 0.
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
            // Reset before running the includes, so changes raised during the pass survive for the
            // next one.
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
