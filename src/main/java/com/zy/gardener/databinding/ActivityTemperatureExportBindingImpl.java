/*
 * Binds the temperature-export layout. Its only live work is to host and drive the included
 * toolbar binding tbg. executeBindings reads no variable: it clears the flags and then runs tbg.
 * The views in the layout are exposed through the base class fields.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTemperatureExportBindingImpl extends ActivityTemperatureExportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root in slot 0 includes activity_base_toolbar, and its
        // binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // The ids map to slots 2 to 6. The constructor casts bindings[2..6] to the matching
        // fields, so the numbers must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.layout_date, 2);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_date, 3);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_select_class, 4);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_class_name, 5);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_preview, 6);
    }
    // dirty flags: 0x1 tbg, 0x4 initial binding
    private  long mDirtyFlags = -1L;

    public ActivityTemperatureExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and slot 0 is tbg, as the single case in onFieldChange
        // expects. The root LinearLayout in slot 0 becomes layoutBg.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        // Clears the tag on the root, layoutBg, after the lookup, then links tbg before the first
        // invalidateAll.
        this.layoutBg.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the initial-binding bit 0x4 and invalidates tbg, so both rebind on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.AttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so calling this
     * updates no view by itself.
     */
    public void setBean(@Nullable com.zy.gardener.viewmodel.AttendanceModel Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * On fieldId 0 this sets 0x1 and returns true, so a toolbar change schedules a rebind of this
     * binding.
     */
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag under the lock, then executes tbg's bindings. No views of this layout are
     * updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
