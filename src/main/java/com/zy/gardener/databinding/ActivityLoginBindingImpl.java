/*
 * Drives the login screen's submit button from a LoginViewModel. The button is enabled only when
 * the model's loginEnable LiveData holds true. A new bean, a LiveData change or a full
 * invalidation each sets a bit in mDirtyFlags and asks for a rebind. executeBindings consumes the
 * bits and re-registers the observer on the current LiveData. It then pushes the value to
 * btnSubmit, and the root layout at slot 0 is kept in this class's own field.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are found by view id; slot 0 (root) and slot 1 (submit button) are cleared
        // of their tags in the constructor.
        sViewsWithIds.put(R.id.edit_mobile, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.btn_code, 4);
        sViewsWithIds.put(R.id.txt_agr_service, 5);
        sViewsWithIds.put(R.id.txt_agr_privacy, 6);
        sViewsWithIds.put(R.id.img_wechat, 7);
    }
    // views
    @NonNull
    private final com.hy.frame.widget.AutoRelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots for indexes 0 to 7, and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is used for the loginEnable LiveData; argument order
        // must match the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSubmit.setTag(null);
        // The root AutoRelativeLayout is not among the superclass arguments, so it is held here.
        this.mboundView0 = (com.hy.frame.widget.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass disables or enables the button even with no
        // bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which lies inside the 0x7 mask used by
                // executeBindings.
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
        // Variable id 4 is the bean; a different id reports false to the caller.
        if (4 == variableId) {
            setBean((com.zy.gardener.kt.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.kt.viewmodel.LoginViewModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x2 records a new bean; the flag is set under the same lock that
            // executeBindings uses to read it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanLoginEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanLoginEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeanLoginEnable, int fieldId) {
        // A change with fieldId 0 sets flag 0x1 and returns true so the framework schedules a
        // rebind; other ids are ignored.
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
            // Takes and resets the flags atomically, so an update racing with this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.kt.viewmodel.LoginViewModel bean = mBean;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanLoginEnable = null;
        java.lang.Boolean beanLoginEnableGetValue = null;
        boolean beanLoginEnabled = false;

        // Any of flags 0x1, 0x2 or 0x4 re-runs the whole read; e.g. a LiveData update gives 0x1 &
        // 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.loginEnable
                    beanLoginEnable = bean.getLoginEnable();
                }
                // Registering with a null LiveData clears slot 0, so the previous model's LiveData
                // stops driving this button.
                updateLiveDataRegistration(0, beanLoginEnable);


                if (beanLoginEnable != null) {
                    // read bean.loginEnable.getValue()
                    beanLoginEnableGetValue = beanLoginEnable.getValue();
                }
                // a missing value leaves the button disabled
                if (beanLoginEnableGetValue != null) {
                    // Unboxes only a non-null value, so null keeps beanLoginEnabled at false.
                    beanLoginEnabled = beanLoginEnableGetValue;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnSubmit.setEnabled(beanLoginEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.loginEnable
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
