/*
 * Binds the task template layout and drives one piece of UI state from the model.
 * TaskTemplateModel's type LiveData decides whether the inner LinearLayout is hidden, and the same
 * value is pushed into the toolbar's isType variable. Setting the model sets bit 0x4 and requests
 * a rebind. LiveData changes come back through onFieldChange as local field 0 and set bit 0x1, and
 * toolbar changes set 0x2. executeBindings snapshots and clears the flags under the monitor and
 * re-subscribes to the current LiveData. It then applies visibility and isType when any of 0x1,
 * 0x4 or 0x8 is set, and finally runs the toolbar.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityTaskTemplateBindingImpl extends ActivityTaskTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root hosting the toolbar include at slot 2, 1 is the LinearLayout
        // whose visibility follows the model, and 3 to 7 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_title_right"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar_center_title_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_age_view, 3);
        sViewsWithIds.put(R.id.rc_type_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rc_view, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTaskTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: id 0 for the model's type LiveData and id 1 for the
        // toolbar, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.zy.gardener.databinding.ActivityBaseToolbarCenterTitleRightBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mboundView1 keeps no tag, but its reference is kept because executeBindings sets its
        // visibility.
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask, so the next executeBindings recomputes visibility
                // even when no model is set.
                mDirtyFlags = 0x8L;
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
        if (73 == variableId) {
            setTaskTemplateModel((com.zy.gardener.viewmodel.TaskTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskTemplateModel(@Nullable com.zy.gardener.viewmodel.TaskTemplateModel TaskTemplateModel) {
        this.mTaskTemplateModel = TaskTemplateModel;
        // Bit 0x4 makes executeBindings re-read type from the new model and move the LiveData
        // subscription to it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 73 on this binding before scheduling the rebind.
        notifyPropertyChanged(73);
        super.requestRebind();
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
                // Local field 0 holds the type LiveData registered in executeBindings. A change of
                // its value sets bit 0x1.
                return onChangeTaskTemplateModelType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarCenterTitleRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskTemplateModelType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TaskTemplateModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarCenterTitleRightBinding tbg, int fieldId) {
        // A whole-toolbar change sets bit 0x2. That bit is outside the 0xd mask, so it only leads
        // to the toolbar's own execution.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving while views are updated set new
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValue = null;
        java.lang.Boolean taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValueJavaLangBooleanTrueJavaLangBooleanFalse = false;
        com.zy.gardener.viewmodel.TaskTemplateModel taskTemplateModel = mTaskTemplateModel;

        // 0xd is 0x1 | 0x4 | 0x8: a type change, a new model or a full rebind all recompute the
        // same outputs, while a toolbar-only change (0x2) skips them.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> taskTemplateModelType = null;

                if (taskTemplateModel != null) {
                    // read TaskTemplateModel.type
                    taskTemplateModelType = taskTemplateModel.getType();
                }
                // Points slot 0 at the current LiveData, or at null when there is no model, so a
                // replaced model's LiveData stops driving rebinds.
                updateLiveDataRegistration(0, taskTemplateModelType);

                if (taskTemplateModelType != null) {
                    // read TaskTemplateModel.type.getValue()
                    taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValue = taskTemplateModelType.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskTemplateModel.type.getValue())
                taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValueJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValue);
            // safeUnbox has already turned a null value into false. Bit 0x10 marks the true branch
            // and 0x20 the false branch, and both are set on the local copy only.
            if((dirtyFlags & 0xdL) != 0) {
                if(taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValueJavaLangBooleanTrueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        int androidxDatabindingViewDataBindingSafeUnboxTaskTemplateModelTypeGetValueViewGONEVISIBLE = 0;

        // Example: when type holds true the value is View.GONE; false, null or a missing model
        // give View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(TaskTemplateModel.type.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTaskTemplateModelTypeGetValueViewGONEVISIBLE = ((taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValueJavaLangBooleanTrueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTaskTemplateModelTypeGetValueViewGONEVISIBLE);
            // The toolbar gets the raw Boolean, so it can still see null where the visibility
            // above treated null as false.
            this.tbg.setIsType(taskTemplateModelTypeJavaLangBooleanTaskTemplateModelTypeGetValue);
        }
        // Runs after isType is set, so the toolbar applies the new value in this same pass.
        executeBindingsOn(tbg);
    }
    // dirty flag bits: 0x1 TaskTemplateModel.type, 0x2 tbg, 0x4 TaskTemplateModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
