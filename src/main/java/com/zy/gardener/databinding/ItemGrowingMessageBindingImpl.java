/*
 * Binds one growing message row to four text views: month text, comment count, total and read
 * progress. setItem sets bit 0x1 and setTotal bit 0x2; invalidateAll sets 0x4, which covers every
 * mask. executeBindings takes and clears the bits, then formats strings only for the views whose
 * inputs changed. mboundView1 and mboundView2 follow the item alone, mboundView3 the total alone,
 * and mboundView4 both.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.gardener.R;

public class ItemGrowingMessageBindingImpl extends ItemGrowingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGrowingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five bound views are fetched by index 0 to 4; the private constructor casts index 0
        // to RelativeLayout and the rest to TextView, so the layout must match that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGrowingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills all four text views even if neither variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 37 maps to setItem and 77 to setTotal; other ids return false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.GrowingMessageBean) variable);
        }
        else if (77 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.GrowingMessageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for the total property are notified before the rebind is requested.
        notifyPropertyChanged(77);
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
            // Reading and zeroing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemYearsOfmonth = null;
        com.zy.gardener.bean.GrowingMessageBean Item = mItem;
        int itemCommentNumber = 0;
        int itemReadNumber = 0;
        java.lang.String mboundView4AndroidStringReadScheduleItemReadNumberTotal = null;
        java.lang.String mboundView2AndroidStringOutScheduleItemCommentNumber = null;
        java.lang.String stringTotal = null;
        java.lang.Integer total = mTotal;

        if ((dirtyFlags & 0x7L) != 0) {
            // Comment count and month text are read only when the item changed or a full refresh
            // is due, since mboundView2 and mboundView1 depend on nothing else.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Item != null) {
                    // read Item.commentNumber
                    itemCommentNumber = Item.getCommentNumber();
                    // read Item.yearsOfmonth
                    itemYearsOfmonth = Item.getYearsOfmonth();
                }
                // A null item formats out_schedule with a comment count of 0 and leaves the month
                // text null.
                mboundView2AndroidStringOutScheduleItemCommentNumber = mboundView2.getResources().getString(R.string.out_schedule, itemCommentNumber);
            }
            // readNumber is read whenever either variable changed, because read_schedule combines
            // it with total and must be rebuilt on a total-only change.
            if (Item != null) {
                // read Item.readNumber
                itemReadNumber = Item.getReadNumber();
            }
            // total is passed as an Integer object, not unboxed, so a null total reaches the
            // format call unchanged.
            mboundView4AndroidStringReadScheduleItemReadNumberTotal = mboundView4.getResources().getString(R.string.read_schedule, itemReadNumber, total);
            if ((dirtyFlags & 0x6L) != 0) {
                // String concatenation turns a total of 12 into "12" and a null total into "null".
                stringTotal = "" + total;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemYearsOfmonth);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringOutScheduleItemCommentNumber);
        }
        // mboundView3 is rewritten only when total changed or a full refresh is due.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringTotal);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringReadScheduleItemReadNumberTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
