/*
 * Fills the publish-album binding from an inflated view tree and runs its binding passes. Static
 * tables map the root, the included toolbar and four views with ids to slots of a six-entry array,
 * and the constructor casts each slot into the parent's fields. The constructor then registers the
 * toolbar and marks everything dirty. Each later pass clears the dirty mask and forwards to the
 * toolbar, and every access to mDirtyFlags is made under synchronized(this).
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityPublishAlbumBindingImpl extends ActivityPublishAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // toolbar, slots 2 to 5 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_content, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
        sViewsWithIds.put(R.id.tv_release, 4);
        sViewsWithIds.put(R.id.tv_delet, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublishAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, used by the toolbar as local field id 0. Arguments
        // follow the parent's parameter order, not slot order: for example tvDelet takes slot 5
        // and tvRelease slot 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.zy.gardener.view.MaxHeightRecyclerView) bindings[3]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Kept last because it calls tbg.invalidateAll, so tbg must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with the single bit 0x4, so
                // hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the generated BR id of publishAlbumModel
        if (58 == variableId) {
            setPublishAlbumModel((com.zy.gardener.viewmodel.PublishAlbumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishAlbumModel(@Nullable com.zy.gardener.viewmodel.PublishAlbumModel PublishAlbumModel) {
        // executeBindings never reads the model, so storing it sets no dirty bit and requests no
        // rebind.
        this.mPublishAlbumModel = PublishAlbumModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar pass, so a change arriving during the pass sets bits
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
