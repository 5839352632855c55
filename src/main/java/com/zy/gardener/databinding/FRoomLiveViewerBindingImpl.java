/*
 * Binds a layout whose root is a FrameLayout and exposes seven id-tagged child views, among them a
 * render view, a surface view and a page text view, with no variables or observed fields. The
 * constructor maps the inflated tree into an eight-slot array, hands the child views to the
 * superclass, tags the root and queues a first pass that only clears the dirty bits.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class FRoomLiveViewerBindingImpl extends FRoomLiveViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_loading, 1);
        sViewsWithIds.put(R.id.v_tools, 2);
        sViewsWithIds.put(R.id.v_chat, 3);
        sViewsWithIds.put(R.id.v_preview, 4);
        sViewsWithIds.put(R.id.room_live_vDocContainer, 5);
        sViewsWithIds.put(R.id.room_live_vDocPreview, 6);
        sViewsWithIds.put(R.id.room_live_txtDocPag, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FRoomLiveViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size mapBindings fills: one slot for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FRoomLiveViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[5]
            , (android.view.SurfaceView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // With nothing to push to views, a pass only resets the flags, so hasPendingBindings
            // reports false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
