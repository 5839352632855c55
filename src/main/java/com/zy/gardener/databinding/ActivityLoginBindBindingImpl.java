/*
 * Keeps the submit button's enabled state in step with the login-enable LiveData of a
 * LoginBindViewModel. setBean, the LiveData callback in onChangeBeanLoginEnable and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes those bits under
 * the lock and reads the view model's LiveData again. It moves the LiveData observer to the
 * current instance and applies the unboxed value to btnSubmit. The flag bits are 0x1 for a
 * LiveData change, 0x2 for a new bean and 0x4 for invalidate all.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityLoginBindBindingImpl extends ActivityLoginBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array, covering slots 2 to 7. Slots 0 and 1
        // are the container and submit button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fly_mobile, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.fly_code, 4);
        sViewsWithIds.put(R.id.edit_code, 5);
        sViewsWithIds.put(R.id.btn_code, 6);
        sViewsWithIds.put(R.id.btn_bind_other, 7);
    }

    public ActivityLoginBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each index 0 to 7 read below. A null
        // sIncludes means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields and matches LiveData slot 0 used in
        // executeBindings. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (com.hy.frame.widget.AutoRelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings pass reads everything even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: any pending bits are replaced by 0x4, which
                // still passes the 0x7 mask.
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setBean((com.zy.gardener.kt.viewmodel.LoginBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.kt.viewmodel.LoginBindViewModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4 changed before the rebind is queued.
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
        // Only fieldId 0, a change of the whole value, marks the binding dirty; other ids return
        // false and trigger no rebind.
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
            // Copies and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.kt.viewmodel.LoginBindViewModel bean = mBean;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanLoginEnable = null;
        java.lang.Boolean beanLoginEnableGetValue = null;
        boolean beanLoginEnabled = false;

        // 0x7 covers all three flags, so any cause re-reads the full chain; e.g. a new bean gives
        // 0x2 & 0x7 = 2, nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.loginEnable
                    beanLoginEnable = bean.getLoginEnable();
                }
                // Called even when the LiveData is null, so swapping to a null bean drops the
                // observer on the old instance.
                updateLiveDataRegistration(0, beanLoginEnable);


                if (beanLoginEnable != null) {
                    // read bean.loginEnable.getValue()
                    beanLoginEnableGetValue = beanLoginEnable.getValue();
                }
                // a missing value leaves the button disabled
                if (beanLoginEnableGetValue != null) {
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
