/*
 * Concrete binding for the audio playback layout. It fills eleven slots through mapBindings, keeps
 * the untyped root LinearLayout privately, and attaches the included toolbar as a child binding. A
 * dirty-flag word guarded by synchronized(this) records pending work: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it and runs the toolbar's pending bindings. The
 * only accepted variable is the ResourceLibraryModel bean, which is stored and not read by any
 * binding step here.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityAudioPalyBindingImpl extends ActivityAudioPalyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root LinearLayout, 1 is the toolbar binding, and 2 to
        // 10 are the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes activity_base_toolbar, and that include's binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Maps each id to its slot; the constructor's casts follow these numbers. For example,
        // R.id.bottom_seek_progress goes to slot 4, which is cast to SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.bottom_seek_progress, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.iv_model, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioPalyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPalyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root view has no id, so it is kept here from slot 0 instead of in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.tbg);
        // Stores this binding on the root view, so bind or getBinding on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for this binding's own full pass; 0x1 is reserved for toolbar
                // changes in onChangeTbg.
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
        // Work is pending if the toolbar has pending bindings, even when this binding's own flags
        // are 0.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Other ids return false and change nothing, and an object
        // that is not a ResourceLibraryModel passed for id 4 throws ClassCastException.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.ResourceLibraryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.ResourceLibraryModel Bean) {
        // Stores the reference only; no rebind is scheduled by this call.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so LiveData in its expressions is observed on the same
        // lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id returns false.
                return onChangeTbg(((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Field id 0 signals that the whole toolbar object changed. For example, flags of 0 become
        // 0x1, and hasPendingBindings then reports true.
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
            // Clearing the flags before the pass means a change that lands during
            // executeBindingsOn sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
