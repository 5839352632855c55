/*
 * Concrete binding for the meeting settings layout. The constructor maps the view tree once, casts
 * the slots to the switch and label types and passes them to the parent. It accepts one variable,
 * the model, through setVariable or setModel. The layout has no expressions, so executeBindings
 * writes nothing to the views and only clears the dirty flags that invalidateAll sets.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class VMeetingSettingBindingImpl extends VMeetingSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the six ids take slots 1 to 6. For example, R.id.switch_mic maps
        // to 2, so bindings[2] becomes switchMic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_mic, 1);
        sViewsWithIds.put(R.id.switch_mic, 2);
        sViewsWithIds.put(R.id.txt_camera, 3);
        sViewsWithIds.put(R.id.switch_camera, 4);
        sViewsWithIds.put(R.id.txt_beauty, 5);
        sViewsWithIds.put(R.id.switch_beauty, 6);
    }

    public VMeetingSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VMeetingSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout in slot 0 doubles as the container field, so its tag is cleared through
        // that field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which leaves bit 0x1 separate from it. Nothing in this class sets
                // 0x1.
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
        // Only variable id 43 is accepted. Its value is cast to MeetingSettingViewModel, so an
        // object of another type throws ClassCastException, and any other id returns false.
        if (43 == variableId) {
            setModel((com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so setting
        // the model on its own triggers no executeBindings.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, because no view depends on the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
