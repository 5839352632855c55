/*
 * Fills in FMeetingRoomBinding for a layout with no variables or expressions. The public
 * constructor walks the view tree once with mapBindings, placing each view whose id appears in
 * sViewsWithIds into its slot of an 11-entry array, then hands those slots to the parent
 * constructor. The dirty-flag methods only take part in ViewDataBinding's rebind cycle:
 * executeBindings resets the flag and writes nothing to any view.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class FMeetingRoomBindingImpl extends FMeetingRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_loading, 1);
        sViewsWithIds.put(R.id.v_tools, 2);
        sViewsWithIds.put(R.id.v_chat, 3);
        sViewsWithIds.put(R.id.room_doc_container, 4);
        sViewsWithIds.put(R.id.room_doc_preview, 5);
        sViewsWithIds.put(R.id.room_doc_video_thumb, 6);
        sViewsWithIds.put(R.id.room_doc_video_progress, 7);
        sViewsWithIds.put(R.id.room_doc_thumb, 8);
        sViewsWithIds.put(R.id.room_container, 9);
        sViewsWithIds.put(R.id.room_small_container, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FMeetingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMeetingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered because the layout binds no data, so onFieldChange
        // has nothing to receive.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[4]
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, which lets the
        // binding be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x1 and requesting a rebind keeps hasPendingBindings true until the
                // next executeBindings resets the flags to zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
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
