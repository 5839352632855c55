/*
 * Binds the leave request screen: an included toolbar plus seven TextViews held in one array.
 * Setting the model raises flag 0x2 and schedules a rebind. executeBindings then reads the model's
 * LiveData, registers it as local field 1 so that later updates raise 0x8, and writes the bean's
 * seven strings into the views in array order. Every invalidation, pending check, lifecycle owner
 * and rebind is forwarded to the toolbar.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Leave request screen: the toolbar include and the request the view model's data holds (child,
 * class, type, start, end, reason, applied at).
 */
public class ActivityLeaveApplicationBindingImpl extends ActivityLeaveApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The order is fixed: index i holds slot i + 2 and receives the i-th string built in
     * executeBindings, so fields[3] (slot 5) shows the leave start time.
     */
    private final android.widget.TextView[] fields = new android.widget.TextView[7];

    public ActivityLeaveApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding uses nine slots: 0 is the root, 1 is the toolbar include, and 2 to 8 are the
        // seven text views read by the loop below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to the toolbar and field 1 to the model's
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            );
        setContainedBinding(this.tbg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < fields.length; i++) {
            fields[i] = (android.widget.TextView) bindings[i + 2];
            fields[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xe sets flags 1, 2 and 3, so the first executeBindings sees 0xe & 0xa = 0xa and
                // fills the text views before any data changes.
                mDirtyFlags = 0xeL;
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
        // 38 is the model's id here, and the setter below announces the same number.
        if (38 == variableId) {
            setLeaveApplicationModel((com.zy.gardener.viewmodel.LeaveApplicationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaveApplicationModel(@Nullable com.zy.gardener.viewmodel.LeaveApplicationModel LeaveApplicationModel) {
        this.mLeaveApplicationModel = LeaveApplicationModel;
        synchronized(this) {
            // Flag 0x2 makes executeBindings call getData() again on the new model, which may hold
            // a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                // LiveData changes arrive as field id 0 and raise flag 0x8; any other id falls out
                // of the switch and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.viewmodel.LeaveApplicationModel model = mLeaveApplicationModel;
        // 0xa covers flag 0x2 (model replaced) and flag 0x8 (its data changed); a toolbar-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.LeaveApplicationBean> data = model == null ? null : model.getData();
            // Runs on every pass through this block, so local field 1 follows whichever LiveData
            // the current model returns.
            updateLiveDataRegistration(1, data);
            com.zy.gardener.bean.LeaveApplicationBean bean = data == null ? null : data.getValue();
            // With no bean, all seven views get null; otherwise the order of the getters here must
            // match the view order in fields.
            String[] values = bean == null ? new String[fields.length] : new String[]{bean.getName(), bean.getClassName(),
                    bean.getLeaveTypeName(), bean.getLeaveStartTime(), bean.getLeaveEndTime(), bean.getReason(), bean.getDetailsTime()};
            for (int i = 0; i < fields.length; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(fields[i], values[i]);
            }
        }
        // The toolbar is rebound on every pass, whether or not its flag 0x1 was set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): leaveApplicationModel
        flag 2 (0x4L): null
        flag 3 (0x8L): leaveApplicationModel.data
    flag mapping end*/
}
