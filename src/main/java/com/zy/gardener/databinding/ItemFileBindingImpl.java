/*
 * Binds one file row: a plain view is hidden or shown from isHide, and two text views show the
 * item's name and its trace count. Each setter records a dirty bit and asks for a rebind.
 * executeBindings takes and clears the bits under the lock. It writes the visibility when the
 * isHide bit or the full-refresh bit is set, and both texts when the item bit or the full-refresh
 * bit is set. Both texts are read from the same item snapshot in one block, so they change
 * together.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemFileBindingImpl extends ItemFileBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed 0 to 3: the root LinearLayout, the visibility view and the two text
        // views, all found without id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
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
                // 0x4 alone passes both the 0x5 and the 0x6 tests, so the next pass writes all
                // three bound views.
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
        // For id 35 the value is unboxed, so passing null throws NullPointerException; an unknown
        // id returns false and leaves the fields alone.
        if (35 == variableId) {
            setIsHide((boolean) variable);
        }
        else if (37 == variableId) {
            setItem((com.zy.gardener.bean.FileFBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setItem(@Nullable com.zy.gardener.bean.FileFBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a bit that survives for the next one.
            mDirtyFlags = 0;
        }
        int isHideViewGONEViewVISIBLE = 0;
        boolean isHide = mIsHide;

        // Example: setItem alone gives dirtyFlags 0x2, which fails the 0x5 test and passes the 0x6
        // test, so the visibility is untouched and only the two texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isHide ? View.GONE : View.VISIBLE
                isHideViewGONEViewVISIBLE = ((isHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.mboundView1.setVisibility(isHideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the child's name and how many footprints it has
            com.zy.gardener.bean.FileFBean item = mItem;
            // With a null item both text views receive null; otherwise the trace count is turned
            // into text by String.valueOf with no further formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : String.valueOf(item.getTraceNum()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHide
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
