/*
 * Fills the notice preview layout from a NoticeTemplateBean: its title and content go into two
 * TextViews without ids, while rvImage, tvConfirm and the included toolbar are only handed out as
 * handles. Pending work is tracked in the mDirtyFlags bitmask, where 0x1 means toolbar change, 0x2
 * new item and 0x4 full invalidation. setItem and invalidateAll set bits and call requestRebind.
 * executeBindings later copies and clears the mask, rewrites the texts only when an item or full
 * bit is set, and always runs the toolbar's own bindings.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Shows the template's title and text; the images go into rvImage from the screen.
 */
public class ActivityNoticePreviewBindingImpl extends ActivityNoticePreviewBinding {

    /**
     * Six binding slots; the root in slot 0 contains the activity_base_toolbar include, whose
     * binding is placed in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {3},
            new int[] {R.layout.activity_base_toolbar});
        // Views that have ids but no expressions are mapped by id into slots 4 and 5 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextViews without ids; mboundView1 receives the item's title and mboundView2 its content.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityNoticePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: rvImage comes from slot 4, tbg from slot 3 and
        // tvConfirm from slot 5. The count of 1 is the single local field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views only served to find them during mapping, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the all-ones initial mask with 0x4 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x6 test in executeBindings, so
                // both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under this binding's lock; the toolbar is asked outside it.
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
        // 37 is the variable id routed to setItem; any other id changes nothing and returns false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.NoticeTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.NoticeTemplateBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass rewrite both texts, even when the new item is the
            // same object or null.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules the pass
        // that applies it.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so both bindings follow one lifecycle.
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
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding TbgObj, int fieldId) {
        // Only a change reported with field id 0 sets the toolbar bit 0x1; any other field id is
        // ignored and returns false.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, and the work runs outside it. A setItem
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        // Reads the field once, so title and content in this pass come from the same item.
        com.zy.gardener.bean.NoticeTemplateBean item = mItem;

        // 0x6 covers the item and full-invalidation bits. Example: a toolbar-only change leaves
        // 0x1, and 0x1 & 0x6 is 0, so the texts stay as they are; after setItem the mask is 0x2
        // and both are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves both strings null, so both TextViews are cleared.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getContent()
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
        // Runs whatever the mask held, so pending toolbar bindings execute in the same pass.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
