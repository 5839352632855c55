/*
 * Binds the contact-us model to the layout: the single click listener held in the model's click
 * field is set on both txtLinkPhone and txtLinkWechat. mDirtyFlags records why a rebind is due:
 * 0x1 for a change inside click, 0x2 for a new model and 0x4 for a full invalidate. setModel and
 * the field-change callback set bits and request a rebind. executeBindings then takes and clears
 * the flags under the lock, re-registers the observed field and writes the listener.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is needed; only the four
        // views known by id are listed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.img_logo, 3);
        sViewsWithIds.put(com.zy.gardener.R.id.txt_title, 4);
        sViewsWithIds.put(com.zy.gardener.R.id.txt_link_phone_key, 5);
        sViewsWithIds.put(com.zy.gardener.R.id.txt_link_wechat_key, 6);
    }

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the FrameLayout root, 1 and 2 are the two text views that carry
        // bindings, and 3 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds model.click.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.hy.frame.widget.QRoundImage) bindings[3]
            , (com.hy.frame.widget.AutoTextView) bindings[1]
            , (com.hy.frame.widget.AutoTextView) bindings[5]
            , (com.hy.frame.widget.AutoTextView) bindings[2]
            , (com.hy.frame.widget.AutoTextView) bindings[6]
            , (com.hy.frame.widget.AutoTextView) bindings[4]
            );
        // Clears the tags mapBindings read to find the views that take bindings.
        this.container.setTag(null);
        this.txtLinkPhone.setTag(null);
        this.txtLinkWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for executeBindings to run its body, since its mask test is
                // against 0x7.
                mDirtyFlags = 0x4L;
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
            // id of the model variable
            if (43 == variableId) {
                setModel((com.zy.gardener.kt.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zy.gardener.kt.viewmodel.ContactUsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered by updateRegistration in
                // executeBindings.
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        // Only the whole-object id 0, which ObservableField.set reports, sets the bit.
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
        synchronized(this) {
            // Flags are copied and reset inside the lock, so changes arriving during binding start
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.kt.viewmodel.ContactUsViewModel model = mModel;
        android.view.View.OnClickListener modelClickGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;

        // 0x7 covers all three bits, so any reason to rebind reads the model again. Example:
        // setModel(m) with m.click holding listener L sets 0x2, so this test passes and both views
        // get L. A later click.set(L2) sets 0x1, and the next pass installs L2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.click
                    modelClick = model.getClick();
                }
                // Registers modelClick in slot 0, replacing the earlier field when the model has
                // changed.
                updateRegistration(0, modelClick);


                // With no model, or an empty click field, the listener stays null, so both views
                // end up with no click handler.
                if (modelClick != null) {
                    // read model.click.get()
                    modelClickGet = modelClick.get();
                }
        }
        // Same mask as above, so the listener is applied whenever it was read.
        if ((dirtyFlags & 0x7L) != 0) {

            this.txtLinkPhone.setOnClickListener(modelClickGet);
            this.txtLinkWechat.setOnClickListener(modelClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
