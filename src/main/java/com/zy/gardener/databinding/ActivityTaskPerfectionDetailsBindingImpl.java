/*
 * Binds the task perfection details screen: a bean's parent avatar URL, parent name, clock-in time
 * and content are written into four views, and a toolbar layout and a no-data layout are included
 * as child bindings. Setting the bean ORs a dirty bit and requests a rebind. executeBindings later
 * takes a snapshot of the bits and writes the bean's values only when the bean bit or the
 * full-invalidation bit is set, then runs both child bindings. The child bindings share this
 * binding's lifecycle owner, invalidation and pending-binding checks.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityTaskPerfectionDetailsBindingImpl extends ActivityTaskPerfectionDetailsBinding  {

    /**
     * Holds 21 binding slots. Slot 0, the root, includes the toolbar layout as slot 6, and slot 5
     * includes the no-data layout as slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 20 so that mapBindings can place views that have ids but no
     * bound expression. These slot numbers must agree with the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {6},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(5, 
            new String[] {"no_data_layout"},
            new int[] {7},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.layout_bg, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.layout_like, 11);
        sViewsWithIds.put(R.id.iv_comment, 12);
        sViewsWithIds.put(R.id.layout_like_bg, 13);
        sViewsWithIds.put(R.id.tv_likeName, 14);
        sViewsWithIds.put(R.id.layout_news, 15);
        sViewsWithIds.put(R.id.v_news, 16);
        sViewsWithIds.put(R.id.rv_news, 17);
        sViewsWithIds.put(R.id.layout_input_bg, 18);
        sViewsWithIds.put(R.id.layout_input, 19);
        sViewsWithIds.put(R.id.tv_send, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    /**
     * The 21 passed to mapBindings must equal the slot count given to sIncludes, so that every
     * index from 0 to 20 read in the private constructor exists.
     */
    public ActivityTaskPerfectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTaskPerfectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: index 0 is layoutNoData and index 1 is
        // tbg, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 5 are the views with bound expressions, and their tags are cleared once
        // mapping has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings writes the bean values,
        // which are null until setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than ORed: 0x10 means everything is dirty, and it also
        // overwrites the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind so that the pass that follows also
        // refreshes the toolbar and no-data layouts.
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits are set or if either child binding has work
        // pending. The own flags are read under the same lock that writers use.
        synchronized(this) {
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
        // Variable id 4 routes to setBean and id 3 routes to setBe. Any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setBean((com.zy.gardener.bean.TaskPerfectionDetailsBean) variable);
        }
        else if (3 == variableId) {
            setBe((com.zy.gardener.viewmodel.TaskPerfectionDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.bean.TaskPerfectionDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 marks the bean as changed, and executeBindings tests it together with 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setBe(@Nullable com.zy.gardener.viewmodel.TaskPerfectionDetailsModel Be) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, and no view in
        // executeBindings reads it.
        this.mBe = Be;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also passes the owner to both child bindings so that they observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child that fired: 0 is layoutNoData and 1 is tbg. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only fieldId 0 marks this binding dirty, with bit 0x1. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Follows the same rule for the toolbar, using bit 0x2.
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
        // Copying the bits and zeroing them under the lock means that a change made while views
        // are being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        java.lang.String beanClockInTime = null;
        java.lang.String beanParentName = null;
        com.zy.gardener.bean.TaskPerfectionDetailsBean Bean = mBean;
        java.lang.String beanParentHeadURL = null;
        // 0x14 is 0x4 (bean set) or 0x10 (full invalidation). For example, a change reported only
        // by tbg leaves the flags at 0x2; 0x2 & 0x14 is 0, so the bean is not read and only the
        // child bindings run.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null bean all four strings stay null, so the views below receive null
                // text and a null avatar URL.
                if (Bean != null) {
                    // read bean.content
                    beanContent = Bean.getContent();
                    // read bean.clockInTime
                    beanClockInTime = Bean.getClockInTime();
                    // read bean.parentName
                    beanParentName = Bean.getParentName();
                    // read bean.parentHeadURL
                    beanParentHeadURL = Bean.getParentHeadURL();
                }
        }
        // The same mask is tested again, so the views are written exactly when the bean values
        // were read.
        if ((dirtyFlags & 0x14L) != 0) {
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, beanParentHeadURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanParentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanClockInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
        }
        // The children run after this binding's own views on every pass, whatever bits were set.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
