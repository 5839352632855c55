/*
 * Concrete binding for a class-report row that writes seven ClassReportBean values into seven text
 * cells. The constructor fills the cells array from bindings slots 2 to 8 and clears their tags,
 * while setItem and invalidateAll both set the one dirty bit 0x1 and request a rebind.
 * executeBindings takes and clears that bit under the lock, then writes each cell from a value
 * array built in the same order as the cells.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemClassReportBindingImpl extends ItemClassReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id view is mapped, to slot 1; slot 0 and slots 2 to 8 are found
        // through binding tags.
        sViewsWithIds.put(R.id.view, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The row's cells: class, happy, meal, water, hand wash, stool, urine (slots 2 to 8). */
    private final android.widget.TextView[] cells = new android.widget.TextView[7];

    public ItemClassReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, the id view, and seven cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClassReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < cells.length; i++) {
            // Cell i takes slot i + 2; for i = 6 that is slot 8, the last of the nine.
            cells[i] = (android.widget.TextView) bindings[i + 2];
            cells[i].setTag(null);
        }
        setRootTag(root);
        // Comes after the loop, since a pass reads every entry of cells.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the item and invalidating share this bit, so any pass redraws all cells.
                mDirtyFlags = 0x1L;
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
        // Only id 37 is handled; any other id returns false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ClassReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.ClassReportBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Same bit as invalidateAll, so there is no narrower update path.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.ClassReportBean item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null item the array holds seven nulls, so every cell is emptied; otherwise
            // index i matches cells[i], so index 2, getDinner, goes to the meal cell.
            String[] values = item == null ? new String[cells.length] : new String[]{item.getClassName(), item.getHappy(),
                    item.getDinner(), item.getWater(), item.getWash(), item.getShit(), item.getUrine()};
            // The loop bound is cells.length, which equals the value array's length in both
            // branches.
            for (int i = 0; i < cells.length; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(cells[i], values[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
