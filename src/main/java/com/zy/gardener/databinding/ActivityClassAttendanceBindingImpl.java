/*
 * Binds the class attendance screen's views to a ClassAttendanceModel. The model's date LiveData
 * fills the first text view, and on each full rebind the attendance and rate text views are set
 * from format strings with 0 as the argument. Each source of change sets one bit in mDirtyFlags:
 * setClassAttendanceModel sets one directly, and onFieldChange sets the others for the observed
 * date and the two included layouts. requestRebind then leads to executeBindings, which takes and
 * clears the bits under a lock and updates only the views whose mask matches. The included toolbar
 * and no-data bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassAttendanceModel;

public class ActivityClassAttendanceBindingImpl extends ActivityClassAttendanceBinding {

    /**
     * Slot table for mapBindings: slots 0 and 4 host the included toolbar and no-data layouts,
     * which are placed in slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {5},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(4, 
            new String[] {"no_data_layout"},
            new int[] {6},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag go into slots 7 to 9 of the bindings array.
        sViewsWithIds.put(R.id.layout_time, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.re_view, 9);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final RelativeLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityClassAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClassAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields that onFieldChange watches: ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (NoDataLayoutBinding) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (ActivityBaseToolbarBinding) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.tbg);
        this.tvAttendance.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits, which loses nothing because
                // 0x10 alone passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        this.tbg.invalidateAll();
        this.layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; a pending change in either include also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tbg.hasPendingBindings()) {
            return true;
        }
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; any other id returns false and changes nothing.
        if (13 == variableId) {
            setClassAttendanceModel((ClassAttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassAttendanceModel(com.zy.gardener.viewmodel.ClassAttendanceModel ClassAttendanceModel) {
        this.mClassAttendanceModel = ClassAttendanceModel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x1a mask, so the next pass re-reads the date from the new
            // model, or sets null text if the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the registration order: 0 is the no-data include, 1 the
                // date LiveData registered in executeBindings, and 2 the toolbar.
                return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeClassAttendanceModelDate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeTbg((ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassAttendanceModelDate(MutableLiveData<String> ClassAttendanceModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String classAttendanceModelDateGet = null;
        MutableLiveData<String> classAttendanceModelDate = null;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassAttendanceModel classAttendanceModel = mClassAttendanceModel;

        // Mask 0x1a covers the date (0x2), the model (0x8) and a full rebind (0x10). For example,
        // a toolbar change alone (0x4) gives 0x4 & 0x1a = 0, so the date is not read.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (classAttendanceModel != null) {
                    // read classAttendanceModel.date
                    classAttendanceModelDate = classAttendanceModel.getDate();
                } else {
                    classAttendanceModelDate = null;
                }
            // Moves the observer in local field 1 to the current date LiveData, or drops it when
            // that is null; LiveData updates arrive only once a lifecycle owner is set.
            updateLiveDataRegistration(1, classAttendanceModelDate);

                if (classAttendanceModelDate != null) {
                    // read classAttendanceModel.date.getValue()
                    classAttendanceModelDateGet = classAttendanceModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null model or a null date leaves classAttendanceModelDateGet null, so null is
            // passed as the text.
            TextViewBindingAdapter.setText(this.mboundView1, classAttendanceModelDateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These two texts depend on no variable, so they are written only on a full rebind,
            // each with 0 as the format argument.
            TextViewBindingAdapter.setText(this.tvAttendance, this.tvAttendance.getResources().getString(R.string.day, 0));
            TextViewBindingAdapter.setText(this.tvRate, this.tvRate.getResources().getString(R.string.workbench_percentage, 0));
        }
        // Included bindings run after this binding's own views, and each one checks its own flags.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
}
