/*
 * Binds the director-examination row: it holds six views, records changes in a dirty bitmask and,
 * on each binding pass, writes the class name and four student counts from the
 * DirectorExaminationBean into text views. setItem sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the object lock and updates the views when
 * either bit is set. Nothing on the bean is observed, so new counts appear only after setItem or
 * invalidateAll.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDirectorExaminationBindingImpl extends ItemDirectorExaminationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Every bit is set at first, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ItemDirectorExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected by binding position: index 0 is the LinearLayout root and
        // indexes 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDirectorExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone drives every update because executeBindings tests the mask 0x3.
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
        // 37 is the binding id of the "item" variable
        if (37 == variableId) {
            // A value of another type bound to this id throws ClassCastException here.
            setItem((com.zy.gardener.bean.DirectorExaminationBean) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id was not recognised and nothing was stored.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.DirectorExaminationBean Item) {
        // Stored before the flag is set, so the pass that sees the flag reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setItem during the view writes triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.DirectorExaminationBean mItem = this.mItem;
        java.lang.String mItemErrStudentJavaLangObjectNull = null;
        java.lang.String mItemInfoStudentJavaLangObjectNull = null;
        int mItemInfoStudent = 0;
        java.lang.String mItemSumStudentJavaLangObjectNull = null;
        java.lang.String mItemClassName = null;
        int mItemErrStudent = 0;
        java.lang.String mItemCheckStudentJavaLangObjectNull = null;
        int mItemCheckStudent = 0;
        int mItemSumStudent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every count at 0 and the class name null, so the four count
                // views show "0".
                if (mItem != null) {
                    // read mItem.errStudent
                    mItemErrStudent = mItem.getErrStudent();
                    // read mItem.infoStudent
                    mItemInfoStudent = mItem.getInfoStudent();
                    // read mItem.sumStudent
                    mItemSumStudent = mItem.getSumStudent();
                    // read mItem.className
                    mItemClassName = mItem.getClassName();
                    // read mItem.checkStudent
                    mItemCheckStudent = mItem.getCheckStudent();
                }


                // read (mItem.errStudent) + ("")
                mItemErrStudentJavaLangObjectNull = (mItemErrStudent) + ("");
                // read (mItem.infoStudent) + ("")
                mItemInfoStudentJavaLangObjectNull = (mItemInfoStudent) + ("");
                // read (mItem.sumStudent) + ("")
                mItemSumStudentJavaLangObjectNull = (mItemSumStudent) + ("");
                // read (mItem.checkStudent) + ("")
                mItemCheckStudentJavaLangObjectNull = (mItemCheckStudent) + ("");
        }
        // Counts become strings through + "", for example a sumStudent of 32 becomes "32", because
        // setText takes a CharSequence; mboundView2 to mboundView5 show the sum, check, info and
        // err counts in that order.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemSumStudentJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemCheckStudentJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemInfoStudentJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mItemErrStudentJavaLangObjectNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable fields and there is
        // nothing to rebind for.
        return false;
    }
}
