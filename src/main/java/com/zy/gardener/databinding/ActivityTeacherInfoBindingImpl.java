/*
 * Binds the teacher-info screen's layout to a TeacherInfoModel. The binding keeps a pair of
 * selectable options in step with that model. The two RelativeLayouts (mboundView1 and
 * mboundView4), with their images and labels, take their backgrounds, drawables and text colours
 * from the Boolean held in bean.getIsSex(). Clicks on either option go through the two
 * OnClickListener callbacks into _internalCallbackOnClick, which calls bean.setSelect. setBean and
 * onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, updates only what they cover, and finally runs the included
 * toolbar binding tbg.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityTeacherInfoBindingImpl extends ActivityTeacherInfoBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 binding slots in all. Slot 0 is the root, and it includes
        // activity_base_toolbar, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Maps each view id to its slot, 8 to 24. mapBindings stores each view at that index, and
        // the constructor casts bindings[8..24] back by the same numbers, so both places must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.layout_icon, 8);
        sViewsWithIds.put(com.zy.gardener.R.id.iv_icon, 9);
        sViewsWithIds.put(com.zy.gardener.R.id.ed_name, 10);
        sViewsWithIds.put(com.zy.gardener.R.id.ed_tel, 11);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_time, 12);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_time, 13);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_status, 14);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_status, 15);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_quit, 16);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_quitDate, 17);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_quitDate, 18);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_quitReason, 19);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_quitReason, 20);
        sViewsWithIds.put(com.zy.gardener.R.id.rc_view, 21);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_add, 22);
        sViewsWithIds.put(com.zy.gardener.R.id.class_view, 23);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_save, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback9 carries source id 1 and is attached to mboundView1. mCallback10 carries source id
     * 2 and is attached to mboundView4.
     */
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags: 0x1 bean.isSex, 0x2 tbg, 0x4 bean, 0x8 initial binding
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public ActivityTeacherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Slot 0 is the bean.isSex LiveData and slot 1 is tbg,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Slots 0 to 6 hold the views that have no id entry. setTag(null) clears the tags the
        // lookup used, so the views carry no leftover tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers tbg as a binding contained in this one before the first invalidateAll, which
        // also invalidates tbg.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zy.gardener.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.zy.gardener.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding flag, so the first executeBindings attaches the click listeners
        // and computes every isSex-driven value.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing it in. Because 0x8 lies inside the 0xd mask,
     * one full pass still recomputes everything. tbg is invalidated as well, so it rebinds too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included toolbar
     * binding has pending work of its own.
     */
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

    /**
     * Only variable id 4, the bean, is accepted here; any other id returns false. A value that is
     * not a TeacherInfoModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.TeacherInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is allowed. In that case executeBindings reads no LiveData, and safeUnbox gives
     * false, so the views show the false state.
     */
    public void setBean(@Nullable com.zy.gardener.viewmodel.TeacherInfoModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 (bean changed) lies inside the 0xd mask, so the next pass re-reads isSex
            // from the new bean and registers its LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to tbg, so the included toolbar's LiveData is observed under
     * the same owner as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given in the super call: 0 for the isSex LiveData, 1 for tbg. Any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * On fieldId 0 this sets 0x1 and returns true, so the change leads to a rebind. Any other
     * fieldId is ignored.
     */
    private boolean onChangeBeanIsSex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeanIsSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On fieldId 0 this sets 0x2. That bit is outside 0xd, so a toolbar change alone recomputes
     * none of this layout's values.
     */
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change that arrives during this pass
     * therefore sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDrawoble00a0e9CircleMboundView1AndroidDrawableDrawobleD8d8d8FrameBeanIsSexGetValue = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableDrawoblef27483CircleMboundView4AndroidDrawableDrawobleD8d8d8FrameBeanIsSexGetValue = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableChildInfoWomanMboundView5AndroidDrawableChildInfoWomanSelectBeanIsSexGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIsSex = false;
        com.zy.gardener.viewmodel.TeacherInfoModel bean = mBean;
        java.lang.Boolean beanIsSex = null;
        int mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9 = 0;
        boolean beanIsSexJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanIsSex1 = null;
        android.graphics.drawable.Drawable mboundView2AndroidContentContextGetDrawableBeanIsSexJavaLangBooleanTrueMboundView5AndroidContextContextGetDrawableComZyGardenerRChildInfoWomanJavaLangObjectNullJavaLangObjectNull = null;
        int mboundView6AndroidColorWhiteMboundView6AndroidColorColorf27483 = 0;

        // 0xd is 0x1 (isSex changed), 0x4 (bean changed) and 0x8 (initial binding). Any one of
        // these recomputes all six sex-driven view values.
        if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.isSex
                    beanIsSex1 = bean.getIsSex();
                }
                // Moves the slot-0 observation to the current bean's LiveData. Passing null when
                // there is no bean drops the old observation.
                updateLiveDataRegistration(0, beanIsSex1);


                if (beanIsSex1 != null) {
                    // read bean.isSex.getValue()
                    beanIsSex = beanIsSex1.getValue();
                }


                // read safeUnbox(bean.isSex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBeanIsSex = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSex);
            // These extra bits are set only in the local copy and record which branch was taken.
            // They never reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanIsSex) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !safeUnbox(bean.isSex.getValue())
                beanIsSexJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxBeanIsSex;
            // read safeUnbox(bean.isSex.getValue()) ? @drawable/child_info_man : @drawable/child_info_man_select
            mboundView2AndroidContentContextGetDrawableBeanIsSexJavaLangBooleanTrueMboundView5AndroidContextContextGetDrawableComZyGardenerRChildInfoWomanJavaLangObjectNullJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.child_info_man)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.child_info_man_select)));
            // Worked case for isSex true: mboundView1 gets drawoble_00a0e9_circle, mboundView2
            // gets child_info_man, mboundView3 is white, mboundView4 gets drawoble_d8d8d8_frame,
            // mboundView5 gets child_info_woman_select, and mboundView6 takes colorf27483. For
            // false or null, each pair swaps.
            if (androidxDatabindingViewDataBindingSafeUnboxBeanIsSex) {
                    // read @color/white
                    mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9 = getColorFromResource(mboundView3, R.color.white);
            }
            else {
                    // read @color/color00a0e9
                    mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9 = getColorFromResource(mboundView3, R.color.color00a0e9);
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(beanIsSexJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !safeUnbox(bean.isSex.getValue()) ? @color/white : @color/colorf27483
                mboundView6AndroidColorWhiteMboundView6AndroidColorColorf27483 = ((beanIsSexJavaLangBooleanFalse) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.colorf27483)));
            // read safeUnbox(bean.isSex.getValue()) ? @drawable/drawoble_00a0e9_circle : @drawable/drawoble_d8d8d8_frame
            mboundView1AndroidDrawableDrawoble00a0e9CircleMboundView1AndroidDrawableDrawobleD8d8d8FrameBeanIsSexGetValue = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_00a0e9_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_d8d8d8_frame)));
            // read !safeUnbox(bean.isSex.getValue()) ? @drawable/drawoble_f27483_circle : @drawable/drawoble_d8d8d8_frame
            mboundView4AndroidDrawableDrawoblef27483CircleMboundView4AndroidDrawableDrawobleD8d8d8FrameBeanIsSexGetValue = ((beanIsSexJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_f27483_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_d8d8d8_frame)));
            // The test here is on the negated value. An isSex of false or null selects
            // child_info_woman, and true selects child_info_woman_select.
            if (beanIsSexJavaLangBooleanFalse) {
                    // read @drawable/child_info_woman
                    mboundView5AndroidDrawableChildInfoWomanMboundView5AndroidDrawableChildInfoWomanSelectBeanIsSexGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.child_info_woman);
            }
            else {
                    // read @drawable/child_info_woman_select
                    mboundView5AndroidDrawableChildInfoWomanMboundView5AndroidDrawableChildInfoWomanSelectBeanIsSexGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.child_info_woman_select);
            }
        }
        // The listeners are attached only on the initial pass. They read mBean when the click
        // happens, so swapping the bean later needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        // Applies the values computed above in a single block. It uses the same 0xd mask, so views
        // are touched only when those values were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableDrawoble00a0e9CircleMboundView1AndroidDrawableDrawobleD8d8d8FrameBeanIsSexGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidContentContextGetDrawableBeanIsSexJavaLangBooleanTrueMboundView5AndroidContextContextGetDrawableComZyGardenerRChildInfoWomanJavaLangObjectNullJavaLangObjectNull);
            this.mboundView3.setTextColor(mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableDrawoblef27483CircleMboundView4AndroidDrawableDrawobleD8d8d8FrameBeanIsSexGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableChildInfoWomanMboundView5AndroidDrawableChildInfoWomanSelectBeanIsSexGetValue);
            this.mboundView6.setTextColor(mboundView6AndroidColorWhiteMboundView6AndroidColorColorf27483);
        }
        // The toolbar binding runs after this binding's own updates, on every pass, whatever the
        // flags were.
        executeBindingsOn(tbg);
    }
    /**
     * Reads mBean once, so both branches see the same reference. Source 1 (mboundView1) calls
     * setSelect(true) and source 2 (mboundView4) calls setSelect(false). With no bean, or any
     * other source id, nothing happens.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean != null
        boolean beanJavaLangObjectNull1 = false;
        // bean
        com.zy.gardener.viewmodel.TeacherInfoModel bean = mBean;



        switch(sourceId) {
            case 2: {

                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {

                    bean.setSelect(false);
                }
                break;
            }
            case 1: {

                beanJavaLangObjectNull1 = (bean) != (null);
                if (beanJavaLangObjectNull1) {

                    bean.setSelect(true);
                }
                break;
            }
        }
    }
}
