/*
 * Concrete binding for f_maker_hot. The public constructor collects the layout's views into a
 * 14-slot array through mapBindings, and the private constructor hands them to the parent by slot
 * index. Views with an id are placed through sViewsWithIds, while slots 0 and 1 (container and
 * layAudioContent) are found by their binding tags, which the constructor then clears. With no
 * variables and no observed fields, the dirty flag only records that a rebind was requested, and
 * executeBindings just resets it.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class FMakerHotBindingImpl extends FMakerHotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The numbers must match the indices read
     * in the private constructor: for example, R.id.refresh goes to slot 3, which becomes the
     * refresh field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_audio_control, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.lay_indicator, 5);
        sViewsWithIds.put(R.id.img_banner_thumb, 6);
        sViewsWithIds.put(R.id.rcy_tab, 7);
        sViewsWithIds.put(R.id.fly_audio, 8);
        sViewsWithIds.put(R.id.txt_audio_more, 9);
        sViewsWithIds.put(R.id.img_audio_thumb, 10);
        sViewsWithIds.put(R.id.txt_audio_title, 11);
        sViewsWithIds.put(R.id.txt_audio_speaker, 12);
        sViewsWithIds.put(R.id.rcy_list, 13);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 0x1, the only bit
     * this class uses.
     */
    private long mDirtyFlags = -1L;

    public FMakerHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 through 13 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FMakerHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no fields are observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.zy.gardener.view.MakerBanner) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[8]
            , (com.hy.frame.widget.AutoRoundImage) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.hy.frame.widget.AutoTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the binding tags that mapBindings used to locate these two views, so the views
        // no longer carry those markers.
        this.container.setTag(null);
        this.layAudioContent.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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

    /**
     * Returns true for every variableId without storing anything, since this layout has no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
