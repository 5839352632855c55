/*
 * Turns changes to the model, or to its two observed members, into bits in mDirtyFlags plus a
 * rebind request. executeBindings later takes and clears those bits under the lock and redoes only
 * the view updates whose bits are set. mapBindings locates the views once into five slots. The
 * three id-bearing views (slots 1 to 3) go to the superclass, while the root (slot 0) and the
 * id-less TextView (slot 4) stay here. updateEnable and click are tracked as local fields 0 and 1.
 * They are registered again on each relevant pass, so a replaced model's old sources are swapped
 * for the new ones.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zy.gardener.R;
import com.zy.gardener.kt.viewmodel.UpdateDetectionModel;

/**
 * Binds UpdateDetectionModel into activity_update_detection: the update button (slot 4) is shown
 * while model.updateEnable is true and calls model.click.
 */
public class ActivityUpdateDetectionBindingImpl extends ActivityUpdateDetectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 (the root) and slot 4 have no id entry, so neither
        // appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.base_c_main, 2);
        sViewsWithIds.put(R.id.txt_version_str, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here rather than in the superclass because it has no id; executeBindings writes its
     * visibility and click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUpdateDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the three id views and the id-less TextView; the filled array
        // goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: updateEnable is 0 and click is 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and this call narrows it to 0x8. That bit is in both
        // masks, 0xd and 0xe, so the first pass writes both the visibility and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts only the id that setModel reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (43 == variableId) {
            setModel((com.zy.gardener.kt.viewmodel.UpdateDetectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x4, so the scheduled pass reads the new value. With a
     * null model, that pass hides the TextView and removes its listener.
     */
    public void setModel(@Nullable com.zy.gardener.kt.viewmodel.UpdateDetectionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts, and only for local fields 0 and 1. For example, a change in click
        // (local 1) sets 0x2: the 0xe mask picks it up, but 0xd does not, so only the listener is
        // rebound.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) return false;
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during the view
            // updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateDetectionModel model = mModel;
        // 0xd is updateEnable (0x1), model (0x4) and invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> modelUpdateEnable = model != null ? model.getUpdateEnable() : null;
            // Watches the LiveData as local field 0; its updates reach onFieldChange only once a
            // lifecycle owner is set on the binding. A null argument drops the previous
            // registration.
            updateLiveDataRegistration(0, modelUpdateEnable);
            // safeUnbox maps a null Boolean to false, so a missing model or an unset value gives
            // GONE, while true gives VISIBLE.
            boolean enable = ViewDataBinding.safeUnbox(modelUpdateEnable != null ? modelUpdateEnable.getValue() : null);
            this.mboundView4.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
        // 0xe is click (0x2), model and invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<View.OnClickListener> modelClick = model != null ? model.getClick() : null;
            // Registers the ObservableField as local field 1. A null field, or one holding null,
            // leaves the TextView with no click listener.
            updateRegistration(1, modelClick);
            this.mboundView4.setOnClickListener(modelClick != null ? modelClick.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.updateEnable
        flag 1 (0x2L): model.click
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
