/*
 * Fills four unnamed text views of the workbench item from the attendance data of a
 * WorkbenchFragmentViewModel. Three bits in mDirtyFlags record why a rebind is needed: 0x1 when
 * the model's attendance LiveData changes, 0x2 when a new model is set, and 0x4 on full
 * invalidation. Setters and change callbacks set bits under a lock and request a rebind.
 * executeBindings later takes and clears the bits, re-registers the LiveData observer, reads the
 * counts and writes the formatted strings. The views with ids are only resolved and handed to the
 * parent.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class WorkbenchBgItemBindingImpl extends WorkbenchBgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 10 are the slots cast into the parent's fields in the private constructor;
        // slots 0 to 4 hold the root and the text views without ids.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.re_view, 6);
        sViewsWithIds.put(R.id.layout_child_kq, 7);
        sViewsWithIds.put(R.id.cp_view, 8);
        sViewsWithIds.put(R.id.layout_czbg, 9);
        sViewsWithIds.put(R.id.rc_class_view, 10);
    }

    public WorkbenchBgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, four text views and six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkbenchBgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData observed through slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[5]
                , (com.zy.gardener.view.CirclePercentView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout marker that mapBindings used to locate the view.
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
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 so only the full-invalidation bit remains; any of the three
            // bits passes the 0x7 mask and recomputes everything.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 81 is the binding id of the wbfvm variable
        if (81 == variableId) {
            setWbfvm((com.zy.gardener.viewmodel.WorkbenchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWbfvm(@Nullable com.zy.gardener.viewmodel.WorkbenchFragmentViewModel Wbfvm) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // model.
        mWbfvm = Wbfvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own bindable properties see the change.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the attendance LiveData registered in executeBindings; no other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeWbfvmAttData((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.WorkbenchBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWbfvmAttData(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.WorkbenchBean> WbfvmAttData, int fieldId) {
        // Field id 0 means the whole value changed, which is how a LiveData update is reported;
        // any other id returns false without marking the binding dirty.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that changes arriving during the work set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wbfvmAttendPercent = null;
        java.lang.String absenceNumText = null;
        java.lang.String numText = null;
        java.lang.String attendanceNumText = null;
        androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.WorkbenchBean> wbfvmAttData = null;
        com.zy.gardener.bean.WorkbenchBean wbfvmAttDataValue = null;
        com.zy.gardener.viewmodel.WorkbenchFragmentViewModel wbfvm = mWbfvm;
        int absenceNum = 0;
        int num = 0;
        int attendanceNum = 0;

        // All three bits lead to the same work, so any reason recomputes all four texts.
        if ((dirtyFlags & 0x7L) != 0) {
                if (wbfvm != null) {
                    wbfvmAttData = wbfvm.getAttData();
                }
            // Called even with null: a new model moves the observer to its LiveData, and null
            // drops the old registration. The LiveData is observed only once a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, wbfvmAttData);

                if (wbfvmAttData != null) {
                    wbfvmAttDataValue = wbfvmAttData.getValue();
                }

                // Without a value, all three counts stay 0 and the texts below show the
                // workbench_people format applied to 0.
                if (wbfvmAttDataValue != null) {
                    absenceNum = wbfvmAttDataValue.getAbsenceNum();
                    num = wbfvmAttDataValue.getNum();
                    attendanceNum = wbfvmAttDataValue.getAttendanceNum();
                }

            absenceNumText = mboundView4.getResources().getString(R.string.workbench_people, absenceNum);
            numText = mboundView2.getResources().getString(R.string.workbench_people, num);
            attendanceNumText = mboundView3.getResources().getString(R.string.workbench_people, attendanceNum);

            java.lang.String attend = null;
            if (wbfvmAttDataValue != null) {
                // getAttend receives the total and the attendance count read above; with no value,
                // attend stays null and null is passed to the percentage format.
                attend = wbfvmAttDataValue.getAttend(num, attendanceNum);
            }
            wbfvmAttendPercent = mboundView1.getResources().getString(R.string.workbench_percentage, attend);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the computation, so the texts are written only when they were
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wbfvmAttendPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendanceNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, absenceNumText);
        }
    }
}
