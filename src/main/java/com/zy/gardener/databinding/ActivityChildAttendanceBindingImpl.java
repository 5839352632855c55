/*
 * Binds the child attendance screen's views to a ChildAttendanceModel. The constructor maps the
 * inflated view tree into a 22-slot array, passes most views to the parent class and keeps three
 * text views for itself, then forces a first full bind. Setting the model, or a change in its date
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, re-reads the date only when a relevant bit is set, and runs
 * the included toolbar binding's work last.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityChildAttendanceBindingImpl extends ActivityChildAttendanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover the root (0), three unnamed bound text views (1 to 3), the toolbar
        // include (4) and the views found by id (5 to 21).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Declares that the view at slot 0 contains the activity_base_toolbar include, whose
        // binding is stored at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {4},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Views found by id are placed at these fixed slots, and the constructor reads them back
        // by the same indices, so changing an index here means changing it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 5);
        sViewsWithIds.put(R.id.iv_date, 6);
        sViewsWithIds.put(R.id.re_view, 7);
        sViewsWithIds.put(R.id.tv_date_time, 8);
        sViewsWithIds.put(R.id.tv_zy, 9);
        sViewsWithIds.put(R.id.tv_qq, 10);
        sViewsWithIds.put(R.id.layout_start_bg, 11);
        sViewsWithIds.put(R.id.tv_start, 12);
        sViewsWithIds.put(R.id.iv_start_icon, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_end, 15);
        sViewsWithIds.put(R.id.iv_end_icon, 16);
        sViewsWithIds.put(R.id.tv_end_time, 17);
        sViewsWithIds.put(R.id.layout_start_name_bg, 18);
        sViewsWithIds.put(R.id.tv_start_name, 19);
        sViewsWithIds.put(R.id.layout_end_name_bg, 20);
        sViewsWithIds.put(R.id.tv_end_name, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root once and fills the array that the private constructor unpacks.
     */
    public ActivityChildAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChildAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the model's date LiveData and
        // slot 1 for the toolbar include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that marked these views during mapping are cleared now that the views are held
        // directly.
        this.layoutBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // mDirtyFlags starts at all ones, but invalidateAll replaces it with 0x8 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still reaches every branch of executeBindings because the 0xd mask
                // includes it, so the date is read and both day labels are set.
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
        // Pending work in the included toolbar counts as pending work here too.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows nothing
        // was set, and an object of the wrong type fails at the cast.
        if (7 == variableId) {
            setChildAttendanceModel((com.zy.gardener.viewmodel.ChildAttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildAttendanceModel(@Nullable com.zy.gardener.viewmodel.ChildAttendanceModel ChildAttendanceModel) {
        this.mChildAttendanceModel = ChildAttendanceModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced; notifyPropertyChanged(7) tells observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
                // Local field 0 is the date LiveData registered in executeBindings; local field 1
                // is the toolbar include.
                return onChangeChildAttendanceModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildAttendanceModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ChildAttendanceModelDate, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks the date dirty; any other field id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> androidXLifecycleLiveDataValue = null;
        java.lang.String androidXLifecycleLiveDataValueJavaLangStringChildAttendanceModelDateGetValue = null;
        com.zy.gardener.viewmodel.ChildAttendanceModel childAttendanceModel = mChildAttendanceModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8: the date changed, the model was replaced, or a full
        // invalidate. For example, after setChildAttendanceModel only 0x4 is set; 0x4 & 0xd is
        // nonzero, so the date is re-read, while 0x4 & 0x8 is zero, so the day labels are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (childAttendanceModel != null) {
                    // read childAttendanceModel.date
                    androidXLifecycleLiveDataValue = childAttendanceModel.getDate();
                }
                // Re-registering slot 0 moves the observer to the current model's date LiveData;
                // with a null model, null is passed and nothing is observed in that slot.
                updateLiveDataRegistration(0, androidXLifecycleLiveDataValue);


                // With no model or no LiveData the text stays null, so the first text view is
                // cleared.
                if (androidXLifecycleLiveDataValue != null) {
                    // read childAttendanceModel.date.getValue()
                    androidXLifecycleLiveDataValueJavaLangStringChildAttendanceModelDateGetValue = androidXLifecycleLiveDataValue.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXLifecycleLiveDataValueJavaLangStringChildAttendanceModelDateGetValue);
        }
        // The day labels depend on no data, so they are set only on a full invalidate; each one
        // formats R.string.day with an empty argument.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.day, ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.day, ""));
        }
        // The included toolbar's pending bindings run after this binding's own views have been
        // updated.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childAttendanceModel.date
        flag 1 (0x2L): tbg
        flag 2 (0x4L): childAttendanceModel
        flag 3 (0x8L): null
    flag mapping end*/
}
