/*
 * Concrete binding for activity_lifeconventional. mapBindings walks the view tree into a 17-slot
 * array, and the private constructor casts those slots into the parent's typed fields. A long
 * dirty-flag word tracks this binding and changes in its three nested includes: the toolbar,
 * empty-state and audio bindings. No model data is bound here: setBean only stores the model, and
 * executeBindings clears the flags and forwards to the three includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same three children, so parent and
 * includes stay in step.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.BR;
import com.zy.gardener.R;

public class ActivityLifeconventionalBindingImpl extends ActivityLifeconventionalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all. Slot 0 is the root LinearLayout and slot 1 the RelativeLayout. Slots 2
        // to 4 hold the includes, and slots 5 to 16 hold views found by id.
        sIncludes = new IncludedLayouts(17);
        // Includes hosted directly by slot 0: the toolbar lands in slot 2 and the audio bar in
        // slot 4. Names, slot numbers and layout ids are parallel arrays and must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right", "bottom_audio_layout"},
            new int[] {2, 4},
            new int[] {R.layout.activity_base_toolbar_right,
                R.layout.bottom_audio_layout});
        // The empty-state include lives inside slot 1, the RelativeLayout, and is stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        // Maps each view id to the slot where mapBindings stores the found view. These slot
        // numbers must match the casts below, e.g. R.id.rc_view to 16 feeds the RecyclerView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_filter, 5);
        sViewsWithIds.put(R.id.layout_identity, 6);
        sViewsWithIds.put(R.id.tv_identity, 7);
        sViewsWithIds.put(R.id.iv_identity, 8);
        sViewsWithIds.put(R.id.layout_age, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.iv_age, 11);
        sViewsWithIds.put(R.id.layout_behavior, 12);
        sViewsWithIds.put(R.id.tv_behavior, 13);
        sViewsWithIds.put(R.id.iv_behavior, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.rc_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLifeconventionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's view tree is walked once here, and the filled array is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLifeconventionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per observed include. onFieldChange uses id 0 for the
        // empty state, 1 for the toolbar and 2 for the audio bar.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zy.gardener.databinding.BottomAudioLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Registers each include as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.layoutBottomAudioBg);
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag this view carried for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass before construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the three child bits 0x1, 0x2 and 0x4. It marks a full
                // rebind rather than a change in one include.
                mDirtyFlags = 0x10L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        layoutBottomAudioBg.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        // Only variable id 4 is handled. Any other id changes nothing and returns false, telling
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.ResourceLibraryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.ResourceLibraryModel Bean) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottomAudioBg((com.zy.gardener.databinding.BottomAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. A change to a single field of the
        // include returns false and leaves this parent clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomAudioBg(com.zy.gardener.databinding.BottomAudioLayoutBinding LayoutBottomAudioBg, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the children run. A change that arrives
            // during their pass sets fresh bits, which are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now: toolbar first, then empty state, then audio.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutBottomAudioBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
