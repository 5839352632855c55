/*
 * Binds a semester-release screen: a root LinearLayout with an included toolbar plus seven views
 * found by id. The public constructor maps nine slots from the root view, and the private one
 * casts them into the base fields, links the toolbar binding and schedules the first pass.
 * mDirtyFlags, guarded by this object's monitor, uses 0x1 for a toolbar change and 0x4 for a full
 * refresh. The MonthlyReleaseModel variable is accepted through setVariable or setBean and only
 * stored. Binding passes, pending checks and lifecycle changes are otherwise forwarded to the
 * toolbar.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivitySemesterReleaseBindingImpl extends ActivitySemesterReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, and its one include, the toolbar, fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 8, in layout order from title to release button.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rc_evaluation, 3);
        sViewsWithIds.put(R.id.tf_layout, 4);
        sViewsWithIds.put(R.id.ed_content, 5);
        sViewsWithIds.put(R.id.rc_view, 6);
        sViewsWithIds.put(R.id.layout_template, 7);
        sViewsWithIds.put(R.id.tv_release, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySemesterReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySemesterReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor, not the slot numbers. For example,
        // edContent comes first but reads slot 5, and tvTitle comes last but reads slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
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
        // 4 is the variable id of "bean"
        if (4 == variableId) {
            // A value of any other type fails this cast with ClassCastException rather than
            // returning false.
            setBean((com.zy.gardener.viewmodel.MonthlyReleaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.MonthlyReleaseModel Bean) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view updates
        // from it.
        this.mBean = Bean;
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
                    // Marks only the toolbar bit; the caller then treats the true result as a
                    // request to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no data-bound view in this layout, the pass reduces to running the toolbar's
        // pending bindings.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
