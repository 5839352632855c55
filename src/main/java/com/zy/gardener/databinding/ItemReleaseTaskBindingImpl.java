/*
 * Binds a TaskTemplateBean to one list-item layout. The item's name goes into one TextView, and
 * its day count, formatted through the day string resource, goes into another. Setting the item or
 * invalidating everything raises a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock, reads the bean once and writes both texts.
 * Three further views, found by id, are passed up to the ItemReleaseTaskBinding base class and are
 * not bound here.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

@SuppressWarnings("unchecked")
public class ItemReleaseTaskBindingImpl extends ItemReleaseTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 5 of the bindings array, after the three tag-located views
        // in slots 0 to 2, which is why mapBindings is given a size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.layout_delete, 4);
        sViewsWithIds.put(R.id.layout_td, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemReleaseTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReleaseTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-mapped views in slots 4, 5 and 3 (layout_delete, layout_td, tv_edit) up in
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each view carried while it was being located, so the view's tag
        // is free afterward.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both texts even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the invalidate-all bit, which the 0x3 mask in
                // executeBindings treats the same as a changed item.
                mDirtyFlags = 0x2L;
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
        // Only id 37 is accepted, the same id setItem reports to property listeners; any other id
        // leaves the binding unchanged and returns false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.TaskTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.TaskTemplateBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set while a pass is
            // running is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step applies each change once; anything
            // set after this starts a new dirty set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.zy.gardener.bean.TaskTemplateBean item = mItem;
        java.lang.String itemDaysText = null;
        int itemDays = 0;

        // Either bit 0x1 (item set) or 0x2 (invalidate all) triggers a full recompute; with days =
        // 7 the day string resource is formatted with 7.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the name stays null and the day count stays 0, so the second
                // text shows the day string formatted with 0.
                if(item!=null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.days
                    itemDays = item.getDays();
                }


                // read @string/day(item.days)

                itemDaysText = mboundView2.getResources().getString(R.string.day, itemDays);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts come from the same read of mItem, so a name and a day count from
            // different items are not shown together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDaysText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
