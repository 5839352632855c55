/*
 * Drives a two-option selector from ChildInfoModel.getIsSex, a LiveData of Boolean, and writes the
 * chosen value back through ChildInfoModel.setSelect when either option is clicked. setBean stores
 * the model and marks it dirty. executeBindings then observes the LiveData, unboxes its value
 * (null becomes false) and gives the first option (views 1 to 3) or the second option (views 4 to
 * 6) the highlighted background, icon and text colour. When the LiveData changes, onFieldChange
 * sets a dirty bit, so the next pass restyles the options. The dirty-bit word is shared across
 * these paths under the instance lock, and the toolbar binding tbg is invalidated, checked and
 * executed with this binding.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Dirty bits: 0x1 means the isSex LiveData changed, 0x2 means the toolbar changed, 0x4 means a new
 * bean, and 0x8 means a full invalidation. Bits 0x10 through 0x8000 are branch markers set only on
 * the local copy inside executeBindings.
 */
public class ActivityChildInfoBindingImpl extends ActivityChildInfoBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 binding slots, and the root includes activity_base_toolbar in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        // Slots 8 to 19 are views located by id and exposed as public fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_icon, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ed_name, 10);
        sViewsWithIds.put(R.id.layout_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.layout_class, 13);
        sViewsWithIds.put(R.id.tv_class_name, 14);
        sViewsWithIds.put(R.id.layout_status, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.rc_view, 17);
        sViewsWithIds.put(R.id.layout_add, 18);
        sViewsWithIds.put(R.id.bt_save, 19);
    }
    /**
     * Slots 1 to 3 form the first option, a container, icon and text, and slots 4 to 6 form the
     * second.
     */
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
    /**
     * These click listeners are created once and carry source ids 1 and 2. Both route back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observer slots: 0 is the isSex LiveData and 1 is the toolbar. Slot 0
        // holds the root LinearLayout, which the base class exposes as layoutBg.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // The root is also a bound view, so its binding tag is cleared like the others.
        this.layoutBg.setTag(null);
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
        // This ties the included toolbar to this binding's rebind cycle.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on.
        mCallback13 = new com.zy.gardener.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.zy.gardener.generated.callback.OnClickListener(this, 2);
        // Set last, after the views and listeners exist, so the first pass can attach listeners
        // and style both options.
        invalidateAll();
    }

    /**
     * Setting exactly 0x8 makes the listener block and all 0xd-guarded blocks run on the next
     * pass, and the toolbar is invalidated too.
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
     * There is pending work when this binding has any dirty bit or when the toolbar still has
     * bindings to run.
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
     * Only variable id 4 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.ChildInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass fetch the new model's LiveData and re-register the observer on
     * it.
     */
    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.ChildInfoModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The owner reaches the base class, which LiveData observation uses, and the toolbar as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the isSex LiveData and slot 1 is the toolbar. Any other slot returns false and
     * causes no rebind.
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
     * A value change on the observed LiveData sets 0x1, so the next pass rereads it and restyles
     * both options.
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
     * Only fieldId 0 from the toolbar marks 0x2, which triggers a rebind but none of the option
     * blocks, because 0xd excludes that bit.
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
     * The options are restyled when the LiveData, the bean or the invalidate bit is set. Listeners
     * are attached only on a full invalidation, and the toolbar always runs last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.viewmodel.ChildInfoModel bean = mBean;
        int mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9 = 0;
        boolean beanIsSexValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanIsSex = null;
        int mboundView6AndroidColorWhiteMboundView6AndroidColorColorF27483 = 0;
        boolean beanIsSexValue = false;
        android.graphics.drawable.Drawable beanIsSexBooleanTrueMboundView4AndroidBackgroundDrawableDrawoble_f27483_circleMboundView4AndroidBackgroundDrawableDrawoble_d8d8d8_frame = null;
        android.graphics.drawable.Drawable beanIsSexBooleanTrueMboundView1AndroidBackgroundDrawableDrawoble_00a0e9_circleMboundView1AndroidBackgroundDrawableDrawoble_d8d8d8_frame = null;
        android.graphics.drawable.Drawable beanIsSexBooleanTrueMboundView2AndroidSrcDrawableChild_info_manMboundView2AndroidSrcDrawableChild_info_man_select = null;
        android.graphics.drawable.Drawable beanIsSexBooleanTrueMboundView5AndroidSrcDrawableChild_info_womanMboundView5AndroidSrcDrawableChild_info_woman_select = null;
        java.lang.Boolean beanIsSexBoxedValue = null;

        // 0xd is 0x1, 0x4 and 0x8 together: a LiveData change, a new bean or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null bean leaves beanIsSex null, which unregisters slot 0 and makes the value
                // false.
                if (bean != null) {
                    // read bean.isSex
                    beanIsSex = bean.getIsSex();
                }
                // This moves the slot 0 observer to the current LiveData (or clears it when null),
                // so later value changes call onChangeBeanIsSex.
                updateLiveDataRegistration(0, beanIsSex);

                // A null LiveData or a null value both unbox to false, so the second option is
                // styled as highlighted.
                if (beanIsSex != null) {
                    // read bean.isSex.value
                    beanIsSexBoxedValue = beanIsSex.getValue();
                }

                // read safeUnbox(bean.isSex.value)
                beanIsSexValue = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSexBoxedValue);
                // read bean.isSex.value == false
                beanIsSexValueJavaLangBooleanFalse = (beanIsSexValue) == (false);
            // Branch markers: true sets 0x80, 0x800 and 0x8000, and false sets 0x40, 0x400 and
            // 0x4000.
            if((dirtyFlags & 0xdL) != 0) {
                if(beanIsSexValue) {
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
            // These three blocks test the negated value, so they mirror the block above: false
            // sets 0x2000, 0x200 and 0x20.
            if((dirtyFlags & 0xdL) != 0) {
                if(beanIsSexValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(beanIsSexValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(beanIsSexValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bean.isSex.value ? @color/white : @color/color00a0e9
                mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9 = beanIsSexValue ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.color00a0e9);
                // read !bean.isSex.value ? @color/white : @color/colorf27483
                mboundView6AndroidColorWhiteMboundView6AndroidColorColorF27483 = beanIsSexValueJavaLangBooleanFalse ? getColorFromResource(mboundView6, R.color.white) : getColorFromResource(mboundView6, R.color.colorf27483);
                // read bean.isSex.value ? @drawable/drawoble_00a0e9_circle : @drawable/drawoble_d8d8d8_frame
                beanIsSexBooleanTrueMboundView1AndroidBackgroundDrawableDrawoble_00a0e9_circleMboundView1AndroidBackgroundDrawableDrawoble_d8d8d8_frame = beanIsSexValue ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_00a0e9_circle) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_d8d8d8_frame);
                // read !bean.isSex.value ? @drawable/drawoble_f27483_circle : @drawable/drawoble_d8d8d8_frame
                beanIsSexBooleanTrueMboundView4AndroidBackgroundDrawableDrawoble_f27483_circleMboundView4AndroidBackgroundDrawableDrawoble_d8d8d8_frame = beanIsSexValueJavaLangBooleanFalse ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_f27483_circle) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_d8d8d8_frame);

            // For example, true gives child_info_man on the first icon and child_info_woman_select
            // on the second; false gives child_info_man_select and child_info_woman.
            if ((dirtyFlags & 0xdL) != 0) {
                // read bean.isSex.value ? @drawable/child_info_man : @drawable/child_info_man_select
                beanIsSexBooleanTrueMboundView2AndroidSrcDrawableChild_info_manMboundView2AndroidSrcDrawableChild_info_man_select = AppCompatResources.getDrawable(mboundView2.getContext(), beanIsSexValue ? R.drawable.child_info_man : R.drawable.child_info_man_select);
                // read !bean.isSex.value ? @drawable/child_info_woman : @drawable/child_info_woman_select
                beanIsSexBooleanTrueMboundView5AndroidSrcDrawableChild_info_womanMboundView5AndroidSrcDrawableChild_info_woman_select = AppCompatResources.getDrawable(mboundView5.getContext(), beanIsSexValueJavaLangBooleanFalse ? R.drawable.child_info_woman : R.drawable.child_info_woman_select);
            }

        }
        // The listeners never change, so they are attached only on a full invalidation, which
        // happens at least once from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
        }
        // True gives the first option drawoble_00a0e9_circle with white text and the second
        // drawoble_d8d8d8_frame with colorf27483 text; false swaps the highlight.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, beanIsSexBooleanTrueMboundView1AndroidBackgroundDrawableDrawoble_00a0e9_circleMboundView1AndroidBackgroundDrawableDrawoble_d8d8d8_frame);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, beanIsSexBooleanTrueMboundView2AndroidSrcDrawableChild_info_manMboundView2AndroidSrcDrawableChild_info_man_select);
            this.mboundView3.setTextColor(mboundView3AndroidColorWhiteMboundView3AndroidColorColor00a0e9);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, beanIsSexBooleanTrueMboundView4AndroidBackgroundDrawableDrawoble_f27483_circleMboundView4AndroidBackgroundDrawableDrawoble_d8d8d8_frame);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, beanIsSexBooleanTrueMboundView5AndroidSrcDrawableChild_info_womanMboundView5AndroidSrcDrawableChild_info_woman_select);
            this.mboundView6.setTextColor(mboundView6AndroidColorWhiteMboundView6AndroidColorColorF27483);
        }
        // This runs the toolbar's pending bindings after this binding's views are updated.
        executeBindingsOn(tbg);
    }
    /**
     * The current bean is read at click time, so a click made before any bean is set, or after it
     * is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zy.gardener.viewmodel.ChildInfoModel bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 comes from the first option's container and selects true.
            case 1: {
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setSelect(true);
                }
                break;
            }
            // Source id 2 comes from the second option's container and selects false.
            case 2: {
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setSelect(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
