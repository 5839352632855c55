/*
 * Keeps the three text views of a class row in step with a ChildClassListBean. setItem stores the
 * item, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the instance lock and reads the item's name,
 * teachers and grade. It turns the teachers and grade into display strings through the item's own
 * getTeacherName and getClassName, and writes the three strings to the views.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemClassBindingImpl extends ItemClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by binding tag; no included layouts or id-only views
        // need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Tags are cleared after lookup, since they only served to find the views, and setRootTag
        // ties the root to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 check in executeBindings, which refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 37, the id setItem announces; any other id returns false and changes
        // nothing.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ChildClassListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.ChildClassListBean Item) {
        // The item is stored before the dirty bit is set, so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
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
            // Taking and zeroing the flags under the lock lets a setItem during this pass start a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemGrade = 0;
        java.lang.String teacherGet = null;
        java.util.List<com.zy.gardener.bean.ChildClassListBean.TeachersBean> itemTeachers = null;
        java.lang.String itemGetClassName = null;
        java.lang.String itemName = null;
        com.zy.gardener.bean.ChildClassListBean item = mItem;

        // Both bits 0x1 and 0x2 recompute every value; there is no per-field tracking, since
        // onFieldChange returns false.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, grade stays 0, teachers stay null and all three texts stay
                // null.
                if (item != null) {
                    // read item.teachers
                    itemTeachers = item.getTeachers();
                    // read item.name
                    itemName = item.getName();
                    // read item.grade
                    itemGrade = item.getGrade();
                }
                // The derived strings come from the item's own methods, fed with the raw teachers
                // list and grade read just above.
                if (item != null) {
                        // read item.getTeacherName(item.teachers)
                        teacherGet = item.getTeacherName(itemTeachers);
                        // read item.getClassName(item.grade)
                        itemGetClassName = item.getClassName(itemGrade);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written in any pass where 0x1 or 0x2 was set, so a null item clears
            // all three texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
