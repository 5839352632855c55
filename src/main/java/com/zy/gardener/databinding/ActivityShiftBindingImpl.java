/*
 * Binds the activity_shift layout. It maps the nine views once, tracks changes in the bitmask
 * mDirtyFlags and writes user and bean.date values into the views. Setters and change callbacks
 * only set bits and request a rebind. executeBindings then takes the bits under a lock and
 * rebuilds just the views whose masks match. Last, it runs the included toolbar's own bindings.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityShiftBindingImpl extends ActivityShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 are views with binding expressions, 4 is the included
        // toolbar, and 5 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0 (the root) and fills slot 4 with an activity_base_toolbar
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {4},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Maps each view id to its slot, so mapBindings can place views that carry no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pre_month, 5);
        sViewsWithIds.put(R.id.layout_next_month, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.rc_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two sources handled in onFieldChange: the toolbar
        // binding at slot 0 and bean.date at slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes tbg a child of this binding, so rebind requests from the toolbar go through this
        // binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; it lies in both masks, 0x14 and 0x1a, so every block
                // of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so a full refresh reaches its views.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar makes the result true.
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
        // 80 is the id setUser also reports through notifyPropertyChanged, and 4 is the one
        // setBean reports; any other id returns false, meaning the variable is not part of this
        // layout.
        if (80 == variableId) {
            setUser((com.zy.gardener.bean.UserInfo) variable);
        }
        else if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.ShiftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zy.gardener.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x14 only, so the avatar and name views are rebuilt and the
            // date view is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.ShiftModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x1a, which re-reads bean.date and moves the LiveData
            // observer to the new bean's date.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBeanDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanDate(androidx.lifecycle.MutableLiveData<java.lang.String> BeanDate, int fieldId) {
        // A new bean.date value sets bit 0x2, which lies only in mask 0x1a, so just the date text
        // is refreshed.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being written stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals; a setter that runs in the meantime only affects
        // the next pass.
        com.zy.gardener.bean.UserInfo user = mUser;
        com.zy.gardener.viewmodel.ShiftModel bean = mBean;
        java.lang.String beanGetDateGetValue = null;
        java.lang.String userGetHeadURL = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> beanGetDate = null;
        java.lang.String userGetName = null;

        // Example: after only setUser, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero, while 0x4 & 0x1a
        // is 0, so the bean block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (user != null) {
                    // read user.headURL
                    userGetHeadURL = user.getHeadURL();
                    // read user.name
                    userGetName = user.getName();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (bean != null) {
                    // read bean.date
                    beanGetDate = bean.getDate();
                }
                // Runs even when bean or its date is null: registering null at slot 1 drops the
                // observer on the old LiveData, so a replaced bean no longer drives the date text.
                updateLiveDataRegistration(1, beanGetDate);


                // With no LiveData, beanGetDateGetValue stays null and the date view gets null
                // text.
                if (beanGetDate != null) {
                    // read bean.date.getValue()
                    beanGetDateGetValue = beanGetDate.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no user, ImageUtils.setIcon receives null and the name view gets null text.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, userGetHeadURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userGetName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetDateGetValue);
        }
        // The toolbar's pending bindings run after this layout's own views are written.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): bean.date
        flag 2 (0x4L): user
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
