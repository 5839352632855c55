/*
 * Connects the task screen's layout to its views. The constructor maps the inflated tree into a
 * six-slot array, passes the toolbar include, the empty-state include, the list and the refresh
 * container to the parent type, and keeps the two plain containers itself. One dirty-flag word,
 * guarded by this object's lock, tracks pending work: invalidateAll and the include-change
 * callbacks set bits, requestRebind schedules a pass, and executeBindings clears the word and
 * forwards the pass to both includes. The bean variable is stored, but executeBindings never reads
 * it, so no view of this layout changes from it.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaskBindingImpl extends ActivityTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 RelativeLayout, 2 toolbar include, 3 empty-state
        // include, 4 refresh layout, 5 list. Each setIncludes call names the parent slot that
        // holds the include, so the toolbar sits inside the root and the empty-state layout sits
        // inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {2},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar_center_img});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        // Views that have an id but no binding expression are found by id and written into the
        // slots given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zy.gardener.R.id.rc_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover the highest slot index used by the private constructor, which is
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed slot per include: 0 for the toolbar and 1
        // for the empty-state layout, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding) bindings[2]
            );
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 means the whole layout, so finer bits are dropped,
                // and the includes are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use; then each include is asked,
            // and pending work in either one gives true.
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
        // 4: bean
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.BoosterTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setBean(@Nullable com.zy.gardener.viewmodel.BoosterTaskViewModel Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so all three bindings share one lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots reserved in the constructor; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding TbgObj, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoDataObj, int fieldId) {
        // Same rule for the empty-state include, which uses bit 0x2.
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
            // Clears every bit, including the include bits, because this layout has no expressions
            // of its own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings, toolbar first.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
