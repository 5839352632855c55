/*
 * Fills the VMakerSeriesBinding fields by walking the v_maker_series view tree once in the
 * constructor. No variables or observed fields exist. setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class VMakerSeriesBindingImpl extends VMakerSeriesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 14, and slots 0 and 1 are left for tagged views. For example,
        // tab_layout maps to slot 13, which the constructor casts to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_unlock, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.collapse_layout, 4);
        sViewsWithIds.put(R.id.img_thumb, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.img_speaker, 7);
        sViewsWithIds.put(R.id.txt_speaker, 8);
        sViewsWithIds.put(R.id.txt_content, 9);
        sViewsWithIds.put(R.id.txt_study, 10);
        sViewsWithIds.put(R.id.txt_up, 11);
        sViewsWithIds.put(R.id.v_like, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.v_pager, 14);
    }

    public VMakerSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fifteen slots: two tagged views plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VMakerSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. Slot 1, the CardView, is passed first, while
        // slot 0, the root AutoLinearLayout, is passed third as container.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[0]
            , (com.hy.frame.widget.QRoundImage) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.like.LikeButton) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // cardThumb and container are the two tagged views, so their lookup tags are cleared
        // before setRootTag stores this binding on the root.
        this.cardThumb.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 in place of the all-ones starting value and schedules a rebind;
     * hasPendingBindings is true until executeBindings clears it.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
