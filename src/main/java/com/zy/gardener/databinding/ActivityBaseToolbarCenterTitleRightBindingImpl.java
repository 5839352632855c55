/*
 * Concrete binding for activity_base_toolbar_center_title_right that switches two labels and two
 * image views between states from the isType variable. setIsType stores the value, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock. When either bit is set, it reads isType with null as false and computes a
 * visibility for each image and a colour and text size for each label, then applies them. The two
 * labels always get opposite styles, and the two images get opposite visibility.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.gardener.R;

public class ActivityBaseToolbarCenterTitleRightBindingImpl extends ActivityBaseToolbarCenterTitleRightBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed; mapBindings fills them from the views' tags. They give 0 to
        // layoutToobalBg, 1 to tvPtTemplate, 2 to mboundView2, 3 to tvZtTemplate and 4 to
        // mboundView4, the same views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_base_left, 6);
        sViewsWithIds.put(R.id.iv_base_left, 7);
        sViewsWithIds.put(R.id.layout_center, 8);
        sViewsWithIds.put(R.id.layout_table1, 9);
        sViewsWithIds.put(R.id.layout_table2, 10);
        sViewsWithIds.put(R.id.item1, 11);
        sViewsWithIds.put(R.id.iv_item1, 12);
        sViewsWithIds.put(R.id.tv_base_right_title, 13);
    }
    /**
     * These image views have no public field; only executeBindings uses them, to set their
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityBaseToolbarCenterTitleRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBaseToolbarCenterTitleRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that mapBindings found by its tag has that tag cleared once captured.
        this.layoutToobalBg.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPtTemplate.setTag(null);
        this.tvZtTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and leaves bit 0x1 for isType; either bit makes
                // executeBindings recompute every value.
                mDirtyFlags = 0x2L;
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
        // Only variable id 36 is accepted and routed through setIsType, so a non-Boolean value
        // fails the cast; any other id returns false without changing state.
        if (36 == variableId) {
            setIsType((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsType(@Nullable Boolean IsType) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIsType = IsType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 36 that setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched; the local field count given to
        // the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setIsType that arrives while
            // views are updated sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isType = mIsType;
        float tvZtTemplateJavaLangObjectNullTvZtTemplateTvZtTemplateGetResourcesGetDimensionR_dimenSp_15TvZtTemplateGetResourcesGetDimensionR_dimenSp_14 = 0f;
        float tvPtTemplateJavaLangObjectNullTvPtTemplateTvPtTemplateGetResourcesGetDimensionR_dimenSp_15TvPtTemplateGetResourcesGetDimensionR_dimenSp_14 = 0f;
        int mboundView2AndroidVisibilityGoneJavaLangObjectNullViewVISIBLE = 0;
        int mboundView4AndroidVisibilityGoneJavaLangObjectNullViewVISIBLE = 0;
        int tvZtTemplateJavaLangObjectNullGetColorFromResourceTvZtTemplateR_colorBottomBarGetColorFromResourceTvZtTemplateR_colorTitle = 0;
        int tvPtTemplateJavaLangObjectNullGetColorFromResourceTvPtTemplateR_colorBottomBarGetColorFromResourceTvPtTemplateR_colorTitle = 0;

        // Either bit 0x1 (isType set) or bit 0x2 (invalidateAll) triggers the recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isType
                boolean isTypeJavaLangObjectNull = false;

                // safeUnbox maps a null isType to false, so null and false give the same view
                // state.
                isTypeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isType);
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isType ? @dimen/sp_15 : @dimen/sp_14
                tvZtTemplateJavaLangObjectNullTvZtTemplateTvZtTemplateGetResourcesGetDimensionR_dimenSp_15TvZtTemplateGetResourcesGetDimensionR_dimenSp_14 = ((isTypeJavaLangObjectNull) ? (tvZtTemplate.getResources().getDimension(R.dimen.sp_15)) : (tvZtTemplate.getResources().getDimension(R.dimen.sp_14)));
                // read !isType ? @dimen/sp_15 : @dimen/sp_14
                tvPtTemplateJavaLangObjectNullTvPtTemplateTvPtTemplateGetResourcesGetDimensionR_dimenSp_15TvPtTemplateGetResourcesGetDimensionR_dimenSp_14 = ((!isTypeJavaLangObjectNull) ? (tvPtTemplate.getResources().getDimension(R.dimen.sp_15)) : (tvPtTemplate.getResources().getDimension(R.dimen.sp_14)));
                // read isType ? View.INVISIBLE : View.VISIBLE
                mboundView2AndroidVisibilityGoneJavaLangObjectNullViewVISIBLE = ((isTypeJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
                // read isType ? View.VISIBLE : View.INVISIBLE
                mboundView4AndroidVisibilityGoneJavaLangObjectNullViewVISIBLE = ((isTypeJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read isType ? @color/colorbottomBar : @color/colorTitle
                tvZtTemplateJavaLangObjectNullGetColorFromResourceTvZtTemplateR_colorBottomBarGetColorFromResourceTvZtTemplateR_colorTitle = ((isTypeJavaLangObjectNull) ? (getColorFromResource(tvZtTemplate, R.color.colorbottomBar)) : (getColorFromResource(tvZtTemplate, R.color.colorTitle)));
                // read !isType ? @color/colorbottomBar : @color/colorTitle
                tvPtTemplateJavaLangObjectNullGetColorFromResourceTvPtTemplateR_colorBottomBarGetColorFromResourceTvPtTemplateR_colorTitle = ((!isTypeJavaLangObjectNull) ? (getColorFromResource(tvPtTemplate, R.color.colorbottomBar)) : (getColorFromResource(tvPtTemplate, R.color.colorTitle)));
        }
        // For example, isType true makes mboundView2 INVISIBLE and mboundView4 VISIBLE, gives
        // tvZtTemplate the sp_15 size and colorbottomBar, and gives tvPtTemplate sp_14 and
        // colorTitle; false or null swaps every pair.
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the hidden image's space, so the layout does not
            // shift when isType flips.
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGoneJavaLangObjectNullViewVISIBLE);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityGoneJavaLangObjectNullViewVISIBLE);
            this.tvPtTemplate.setTextColor(tvPtTemplateJavaLangObjectNullGetColorFromResourceTvPtTemplateR_colorBottomBarGetColorFromResourceTvPtTemplateR_colorTitle);
            // getDimension returns pixels and the adapter applies the size in pixels, so the value
            // is not scaled a second time.
            TextViewBindingAdapter.setTextSize(this.tvPtTemplate, tvPtTemplateJavaLangObjectNullTvPtTemplateTvPtTemplateGetResourcesGetDimensionR_dimenSp_15TvPtTemplateGetResourcesGetDimensionR_dimenSp_14);
            this.tvZtTemplate.setTextColor(tvZtTemplateJavaLangObjectNullGetColorFromResourceTvZtTemplateR_colorBottomBarGetColorFromResourceTvZtTemplateR_colorTitle);
            TextViewBindingAdapter.setTextSize(this.tvZtTemplate, tvZtTemplateJavaLangObjectNullTvZtTemplateTvZtTemplateGetResourcesGetDimensionR_dimenSp_15TvZtTemplateGetResourcesGetDimensionR_dimenSp_14);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 after
     * field initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isType
        flag 1 (0x2L): null
    flag mapping end*/
}
