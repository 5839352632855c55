/*
 * Binds the task ranking screen's inflated view tree to typed fields. A static table gives each
 * view id, and each of two included layouts (a toolbar and a no-data layout), a slot in a 20-entry
 * array. mapBindings fills that array from the root view, and the constructor hands the slots to
 * the base class. The two included bindings are registered as children, so invalidation,
 * pending-binding checks, the lifecycle owner and execution all pass on to them. Dirty state lives
 * in one long guarded by this object's monitor: child change callbacks OR in their bits, and
 * executeBindings clears them before running the children.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityTaskRankingBindingImpl extends ActivityTaskRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 equals the slot count passed to mapBindings. Slot 0 is the root
        // LinearLayout, which hosts the toolbar include at slot 2. Slot 1 is the RelativeLayout
        // hosting the no-data include at slot 3. Slots 4 to 19 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the private constructor casts by position, so the slot
        // numbers here and the casts there must change together.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layout_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.layout_two, 8);
        sViewsWithIds.put(R.id.iv_two, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.layout_one, 11);
        sViewsWithIds.put(R.id.iv_one, 12);
        sViewsWithIds.put(R.id.tv_one, 13);
        sViewsWithIds.put(R.id.layout_three, 14);
        sViewsWithIds.put(R.id.iv_three, 15);
        sViewsWithIds.put(R.id.tv_three, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.re_view, 18);
        sViewsWithIds.put(R.id.tv_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the 20 views in slot order, which the private
     * constructor then unpacks.
     */
    public ActivityTaskRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTaskRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, one per included binding, matching cases
        // 0 and 1 in onFieldChange. Arguments follow the superclass's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (com.hy.frame.widget.QRoundImage) bindings[12]
            , (com.hy.frame.widget.QRoundImage) bindings[15]
            , (com.hy.frame.widget.QRoundImage) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking both includes as children lets their changes reach onFieldChange as local ids 0
        // and 1.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Marks everything dirty, so the first execution performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending child bits with the single bit
                // 0x8. Each child is invalidated separately right after.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child still has dirty bits.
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
        // 71 is the variable id for TaskRankingModel. Any other id stores nothing and returns
        // false.
        if (71 == variableId) {
            setTaskRankingModel((com.zy.gardener.viewmodel.TaskRankingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskRankingModel(@Nullable com.zy.gardener.viewmodel.TaskRankingModel TaskRankingModel) {
        // Only keeps the reference. executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mTaskRankingModel = TaskRankingModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes, so anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the no-data include and 1 is the toolbar. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding layoutNoData, int fieldId) {
        // Only fieldId 0, a change to the child as a whole, sets bit 0x1. Other property ids of
        // the child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg, int fieldId) {
        // Same rule as the no-data include, but a whole-toolbar change sets bit 0x2.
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
            // The flags are cleared before the children run, so a change arriving during execution
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag bits: 0x1 layoutNoData, 0x2 tbg, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
