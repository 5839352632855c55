/*
 * Fills a row's three text views from a ChildExaminationBean item: the student name, the status
 * text and the access text, with the status text colored by isStatus. setItem and invalidateAll
 * set bits in mDirtyFlags under synchronized(this) and call requestRebind. executeBindings takes
 * and clears the bits and, when bit 0x1 (item) or bit 0x2 (full refresh) is set, rewrites all
 * three views.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemChildExaminationBindingImpl extends ItemChildExaminationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left null because every view that mapBindings records here carries a binding expression.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChildExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at index 0 and the three text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask used in executeBindings contains 0x2, so this bit refreshes every
                // view.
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
        // Returns false for any id other than item, so the caller knows the variable was not
        // applied.
        boolean variableSet = true;
        // 37: item
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ChildExaminationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.ChildExaminationBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in the 0x3 mask, so an item change rewrites all three text views.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock keeps bits set after this point for the next pass.
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.ChildExaminationBean item = mItem;
        boolean itemIsStatus = false;
        java.lang.String itemAccess = null;
        java.lang.String itemStatus = null;
        java.lang.String itemStudentName = null;
        int itemIsStatusColorColorTitleColorColorfe0000 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // isStatus true gives colorTitle and false gives colorfe0000, each resolved
                // against the status view's resources. A null item leaves the three strings null
                // and isStatus false, so the status text uses colorfe0000.
                if (item != null) {
                    // read item.getAccess()
                    itemAccess = item.getAccess();
                    // read item.isStatus()
                    itemIsStatus = item.isStatus();
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                    // read item.getStudentName()
                    itemStudentName = item.getStudentName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemIsStatus ? R.color.colorTitle : R.color.colorfe0000
                itemIsStatusColorColorTitleColorColorfe0000 = ((itemIsStatus) ? (getColorFromResource(mboundView2, R.color.colorTitle)) : (getColorFromResource(mboundView2, R.color.colorfe0000)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatus);
            // The color is a resolved value, not a resource id.
            this.mboundView2.setTextColor(itemIsStatusColorColorTitleColorColorfe0000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAccess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
