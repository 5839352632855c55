/*
 * Binds the footprint release layout. A static table places the toolbar include and four
 * id-bearing views into a six-entry slot array, which the constructor casts into the parent
 * fields. There are no expressions, so a bind pass only clears mDirtyFlags and forwards execution
 * to the toolbar include. A toolbar change (local field 0) sets bit 0x1, and invalidateAll sets
 * 0x4. hasPendingBindings reports pending work if either this binding or the toolbar has any.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityFootprintReleaseBindingImpl extends ActivityFootprintReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 5 the content
        // field, the list, the release text and the delete text.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits under the root in slot 0 and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_content, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
        sViewsWithIds.put(R.id.tv_release, 4);
        sViewsWithIds.put(R.id.tv_delet, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFootprintReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFootprintReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means only the toolbar include is observed, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.zy.gardener.view.MaxHeightRecyclerView) bindings[3]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its notifications reach onFieldChange.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the bit above the toolbar bit. The toolbar is
                // invalidated on its own next.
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
        // Only variable id 4 is taken. Any other id returns false.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.FootprintReleaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.FootprintReleaseModel Bean) {
        // Stores the model only. No flag is set and no rebind is scheduled, and no view in this
        // layout reads it.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar include the same lifecycle owner as this binding.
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
        // Only field id 0 marks bit 0x1 and returns true. Other ids return false.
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
            // The flags are cleared unread, since nothing here depends on them. The toolbar then
            // runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
