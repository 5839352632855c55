/*
 * Finds the views of item_booster_task_content, keeps a bit set of pending changes, and on each
 * rebind sets the background of the inner LinearLayout from the bound TaskContentBean's type.
 * setTaskContent and invalidateAll set bits in mDirtyFlags while holding the object's lock, then
 * request a rebind. executeBindings later takes and clears those bits. It reads the bean and
 * applies a drawable only when bit 0x1 or 0x2 was set. A type of 1 selects
 * drawoble_f03d61_bottomleft_topright; every other type, and a null bean, selects
 * drawoble_ccc_bottomleft_topright.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemBoosterTaskContentBindingImpl extends ItemBoosterTaskContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the ids of the two views exposed by the base class in slots 2 and 3 of the array
        // that mapBindings fills. The private constructor reads slots 0 and 1 as the root and the
        // inner LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_xian, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemBoosterTaskContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 4-slot array, one slot for each index read below, then passes it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBoosterTaskContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2. The first executeBindings
        // therefore sets a background even if setTaskContent is never called; with a null bean
        // that is the ccc drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone is enough, because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the same id that setTaskContent passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (67 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setTaskContent((com.zy.gardener.bean.TaskContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskContent(@Nullable com.zy.gardener.bean.TaskContentBean TaskContent) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mTaskContent = TaskContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        // The views are not touched here. They change only when executeBindings runs for the
        // requested rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this bind then
            // sets a fresh bit and gets its own rebind, instead of its change being cleared with
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskContentType = 0;
        boolean taskContentTypeEqual1 = false;
        com.zy.gardener.bean.TaskContentBean taskContent = mTaskContent;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableF03d61BottomleftTopright = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableCccBottomleftTopright = null;

        // Bit 0x1 (setTaskContent) and bit 0x2 (invalidateAll) both lead to the same full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves taskContentType at 0, so it takes the non-1 branch.
                if (taskContent != null) {
                    // read taskContent.type
                    taskContentType = taskContent.getType();
                }


                // read taskContent.type == 1
                taskContentTypeEqual1 = (taskContentType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskContentTypeEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Exactly one of the two drawable locals is loaded. For example, type 1 loads the
                // f03d61 drawable and leaves the ccc one null, and type 2 does the reverse.
                if (taskContentTypeEqual1) {
                        androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableF03d61BottomleftTopright = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_f03d61_bottomleft_topright);
                }
                else {
                        androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableCccBottomleftTopright = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_ccc_bottomleft_topright);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The null check picks whichever drawable was loaded. Both are resolved with the
            // LinearLayout's own Context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableF03d61BottomleftTopright != null ? androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableF03d61BottomleftTopright : androidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableCccBottomleftTopright);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
