/*
 * Binds the series media screen layout, rooted in an AutoFrameLayout, to fourteen views found by
 * id. The static block assigns each id a slot from 1 to 14. mapBindings fills a 15-slot array, and
 * the private constructor casts each slot and passes it to the superclass in the superclass's
 * parameter order. The binding declares no variables, so after construction its only work is
 * setting and clearing mDirtyFlags. All player, tab and pager setup is left to the code holding
 * the binding.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Series media screen: player with lock overlay, toolbar, title, speaker, counters, tabs
 * and pager. layUnlock is typed View; the activity finds the unlock button and texts inside it.
 */
public class VMakerSeriesMediaBindingImpl extends VMakerSeriesMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are assigned top to bottom from 1, so container is 1 and v_pager is 14.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.v_player, 3);
        sViewsWithIds.put(R.id.img_lock_status, 4);
        sViewsWithIds.put(R.id.lay_unlock, 5);
        sViewsWithIds.put(R.id.base_cToolBar, 6);
        sViewsWithIds.put(R.id.base_toolbar, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.imgSpeaker, 9);
        sViewsWithIds.put(R.id.txtSpeaker, 10);
        sViewsWithIds.put(R.id.txt_up, 11);
        sViewsWithIds.put(R.id.txt_study, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.v_pager, 14);
    }
    // views
    @NonNull
    private final com.hy.frame.widget.AutoFrameLayout mboundView0;

    public VMakerSeriesMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are filled: the root at 0 from its tag and the fourteen ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VMakerSeriesMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[6] (base_cToolBar) comes first and bindings[3] (v_player) comes last as a
        // MakerPlayer. Each cast must match the view type the layout declares, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hy.frame.widget.AutoFrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.hy.frame.widget.QRoundImage) bindings[9]
            , (android.view.View) bindings[5]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.dranorio.teaching.widget.MakerPlayer) bindings[3]
            );
        this.mboundView0 = (com.hy.frame.widget.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and a rebind requested once construction finishes.
        invalidateAll();
    }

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
        // The layout has no variables to set, so every id reports true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated; the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
