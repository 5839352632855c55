/*
 * Concrete binding for activity_kt_base_toolbar, with no variables or expressions. It only maps
 * the layout's views into the base class fields, so its dirty-flag handling just records and
 * clears a single refresh bit.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityKtBaseToolbarBindingImpl extends ActivityKtBaseToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine views with ids take slots 1 to 9. Slot 0 is the root, which is passed on as
        // layoutToobalBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_base_left, 2);
        sViewsWithIds.put(R.id.iv_base_left, 3);
        sViewsWithIds.put(R.id.tv_base_left_title, 4);
        sViewsWithIds.put(R.id.tv_base_title, 5);
        sViewsWithIds.put(R.id.layout_base_right, 6);
        sViewsWithIds.put(R.id.iv_item1, 7);
        sViewsWithIds.put(R.id.iv_item2, 8);
        sViewsWithIds.put(R.id.tv_base_right_title, 9);
    }

    // state
    private long mDirtyFlags = -1L;

    public ActivityKtBaseToolbarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped views. There are no includes, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityKtBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.hy.frame.widget.AutoRelativeLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that marked the root as a bound view once it is captured.
        this.layoutToobalBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps the binding pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
