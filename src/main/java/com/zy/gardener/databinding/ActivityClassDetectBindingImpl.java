/*
 * Connects the detect screen's layout to its binding. It maps the root, a container, two included
 * layouts and five id'd views into slots, and forwards invalidation, the lifecycle owner and
 * execution to the included toolbar and no-data bindings. Its own flags record only include
 * changes and full invalidation. No view here reads the GardenDetectModel, so executeBindings just
 * clears the flags and runs the includes.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GardenDetectModel;

public class ActivityClassDetectBindingImpl extends ActivityClassDetectBinding {

    /**
     * Slot 0 hosts the toolbar include in slot 2, and slot 1 hosts the no-data include in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 4 to 8, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.layout_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_excel, 6);
        sViewsWithIds.put(R.id.rc_view, 7);
        sViewsWithIds.put(R.id.tv_bottom_content, 8);
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityClassDetectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: 0 for the toolbar and 1 for the no-data include.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (NoDataLayoutBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (ActivityBaseToolbarBinding) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the toolbar as owned by this binding, as is done for the no-data include above.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        this.tbg.invalidateAll();
        this.layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only this id is handled; any other id returns false.
        if (4 == variableId) {
            setBean((GardenDetectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(GardenDetectModel Bean) {
        // Only stores the reference that getBean reads back; no flag is set, and executeBindings
        // reads no value from the model.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the include arguments: 0 is the toolbar and 1 the no-data
        // layout.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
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
            // All bits are cleared at once because no view of this binding depends on them; the
            // includes then apply their own pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
}
