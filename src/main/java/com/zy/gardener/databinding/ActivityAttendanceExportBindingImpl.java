/*
 * Concrete binding for the attendance export layout. It places every view in a numbered slot,
 * wires the included toolbar in as a child binding, and keeps a dirty-flag word guarded by
 * synchronized(this). invalidateAll marks this binding dirty, invalidates the toolbar and
 * schedules a rebind. executeBindings then clears the flags and runs the toolbar's pending
 * bindings. The only variable it accepts is the AttendanceModel bean, which is stored but not read
 * by any binding step here.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityAttendanceExportBindingImpl extends ActivityAttendanceExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 is the included toolbar binding, and
        // 2 to 8 are the id-bearing views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 0 contains an include of activity_base_toolbar, whose
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Maps each view id to its slot so mapBindings stores the view at that index. The
        // constructor's casts depend on these numbers; for example, R.id.iv_class_right_icon lands
        // in slot 6 and is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.layout_select_class, 4);
        sViewsWithIds.put(R.id.tv_class_x, 5);
        sViewsWithIds.put(R.id.iv_class_right_icon, 6);
        sViewsWithIds.put(R.id.tv_class_name, 7);
        sViewsWithIds.put(R.id.tv_preview, 8);
    }

    public ActivityAttendanceExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.layoutBg.setTag(null);
        // Makes the toolbar a child of this binding, so any rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.tbg);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        // Starts fully dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding's own state for a full pass. Toolbar changes set the
                // separate bit 0x1 in onChangeTbg.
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
        // Work is still pending if the toolbar has bindings left to run, even when this binding's
        // own flags are 0.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id returns false and changes nothing, and an
        // object that is not an AttendanceModel passed for id 4 throws ClassCastException.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.AttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.AttendanceModel Bean) {
        // Stores the reference only; this call schedules no rebind.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so LiveData in its expressions follows the same
        // lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other local field id returns false.
                return onChangeTbg(((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Field id 0 means the whole toolbar object changed. For example, flags of 0 become 0x1,
        // so hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change that arrives during the pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
