/*
 * Binds the garden detect layout. A ten-entry slot array is filled by mapBindings from the static
 * include and id tables and then split into parent fields plus three private count TextViews.
 * setItem sets bit 0x2 and requests a rebind, toolbar changes set 0x1, and invalidateAll sets 0x8.
 * executeBindings takes a snapshot of these bits under the lock and, when 0x2 or 0x8 is present,
 * reads the item's staCount and writes company, normal and warning counts into the three
 * TextViews. It then forwards execution to the toolbar include.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityGardenDetectBindingImpl extends ActivityGardenDetectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 3 the unnamed count TextViews, 4 the toolbar include, and
        // 5 to 9 the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits under the root in slot 0 and lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {4},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_excel, 7);
        sViewsWithIds.put(R.id.rc_view, 8);
        sViewsWithIds.put(R.id.tv_bottom_content, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityGardenDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGardenDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers only the toolbar include. The item is tracked through its own dirty
        // bit instead.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the mapping tags on slots 1 to 3 leaves these views reachable only through the
        // private fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which falls inside the 0xa mask in executeBindings, so a full
                // invalidation refills all three count views.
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
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 goes to setItem and id 4 to setBean. Any other id returns false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.GardenDetectBean) variable);
        }
        else if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.GardenDetectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.GardenDetectBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is the item bit that executeBindings tests through its 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 37 changed, using the same id that
        // setVariable routes to setItem.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.GardenDetectModel Bean) {
        // Stores the model without setting a bit or requesting a rebind, so changing it alone does
        // not trigger a bind pass.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar include.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1. Since 0x1 is outside the 0xa mask, a
        // toolbar-only change skips the count views.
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
        // The flags are copied and cleared together under the lock, so a bit set during the pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, outside the lock, and the rest of the pass uses this local copy.
        com.zy.gardener.bean.GardenDetectBean item = mItem;
        // The ints start at 0, so a null item or null staCount still yields the text "0" for the
        // company and warning views.
        int javaLangStringValueOfStaCountGetCompanyCount = 0;
        int javaLangStringValueOfStaCountGetWarningCount = 0;
        java.lang.String javaLangStringValueOfStaCountGetWarningCount1 = null;
        com.zy.gardener.bean.GardenDetectBean.StaCountBean staCount = null;
        java.lang.String javaLangStringValueOfStaCountGetCompanyCount1 = null;
        java.lang.String gardenDetectBeanStaCountNormalCount = null;

        // 0xa is 0x2 | 0x8: item changed or full invalidation. For example, after setItem the
        // flags are 0x2, and 0x2 & 0xa is 0x2, so the values are recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.staCount
                    staCount = item.getStaCount();
                }


                // With a null staCount, normalCount stays null, so mboundView2 is given null text
                // while the other two views show "0".
                if (staCount != null) {
                    // read staCount.companyCount
                    javaLangStringValueOfStaCountGetCompanyCount = staCount.getCompanyCount();
                    // read staCount.warningCount
                    javaLangStringValueOfStaCountGetWarningCount = staCount.getWarningCount();
                    // read staCount.normalCount()
                    gardenDetectBeanStaCountNormalCount = staCount.normalCount();
                }


                // read String.valueOf(staCount.companyCount)
                javaLangStringValueOfStaCountGetCompanyCount1 = java.lang.String.valueOf(javaLangStringValueOfStaCountGetCompanyCount);
                // read String.valueOf(staCount.warningCount)
                javaLangStringValueOfStaCountGetWarningCount1 = java.lang.String.valueOf(javaLangStringValueOfStaCountGetWarningCount);
        }
        // The values are computed first and applied here under the same mask. With companyCount 12
        // and warningCount 3, slots 1 and 3 show "12" and "3", and slot 2 shows the normalCount()
        // result.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfStaCountGetCompanyCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gardenDetectBeanStaCountNormalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfStaCountGetWarningCount1);
        }
        // The toolbar include runs its pending bindings on every pass, whatever bits were set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
