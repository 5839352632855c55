/*
 * Concrete binding for activity_growing_message that drives a two-tab header from
 * GrowingMessageModel. Two clickable RelativeLayouts call selectTab(false) or selectTab(true) on
 * the model. The model's isType LiveData, observed here, decides which tab looks selected: its
 * value swaps text colour and size between tvMonth and tvSemester and shows one of two indicator
 * images. Changes are recorded as bits in mDirtyFlags (0x1 isType value, 0x2 toolbar, 0x4 model
 * replaced, 0x8 full refresh) and applied together in executeBindings, which also forwards to the
 * included toolbar binding.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityGrowingMessageBindingImpl extends ActivityGrowingMessageBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, the toolbar include lands in slot 7, and the ViewPager2,
        // which has an id but no expression, takes slot 8; slots 1 to 6 are the bound views cast
        // in the constructor.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGrowingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGrowingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the isType LiveData and local field 1 the toolbar binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.tbg);
        this.tvMonth.setTag(null);
        this.tvSemester.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zy.gardener.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zy.gardener.generated.callback.OnClickListener(this, 1);
        // Runs last so that both listeners already exist when the first binding pass sets them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which executeBindings treats as a reason
                // both to attach the click listeners and to recompute the isType-dependent values.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this mask or the toolbar include has pending work.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only accepted variable id; any other id returns false without touching state.
        if (25 == variableId) {
            setGrowingMessageModel((com.zy.gardener.viewmodel.GrowingMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGrowingMessageModel(@Nullable com.zy.gardener.viewmodel.GrowingMessageModel GrowingMessageModel) {
        // Setting the model marks bit 0x4 so the next pass reads the new model's isType, notifies
        // observers of variable 25, and schedules that pass.
        this.mGrowingMessageModel = GrowingMessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar include as well; LiveData values such as isType reach a
     * binding only once an owner has been set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches because slot 0 is registered only with the model's isType
                // LiveData, in executeBindings.
                return onChangeGrowingMessageModelIsType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGrowingMessageModelIsType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GrowingMessageModelIsType, int fieldId) {
        // Here fieldId 0 means the LiveData emitted a new value; bit 0x1 makes the next pass read
        // it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean growingMessageModelIsTypeGetValue = false;
        int growingMessageModelIsTypeTvMonthAndroidColorColorbottomBarTvMonthAndroidColorColorTitle = 0;
        float growingMessageModelIsTypeTvMonthAndroidDimenSp15Float15Float = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> growingMessageModelIsType = null;
        int growingMessageModelIsTypeTvSemesterAndroidColorColorbottomBarTvSemesterAndroidColorColorTitle = 0;
        int growingMessageModelIsTypeTvMonthAndroidColorColorTitleTvMonthAndroidColorColorbottomBar = 0;
        com.zy.gardener.viewmodel.GrowingMessageModel growingMessageModel = mGrowingMessageModel;
        int growingMessageModelIsTypeMboundView3Java0InVISIBLEMboundView3AndroidViewVISIBLE = 0;
        int growingMessageModelIsTypeMboundView6Java0InVISIBLEMboundView6AndroidViewVISIBLE = 0;
        float growingMessageModelIsTypeTvSemesterAndroidDimenSp15Float14Float = 0f;

        // 0xd combines bits 0x1, 0x4 and 0x8, so the isType-based values are recomputed when the
        // value changes, when the model is replaced or on a full refresh, but not for a change
        // that touches only the toolbar.
        if ((dirtyFlags & 0xdL) != 0) {



                if (growingMessageModel != null) {
                    // read growingMessageModel.isType
                    growingMessageModelIsType = growingMessageModel.getIsType();
                }
                // Moves the observer for slot 0 onto the current LiveData and drops any earlier
                // one; with a null model the registration is cleared and every value below falls
                // back to the false case.
                updateLiveDataRegistration(0, growingMessageModelIsType);


                // A null value inside the LiveData is unboxed by safeUnbox to false, so an unset
                // isType renders the same as false.
                if (growingMessageModelIsType != null) {
                    // read growingMessageModel.isType.getValue()
                    growingMessageModelIsTypeGetValue = safeUnbox(growingMessageModelIsType.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(growingMessageModelIsTypeGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }



                // read growingMessageModel.isType.getValue() ? @color/colorbottomBar : @color/colorTitle
                growingMessageModelIsTypeTvSemesterAndroidColorColorbottomBarTvSemesterAndroidColorColorTitle = ((growingMessageModelIsTypeGetValue) ? (getColorFromResource(tvSemester, R.color.colorbottomBar)) : (getColorFromResource(tvSemester, R.color.colorTitle)));


                // read growingMessageModel.isType.getValue() ? View.INVISIBLE : View.VISIBLE
                growingMessageModelIsTypeMboundView3Java0InVISIBLEMboundView3AndroidViewVISIBLE = ((growingMessageModelIsTypeGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read growingMessageModel.isType.getValue() ? @dimen/sp_14 : @dimen/sp_15
                growingMessageModelIsTypeTvMonthAndroidDimenSp15Float15Float = ((growingMessageModelIsTypeGetValue) ? (tvMonth.getResources().getDimension(R.dimen.sp_14)) : (tvMonth.getResources().getDimension(R.dimen.sp_15)));
                // read growingMessageModel.isType.getValue() ? @color/colorTitle : @color/colorbottomBar
                growingMessageModelIsTypeTvMonthAndroidColorColorTitleTvMonthAndroidColorColorbottomBar = ((growingMessageModelIsTypeGetValue) ? (getColorFromResource(tvMonth, R.color.colorTitle)) : (getColorFromResource(tvMonth, R.color.colorbottomBar)));

                // read growingMessageModel.isType.getValue() ? @dimen/sp_15 : @dimen/sp_14
                growingMessageModelIsTypeTvSemesterAndroidDimenSp15Float14Float = ((growingMessageModelIsTypeGetValue) ? (tvSemester.getResources().getDimension(R.dimen.sp_15)) : (tvSemester.getResources().getDimension(R.dimen.sp_14)));

                // read growingMessageModel.isType.getValue() ? View.VISIBLE : View.INVISIBLE
                growingMessageModelIsTypeMboundView6Java0InVISIBLEMboundView6AndroidViewVISIBLE = ((growingMessageModelIsTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Click listeners are attached only on a full refresh, which the constructor triggers, so
        // they do not change when the model is replaced; the handler reads the current model at
        // click time.
        if ((dirtyFlags & 0x8L)!= 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // Example: isType true gives mboundView3 INVISIBLE and mboundView6 VISIBLE, tvMonth in
        // colorTitle at sp_14 and tvSemester in colorbottomBar at sp_15; false swaps all four, so
        // exactly one of the two images is visible at a time.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(growingMessageModelIsTypeMboundView3Java0InVISIBLEMboundView3AndroidViewVISIBLE);
            this.mboundView6.setVisibility(growingMessageModelIsTypeMboundView6Java0InVISIBLEMboundView6AndroidViewVISIBLE);
            this.tvMonth.setTextColor(growingMessageModelIsTypeTvMonthAndroidColorColorTitleTvMonthAndroidColorColorbottomBar);
            // getDimension returns pixels and this adapter applies the size in pixel units, so the
            // dimen value is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMonth, growingMessageModelIsTypeTvMonthAndroidDimenSp15Float15Float);
            this.tvSemester.setTextColor(growingMessageModelIsTypeTvSemesterAndroidColorColorbottomBarTvSemesterAndroidColorColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSemester, growingMessageModelIsTypeTvSemesterAndroidDimenSp15Float14Float);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(tbg);
    }
    /**
     * Shared by both click listeners, which pass the source id given to them at construction; the
     * model is read at click time, so with a null model a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // growingMessageModel != null
        boolean growingMessageModelJavaLangObjectNull = false;
        // growingMessageModel
        com.zy.gardener.viewmodel.GrowingMessageModel growingMessageModel = mGrowingMessageModel;



        switch(sourceId) {
            // Source 2 comes from mboundView4 and selects with true; source 1, below, comes from
            // mboundView1 and selects with false.
            case 2: {
                // growingMessageModel != null
                growingMessageModelJavaLangObjectNull = (growingMessageModel) != (null);
                if (growingMessageModelJavaLangObjectNull) {




                    growingMessageModel.selectTab(true);
                }
                break;
            }
            case 1: {
                // growingMessageModel != null
                growingMessageModelJavaLangObjectNull = (growingMessageModel) != (null);
                if (growingMessageModelJavaLangObjectNull) {




                    growingMessageModel.selectTab(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
