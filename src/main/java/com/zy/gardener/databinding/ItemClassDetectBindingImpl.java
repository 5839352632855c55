/*
 * Keeps five text views of a measurement row in step with a ClassDetectBean. setItem stores the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies
 * and clears the flags under the lock, then reads the student name, max and min strings, measure
 * count and normal status. It colors the status text colorff4800 only when the item is not normal
 * and has warnings open, and uses colorTitle otherwise.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemClassDetectBindingImpl extends ItemClassDetectBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemClassDetectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views by binding tag; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemClassDetectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each tag is cleared once its view is found, and setRootTag then ties the root to this
        // binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the views are filled before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 check in executeBindings, so every view is refreshed.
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
        // Accepts only id 37, the same id setItem announces; other ids return false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ClassDetectBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.ClassDetectBean Item) {
        // Storing the item before setting the bit lets the scheduled pass read the new value.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means updates made during this pass set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // Defaults for a null item: false flags, count 0 and null strings.
        boolean itemIsNormal = false;
        boolean itemIsNormalNot = false;
        int itemMeasureCount = 0;
        java.lang.String javaLangStringItemMeasureCount = null;
        int colorIsWarningtrueViewColorFf4800ViewColorTitle = 0;
        java.lang.String itemNormalStatus = null;
        java.lang.String itemStudentName = null;
        java.lang.String itemMinString = null;
        com.zy.gardener.bean.ClassDetectBean item = mItem;
        boolean itemIsWarningLogoTmp10 = false;
        java.lang.String itemMaxString = null;
        boolean itemIsWarning = false;

        // Either 0x1 or 0x2 recomputes all values, since onFieldChange never reports field
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // The measure count is turned into text by string concatenation, so a count of 5
                // shows "5" and a null item shows "0".
                if (item != null) {
                    // read item.measureCount
                    itemMeasureCount = item.getMeasureCount();
                    // read item.maxString()
                    itemMaxString = item.maxString();
                    // read item.isIsNormal()
                    itemIsNormal = item.isIsNormal();
                    // read item.normalStatus()
                    itemNormalStatus = item.normalStatus();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                    // read item.minString()
                    itemMinString = item.minString();
                }


                // read "" + item.measureCount
                javaLangStringItemMeasureCount = ("") + (itemMeasureCount);
                // read !item.isIsNormal()
                itemIsNormalNot = !itemIsNormal;
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 marks the not-normal case and gates the isIsOpenWarning read below;
                // 0x10 marks the normal case.
                if(itemIsNormalNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // isIsOpenWarning is read only for a non-normal item, so a normal item never queries its
        // warning state.
        if ((dirtyFlags & 0x20L) != 0) {

                // A null item leaves isNormal false, which sets 0x20, but the null check here
                // keeps itemIsWarning false.
                if (item != null) {
                    // read item.isIsOpenWarning()
                    itemIsWarning = item.isIsOpenWarning();
                }
        }
        // Warning holds only when the item is not normal and has warnings open; for example
        // isIsNormal false with isIsOpenWarning true gives colorff4800, and a normal item gives
        // colorTitle.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !isNormal ? isOpenWarning : false
                itemIsWarningLogoTmp10 = ((itemIsNormalNot) ? (itemIsWarning) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // Records the color branch in the local flags: 0x8 for the warning color, 0x4 for
                // colorTitle.
                if(itemIsWarningLogoTmp10) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read isWarning ? @color/colorff4800 : @color/colorTitle
                colorIsWarningtrueViewColorFf4800ViewColorTitle = ((itemIsWarningLogoTmp10) ? (getColorFromResource(mboundView5, R.color.colorff4800)) : (getColorFromResource(mboundView5, R.color.colorTitle)));
        }
        // All views are written together in any pass where 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMaxString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMinString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemMeasureCount);
            // The status color is applied before its text; both derive from the same item, so they
            // agree.
            this.mboundView5.setTextColor(colorIsWarningtrueViewColorFf4800ViewColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemNormalStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): isWarning ? @color/colorff4800 : @color/colorTitle
        flag 3 (0x8L): isWarning ? @color/colorff4800 : @color/colorTitle
        flag 4 (0x10L): !isNormal ? isOpenWarning : false
        flag 5 (0x20L): !isNormal ? isOpenWarning : false
    flag mapping end*/
}
