/*
 * Binds a settings screen: a root LinearLayout with an included toolbar, three row containers and
 * a log-out text view. The public constructor maps six slots from the root view, and the private
 * one casts them into the base fields, links the toolbar binding and schedules the first pass.
 * mDirtyFlags, guarded by this object's monitor, uses 0x1 for a toolbar change and 0x4 for a full
 * refresh. The SetModel variable is only stored, while invalidation, pending checks, lifecycle and
 * binding passes are forwarded to the toolbar.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, and its toolbar include fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 5 in layout order: version, feedback, notification,
        // log-out.
        sViewsWithIds.put(R.id.layout_version, 2);
        sViewsWithIds.put(R.id.layout_feedback, 3);
        sViewsWithIds.put(R.id.layout_notification, 4);
        sViewsWithIds.put(R.id.tv_outlogin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not the slots. For example,
        // layoutFeedback comes first but reads slot 3, and layoutVersion comes third but reads
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding so its rebind requests are routed through this binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and invalidates the toolbar, so the next pass
                // covers both.
                mDirtyFlags = 0x4L;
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
        // 64 is the variable id of "setModel"
        if (64 == variableId) {
            // A value of any other type fails this cast with ClassCastException rather than
            // returning false.
            setSetModel((com.zy.gardener.viewmodel.SetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetModel(@Nullable com.zy.gardener.viewmodel.SetModel setModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view updates
        // from it.
        this.mSetModel = setModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the toolbar bit; the caller treats the true result as a request
                    // to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the pass means a change flagged meanwhile sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout takes data, so the pass only runs the toolbar's pending bindings.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
