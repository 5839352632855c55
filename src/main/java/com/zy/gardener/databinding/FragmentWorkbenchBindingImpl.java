/*
 * Binding for fragment_workbench. Fifteen slots from mapBindings supply the ten views found by id
 * in the base class, plus a root and four TextViews used only here. Setting wbfvm sets bit 0x2 and
 * requests a rebind. executeBindings then reads wbfvm.getAttData() and observes that LiveData in
 * local slot 0, so a new value sets bit 0x1 through onFieldChange. It then formats four strings
 * from the current WorkbenchBean. Every bit leads to the same full recomputation.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Writes today's attendance figures from wbfvm.attData into the four texts of the attendance card,
 * the same way as WorkbenchBgItemBindingImpl; everything else is filled by WorkbenchFragment.
 */
public class FragmentWorkbenchBindingImpl extends FragmentWorkbenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts: every bound view belongs to this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 hold views found by id. Slots 0 to 4 are the root and the four
        // expression-bound TextViews.
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.re_view, 8);
        sViewsWithIds.put(R.id.layout_child_kq, 9);
        sViewsWithIds.put(R.id.cp_view, 10);
        sViewsWithIds.put(R.id.layout_czbg, 11);
        sViewsWithIds.put(R.id.layout_rbg, 12);
        sViewsWithIds.put(R.id.rc_class_view, 13);
        sViewsWithIds.put(R.id.layout_no_data_bg, 14);
    }
    // views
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

    public FragmentWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 entries, one per slot from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: wbfvm.attData at slot 0.
        super(bindingComponent, root, 1
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
            , (com.zy.gardener.view.CirclePercentView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views 1 to 4 have no ids; these fields are the only way to reach the attendance texts.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag. Any non-zero value makes executeBindings recompute
                // every text.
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
        // Id 81 selects wbfvm; any other id returns false, so the caller knows the variable is not
        // in this layout.
        if (81 == variableId) {
            setWbfvm((com.zy.gardener.viewmodel.WorkbenchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWbfvm(@Nullable com.zy.gardener.viewmodel.WorkbenchFragmentViewModel Wbfvm) {
        this.mWbfvm = Wbfvm;
        synchronized(this) {
            // Sets bit 0x2 before notifying and requesting a rebind, so the scheduled pass sees
            // the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWbfvmAttData((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.WorkbenchBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWbfvmAttData(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.WorkbenchBean> WbfvmAttData, int fieldId) {
        // fieldId 0 means the LiveData emitted a new value; only then is bit 0x1 set and a rebind
        // allowed.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String percentText = null;
        java.lang.String numText = null;
        java.lang.String attendanceNumText = null;
        java.lang.String absenceNumText = null;
        androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.WorkbenchBean> wbfvmAttData = null;
        com.zy.gardener.bean.WorkbenchBean wbfvmAttDataValue = null;
        com.zy.gardener.viewmodel.WorkbenchFragmentViewModel wbfvm = mWbfvm;
        // These zeros remain when there is no view model, no LiveData or no value. The three
        // counts then format as 0 and attend stays null.
        int num = 0;
        int attendanceNum = 0;
        int absenceNum = 0;

        // Mask 0x7 covers all three bits, so any kind of change recomputes all four strings.
        if ((dirtyFlags & 0x7L) != 0) {
                if (wbfvm != null) {
                    // read wbfvm.attData
                    wbfvmAttData = wbfvm.getAttData();
                }
            // Runs even when wbfvmAttData is null, which drops the observer on any LiveData from a
            // previous view model. A non-null LiveData is observed in slot 0.
            updateLiveDataRegistration(0, wbfvmAttData);

                if (wbfvmAttData != null) {
                    // read wbfvm.attData.getValue()
                    wbfvmAttDataValue = wbfvmAttData.getValue();
                }
                java.lang.String attend = null;
                if (wbfvmAttDataValue != null) {
                    num = wbfvmAttDataValue.getNum();
                    attendanceNum = wbfvmAttDataValue.getAttendanceNum();
                    absenceNum = wbfvmAttDataValue.getAbsenceNum();
                    // attend is the only string the bean supplies, computed from the num and
                    // attendanceNum just read. The three counts are formatted here instead.
                    attend = wbfvmAttDataValue.getAttend(num, attendanceNum);
                }
            // Each resource takes one argument. Example: with num 30, attendanceNum 28 and
            // absenceNum 2, workbench_people is formatted with 30 for view 2, 28 for view 3 and 2
            // for view 4.
            percentText = mboundView1.getResources().getString(R.string.workbench_percentage, attend);
            numText = mboundView2.getResources().getString(R.string.workbench_people, num);
            attendanceNumText = mboundView3.getResources().getString(R.string.workbench_people, attendanceNum);
            absenceNumText = mboundView4.getResources().getString(R.string.workbench_people, absenceNum);
        }
        // Same mask as above, so the texts are written exactly when they were recomputed; with no
        // bit set, nothing is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, percentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendanceNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, absenceNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wbfvm.attData
        flag 1 (0x2L): wbfvm
        flag 2 (0x4L): null
    flag mapping end*/
}
