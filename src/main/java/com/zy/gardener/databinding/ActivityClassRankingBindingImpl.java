/*
 * Binds the class ranking screen's layout to a ClassRankingModel. A boolean LiveData from the
 * model's getIsType() decides the color, text size and visibility of two tab areas, and taps on
 * those areas call selectTab on the model. Setters and observers only set bits in mDirtyFlags
 * under the object's lock and then ask for a rebind. executeBindings later takes and clears those
 * bits, redraws only what they cover, and then rebinds the included toolbar and no-data layouts.
 * Click listeners are attached only on a pass that follows invalidateAll. They look up the model
 * at tap time, so a model set later needs no new listeners.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gardener.BR;
import com.zy.gardener.R;

/**
 * Implementing the Listener interface lets both OnClickListener instances below route taps back
 * into _internalCallbackOnClick, tagged with the source id each was built with.
 */
public class ActivityClassRankingBindingImpl extends ActivityClassRankingBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 13 binding slots. Slot 0, the root, hosts activity_base_toolbar at slot 8,
        // and slot 7 hosts no_data_layout at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {8},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(7, 
            new String[] {"no_data_layout"},
            new int[] {9},
            new int[] {R.layout.no_data_layout});
        // Views found by id rather than by binding tag fill slots 10 to 12. They take no binding
        // expressions but are still handed to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.re_view, 12);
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
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Attached to mboundView4. Its source id 2 makes _internalCallbackOnClick call
     * selectTab(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to mboundView1. Its source id 1 leads to selectTab(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once and fills an array of 13 views and included
     * bindings, laid out by index as sIncludes and sViewsWithIds describe.
     */
    public ActivityClassRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClassRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: 0 is the isType LiveData, 1 is layoutNoData
        // and 2 is tbg. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one, which later rebinds it through executeBindingsOn
        // at the end of executeBindings.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.tbg);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.zy.gardener.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zy.gardener.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value rather than OR-ing into it. 0x10 alone
                // is enough: the listener check tests 0x10 directly, and the 0x19 mask includes
                // it.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before the
        // single rebind request.
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The child checks run outside it because each
            // child guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setClassRankingModel passes to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false. A value of another type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setClassRankingModel((com.zy.gardener.viewmodel.ClassRankingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassRankingModel(@Nullable com.zy.gardener.viewmodel.ClassRankingModel ClassRankingModel) {
        // The field is written before the flag, so the next pass sees the new model. Flag 0x8
        // falls inside the 0x19 mask and makes that pass re-read isType. A null model is accepted,
        // and isType is then treated as null.
        this.mClassRankingModel = ClassRankingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both included bindings lets their LiveData observations follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeClassRankingModelIsType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassRankingModelIsType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClassRankingModelIsType, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts, and a LiveData reports a new value this
            // way. Any other field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x2, like 0x4 for tbg, lies outside the 0x19 mask. A change in a child
                    // therefore restyles no view here, and the child is rebound by
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A change arriving while views are being set
        // marks fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied to views, because the setters below are guarded by the
        // same 0x19 mask as the code that computes the real values.
        java.lang.Boolean classRankingModelIsTypeGetValue = null;
        float tvDayAndroidDimenSp__14TvDayAndroidDimenSp_15 = 0;
        int mboundView6AndroidVisibilityInvisibleMboundView6AndroidVisibilityVisible = 0;
        int tvDayAndroidColorColorTitleTvDayAndroidColorColorbottomBar = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> classRankingModelIsType = null;
        com.zy.gardener.viewmodel.ClassRankingModel classRankingModel = mClassRankingModel;
        float tvMonthAndroidDimenSp_15TvMonthAndroidDimenSp__14 = 0;
        int mboundView3AndroidVisibilityInvisibleMboundView3AndroidVisibilityVisible = 0;
        java.lang.Boolean classRankingModelIsTypeGetValueBooleanBox = null;
        android.content.res.Resources tvMonthRes = null;
        android.content.res.Resources tvDayRes = null;
        int tvMonthAndroidColorColorbottomBarTvMonthAndroidColorColorTitle = 0;
        boolean classRankingModelIsTypeBoolean0 = false;

        // 0x19 is 0x1 (isType value changed), 0x8 (new model) and 0x10 (invalidateAll) combined.
        // For example, setClassRankingModel sets 0x8, and 0x8 & 0x19 = 0x8, so the model is
        // re-read and every styled value is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (classRankingModel != null) {
                    // read classRankingModel.isType
                    classRankingModelIsType = classRankingModel.getIsType();
                }
                // Observes the current isType LiveData in slot 0 and replaces any observer on an
                // earlier one. With a null model it passes null and observes nothing, so changes
                // on an old model's LiveData no longer reach this binding.
                updateLiveDataRegistration(0, classRankingModelIsType);


                // A null LiveData or a null value unboxes to false, so the negated flag is true.
                // For example, with no model, tvDay gets colorTitle at sp_14, tvMonth gets
                // colorbottomBar at sp_15, mboundView6 is visible and mboundView3 is invisible.
                // When isType holds true, every one of these choices flips.
                if (classRankingModelIsType != null) {
                    // read classRankingModel.isType.getValue()
                    classRankingModelIsTypeGetValue = classRankingModelIsType.getValue();
                }


                // read ClassRankingModel.isType.getValue()
                classRankingModelIsTypeGetValueBooleanBox = classRankingModelIsTypeGetValue;
                // read !ClassRankingModel.isType.getValue()
                classRankingModelIsTypeBoolean0 = !androidx.databinding.ViewDataBinding.safeUnbox(classRankingModelIsTypeGetValueBooleanBox);
            if((dirtyFlags & 0x19L) != 0) {
                if(classRankingModelIsTypeBoolean0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read tvDay.getResources()
                    tvDayRes = tvDay.getResources();

                // read !ClassRankingModel.isType.getValue() ? R.color.colorTitle : R.color.colorbottomBar
                tvDayAndroidColorColorTitleTvDayAndroidColorColorbottomBar = ((classRankingModelIsTypeBoolean0) ? (getColorFromResource(tvDay, R.color.colorTitle)) : (getColorFromResource(tvDay, R.color.colorbottomBar)));
                // read !ClassRankingModel.isType.getValue() ? @dimen/sp_14 : @dimen/sp_15
                tvDayAndroidDimenSp__14TvDayAndroidDimenSp_15 = ((classRankingModelIsTypeBoolean0) ? (tvDayRes.getDimension(R.dimen.sp_14)) : (tvDayRes.getDimension(R.dimen.sp_15)));
                // read !ClassRankingModel.isType.getValue() ? View.VISIBLE : View.INVISIBLE
                mboundView6AndroidVisibilityInvisibleMboundView6AndroidVisibilityVisible = ((classRankingModelIsTypeBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !ClassRankingModel.isType.getValue() ? View.INVISIBLE : View.VISIBLE
                mboundView3AndroidVisibilityInvisibleMboundView3AndroidVisibilityVisible = ((classRankingModelIsTypeBoolean0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // read tvMonth.getResources()
                    tvMonthRes = tvMonth.getResources();

                // read !ClassRankingModel.isType.getValue() ? R.color.colorbottomBar : R.color.colorTitle
                tvMonthAndroidColorColorbottomBarTvMonthAndroidColorColorTitle = ((classRankingModelIsTypeBoolean0) ? (getColorFromResource(tvMonth, R.color.colorbottomBar)) : (getColorFromResource(tvMonth, R.color.colorTitle)));
                // read !ClassRankingModel.isType.getValue() ? @dimen/sp_15 : @dimen/sp_14
                tvMonthAndroidDimenSp_15TvMonthAndroidDimenSp__14 = ((classRankingModelIsTypeBoolean0) ? (tvMonthRes.getDimension(R.dimen.sp_15)) : (tvMonthRes.getDimension(R.dimen.sp_14)));
        }
            // Listeners are set only when 0x10 is present, that is, on the first pass and after
            // invalidateAll. A new model does not reattach them, since the callbacks read the
            // model on each tap.
            if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        // The two sides are complementary: tvDay and tvMonth get opposite colors and sizes, and
        // only one of mboundView3 and mboundView6 is visible.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidVisibilityInvisibleMboundView3AndroidVisibilityVisible);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityInvisibleMboundView6AndroidVisibilityVisible);
            this.tvDay.setTextColor(tvDayAndroidColorColorTitleTvDayAndroidColorColorbottomBar);
            // getDimension returned pixels, and TextViewBindingAdapter.setTextSize applies the
            // size in pixels, so sp_14 and sp_15 keep their scaled values.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDay, tvDayAndroidDimenSp__14TvDayAndroidDimenSp_15);
            this.tvMonth.setTextColor(tvMonthAndroidColorColorbottomBarTvMonthAndroidColorColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMonth, tvMonthAndroidDimenSp_15TvMonthAndroidDimenSp__14);
        }
        // Children are rebound after this layout's own views on every pass, whichever bits were
        // set.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ClassRankingModel
        com.zy.gardener.viewmodel.ClassRankingModel classRankingModel = mClassRankingModel;
        // ClassRankingModel != null
        boolean classRankingModelJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with: 1 for mboundView1 and 2 for
        // mboundView4. A tap while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // ClassRankingModel != null
                classRankingModelJavaLangObjectNull = (classRankingModel) != (null);
                if (classRankingModelJavaLangObjectNull) {


                    classRankingModel.selectTab(true);
                }
                break;
            }
            case 2: {
                // ClassRankingModel != null
                classRankingModelJavaLangObjectNull = (classRankingModel) != (null);
                if (classRankingModelJavaLangObjectNull) {


                    classRankingModel.selectTab(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classRankingModel.isType
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): tbg
        flag 3 (0x8L): classRankingModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
