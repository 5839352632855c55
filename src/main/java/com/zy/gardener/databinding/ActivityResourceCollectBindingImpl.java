/*
 * Wires the activity_resource_collect layout to its view fields and keeps three included child
 * bindings, tbg, layoutNoData and layoutBottomAudioBg, in step with it. The constructor maps the
 * inflated view tree into an array, hands fixed slots to the base class, attaches the children and
 * calls invalidateAll, which marks this binding dirty and schedules a rebind. A change reported by
 * a child sets one bit in mDirtyFlags. executeBindings clears the bits and runs each child's
 * bindings in turn. The ResourceCollectModel setter only stores the model, and executeBindings
 * never reads it.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityResourceCollectBindingImpl extends ActivityResourceCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The root view in slot 0 holds the toolbar and bottom audio includes
        // in slots 2 and 4, and the RelativeLayout in slot 1 holds the no-data include in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right", "bottom_audio_layout"},
            new int[] {2, 4},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar_right,
                com.zy.gardener.R.layout.bottom_audio_layout});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        // These views are found by id rather than by include: refreshLayout goes to slot 5 and
        // rc_view to slot 6, the slots the private constructor casts to SmartRefreshLayout and
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.zy.gardener.R.id.rc_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityResourceCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array by slot number. The
        // private constructor then reads fixed slots, so this count and the slot numbers in the
        // static tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResourceCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three child ids 0 to 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (com.zy.gardener.databinding.BottomAudioLayoutBinding) bindings[4]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            );
        // Each included binding is registered as contained in this one; executeBindings later
        // drives them through executeBindingsOn.
        setContainedBinding(this.layoutBottomAudioBg);
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the container view once mapBindings has placed it in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        // Stores this binding on the root view so it can be found from that view. invalidateAll
        // comes last because it calls into the child bindings assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Bit 0x10 lies outside the
                // three child bits listed at the end, so hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, and requestRebind then schedules executeBindings
        // instead of running it at once.
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        layoutBottomAudioBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child in turn, returning at the first one that
            // is pending. The result is false only when all four are clean.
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
        if (layoutBottomAudioBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (61 == variableId) {
            setResourceCollectModel((com.zy.gardener.viewmodel.ResourceCollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceCollectModel(@Nullable com.zy.gardener.viewmodel.ResourceCollectModel ResourceCollectModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mResourceCollectModel = ResourceCollectModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all three included bindings, so they observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
        this.layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child in the same order as the flag mapping below; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottomAudioBg((com.zy.gardener.databinding.BottomAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        // Only fieldId 0 from the child counts. It ORs in bit 0x1 and returns true so a rebind
        // follows; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomAudioBg(com.zy.gardener.databinding.BottomAudioLayoutBinding LayoutBottomAudioBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change arriving
            // while they execute sets a fresh bit instead of being wiped. For example, flags 0x5
            // (tbg and bottom audio) become 0 here, and each child then executes its own pending
            // work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutBottomAudioBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tbg
        flag 1 (0x2L): Layout_no_data
        flag 2 (0x4L): Layout_bottom_audio_bg
    flag mapping end*/
}
