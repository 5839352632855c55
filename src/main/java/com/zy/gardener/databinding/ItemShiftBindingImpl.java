/*
 * Shows one ShiftBean in a row of two TextViews: the first gets staDay, the second gets
 * item.getName(item), and both take their text color from whether select is 0. setItem records the
 * bean and raises dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears
 * mDirtyFlags under synchronized(this), then reads the bean once and writes both views. Bits
 * 0x4/0x8 and 0x10/0x20 only mark which color branch each view took.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemShiftBindingImpl extends ItemShiftBinding  {

    /**
     * With both tables null, mapBindings collects only the views tagged for binding.
     */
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

    /**
     * mapBindings returns 3 slots: the root LinearLayout at index 0 and the two TextViews at 1 and
     * 2.
     */
    public ItemShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The root is kept privately as mboundView0, because ItemShiftBinding exposes no view fields.
     */
    private ItemShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The all-ones starting flags are replaced by 0x2, so the first executeBindings writes
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, leaves only the full-rebind bit pending; 0x2 falls inside mask
            // 0x3.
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
        // 37 matches the id passed to notifyPropertyChanged in setItem; other ids return false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ShiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.ShiftBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: select 0 and null texts, which gives colorTitle
        // on both views and empty text.
        int mboundView1AndroidColorAndroidColorTypeColorTitleColorTypeColorBottomBar = 0;
        com.zy.gardener.bean.ShiftBean item = mItem;
        java.lang.String itemStaDay = null;
        int itemSelect = 0;
        java.lang.String itemName = null;
        int mboundView2AndroidColorStringColorTitleItemNameColorTypeColorBottomBar = 0;

        // Mask 0x3 is true after setItem (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.staDay
                    itemStaDay = item.getStaDay();
                    // read item.select
                    itemSelect = item.getSelect();
                }

                // getName receives the item itself as its argument; the result goes to the second
                // TextView.
                if (item != null) {
                    // read item.getName(item)
                    itemName = item.getName(item);
                }
                // getName is called a second time with the same argument, and this later result is
                // the one kept.
                if (item != null) {
                    // read item.getName(item)
                    itemName = item.getName(item);
                }


                // read item.select == 0
                boolean itemSelectInt0Int0 = (itemSelect) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // select 0 sets 0x8 and 0x20 and gives colorTitle to both views; any other value,
                // e.g. 2, sets 0x4 and 0x10 and gives colorbottomBar.
                if(itemSelectInt0Int0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.select == 0 ? @color/colorTitle : @color/colorbottomBar
                mboundView1AndroidColorAndroidColorTypeColorTitleColorTypeColorBottomBar = itemSelectInt0Int0 ? getColorFromResource(mboundView1, R.color.colorTitle) : getColorFromResource(mboundView1, R.color.colorbottomBar);
                // read item.select == 0 ? @color/colorTitle : @color/colorbottomBar
                mboundView2AndroidColorStringColorTitleItemNameColorTypeColorBottomBar = itemSelectInt0Int0 ? getColorFromResource(mboundView2, R.color.colorTitle) : getColorFromResource(mboundView2, R.color.colorbottomBar);
        }

        // On each view the text color is set before the text, both from values computed in this
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setTextColor(mboundView1AndroidColorAndroidColorTypeColorTitleColorTypeColorBottomBar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStaDay);
                this.mboundView2.setTextColor(mboundView2AndroidColorStringColorTitleItemNameColorTypeColorBottomBar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
