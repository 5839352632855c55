/*
 * Binds the notice home screen. Two included layouts are mapped: slot 1 holds a toolbar with a
 * centered image and slot 2 a no-data view, alongside a refresh layout and a list mapped by id.
 * Both includes are contained bindings, so invalidation, pending checks, the lifecycle owner and
 * rebinds reach each of them, the toolbar first. executeBindings binds no expression of its own;
 * it clears the mask and rebinds the two includes.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Notice home: toolbar and no-data includes, refresh layout and list. The view model is
 * stored only; the list is filled by the activity.
 */
public class ActivityNoticeHomeBindingImpl extends ActivityNoticeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding uses five slots: 0 is the root, 1 and 2 are the includes in the order of the
        // name and layout arrays, 3 is the refresh layout and 4 is the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.activity_base_toolbar_center_img, R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.re_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 comes first as layoutNoData,
        // then slots 4, 3 and 1. A local field count of 2 gives field 0 to the toolbar and field 1
        // to the no-data layout, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding) bindings[1]
            );
        setContainedBinding(this.tbg);
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set; no method here sets flag 2, the one named for the
                // model.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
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
        // Pending work in either include makes this binding pending.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the model's id; the cast throws for a non-null value that is not a
        // NoticeFragmentViewModel.
        if (50 == variableId) {
            setNoticeHomeModel((com.zy.gardener.viewmodel.NoticeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeHomeModel(@Nullable com.zy.gardener.viewmodel.NoticeFragmentViewModel NoticeHomeModel) {
        this.mNoticeHomeModel = NoticeHomeModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
            case 1 :
                // Field 1 is the no-data include, whose changes raise 0x2; changes to the toolbar
                // (field 0) raise 0x1.
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only field id 0 raises the flag and counts as handled.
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
        synchronized(this) {
            // The flags are cleared without being read, so no flag changes what gets bound here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        // The no-data include is rebound after the toolbar on every pass.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): noticeHomeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
