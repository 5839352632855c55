/*
 * Connects the task release layout's views to the fields declared by ActivityTaskReleaseBinding. A
 * static table gives each view id, and the included right-side toolbar, a slot in a 12-entry
 * array. mapBindings fills that array from the root, and the constructor unpacks it by position.
 * Only the toolbar is observed: its changes set bit 0x1, and invalidateAll sets 0x4 and passes on
 * to it. executeBindings clears the flags and runs the toolbar's bindings, since no expression
 * here reads TaskReleaseModel.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityTaskReleaseBindingImpl extends ActivityTaskReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout hosting the toolbar include at slot 1, and 2 to
        // 11 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor, which passes them in
        // the superclass's parameter order.
        sViewsWithIds.put(R.id.ed_title, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.rc_view, 4);
        sViewsWithIds.put(R.id.layout_audio_bg, 5);
        sViewsWithIds.put(R.id.layout_bg, 6);
        sViewsWithIds.put(R.id.layout_template, 7);
        sViewsWithIds.put(R.id.layout_notice_type, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.tv_release, 10);
        sViewsWithIds.put(R.id.tv_delet, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns all 12 slots, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTaskReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the toolbar, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.zy.gardener.view.CircleProgressButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zy.gardener.view.MaxHeightRecyclerView) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Links the toolbar as a child so its changes and its lifecycle owner pass through this
        // binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Starts fully dirty, so the first execution binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, then invalidates the toolbar too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the toolbar still has dirty bits.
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
        // 72 is TaskReleaseModel's variable id. Any other id stores nothing and returns false.
        if (72 == variableId) {
            setTaskReleaseModel((com.zy.gardener.viewmodel.TaskReleaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskReleaseModel(@Nullable com.zy.gardener.viewmodel.TaskReleaseModel TaskReleaseModel) {
        // Only keeps the reference. executeBindings does not read it, so no dirty bit or rebind
        // follows.
        this.mTaskReleaseModel = TaskReleaseModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes with the same lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Unknown ids return false and cause no rebind.
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarRightBinding tbg, int fieldId) {
        // fieldId 0 means the toolbar changed as a whole. Only then is bit 0x1 set and true
        // returned to request a rebind.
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
        synchronized(this) {
            // Cleared before the child runs, so changes made during execution schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag bits: 0x1 tbg, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
