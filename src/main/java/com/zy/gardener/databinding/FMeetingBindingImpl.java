/*
 * Connects the f_meeting views to a MeetingViewModel. setModel stores the model and marks it
 * dirty, changes to its observables arrive through onFieldChange, and executeBindings later copies
 * current values into the views. Two model properties are watched, each with its own dirty bit:
 * click, an ObservableField holding a click listener (local field 0), and user, a MutableLiveData
 * of UserInfo (local field 1). mDirtyFlags is shared by the setter, the change callbacks and the
 * bind pass, and is only touched inside synchronized(this).
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class FMeetingBindingImpl extends FMeetingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 5 through 10; slots 0 through 4 hold the root and the four image views,
     * which are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.base_cToolBar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.txt_msg_count, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }

    /**
     * Bit meanings are 0x1 for a click value change, 0x2 for a user value change, 0x4 for a
     * replaced model and 0x8 for full invalidation. 0x10 and 0x20 appear only in the local copy
     * during executeBindings. The field starts at -1 so all bits count as dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.hy.frame.widget.AutoLinearLayout mboundView0;

    public FMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local ids 0 (click) and 1 (user) in
        // onFieldChange and in the registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (com.hy.frame.widget.AutoFrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.hy.frame.widget.QRoundImage) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.hy.frame.widget.QTextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so they carry no
        // markers afterwards.
        this.imgHead.setTag(null);
        this.imgIdentityChange.setTag(null);
        this.imgJoin.setTag(null);
        this.imgMsg.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xf, 0xd and
                // 0xe) includes it. A full invalidation therefore refreshes both the listeners and
                // the user views.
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
        // 43 is the generated id of the "model" variable
        if (43 == variableId) {
            setModel((com.dranorio.teaching.ui.meeting.vm.MeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x4, which is in both 0xd and 0xe, so click and user are both read
     * again. notifyPropertyChanged(43) tells this binding's property listeners that the model
     * changed, and requestRebind schedules executeBindings instead of running it now.
     */
    public void setModel(@Nullable com.dranorio.teaching.ui.meeting.vm.MeetingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the slot numbers used in executeBindings:
                // updateRegistration(0, click) and updateLiveDataRegistration(1, user).
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        // fieldId 0 means the observed object itself changed. Only that case sets 0x1 (part of
        // 0xd) and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> ModelUser, int fieldId) {
        // The same rule applies to the user LiveData: 0x2 belongs only to mask 0xe, so only the
        // head image and identity icon are refreshed.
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
        // Copies and resets the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserHeadUrl = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        android.view.View.OnClickListener modelClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> modelUser = null;
        boolean modelUserCStyle = false;
        int modelUserCStyleViewGONEViewVISIBLE = 0;
        com.zy.gardener.bean.UserInfo modelUserValue = null;
        // The model is read once into a local so the whole pass works with one model, even if
        // setModel runs at the same time.
        com.dranorio.teaching.ui.meeting.vm.MeetingViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is click (0x1) plus model (0x4) plus invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.click
                    modelClick = model.getClick();
                }
                // Slot 0 now observes the current click field; registering null when there is no
                // model or no click stops observing the previous one.
                updateRegistration(0, modelClick);


                if (modelClick != null) {
                    // read model.click.get()
                    modelClickAndroidViewViewOnClickListener = modelClick.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }
                // LiveData changes reach slot 1 only while a lifecycle owner is set on the
                // binding; a new model's user data replaces the previous registration.
                updateLiveDataRegistration(1, modelUser);


                if (modelUser != null) {
                    // read model.user.getValue()
                    modelUserValue = modelUser.getValue();
                }


                // With no user value, headUrl stays null and cStyle stays false, so the image gets
                // a null url and imgIdentityChange stays visible.
                if (modelUserValue != null) {
                    // read model.user.getValue().headUrl
                    modelUserHeadUrl = modelUserValue.getHeadUrl();
                    // read model.user.getValue().cStyle
                    modelUserCStyle = modelUserValue.isCStyle();
                }
                // Records in the local flag copy which cStyle branch was taken: 0x20 for true,
                // 0x10 for false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelUserCStyle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.user.getValue().cStyle ? View.GONE : View.VISIBLE
                    modelUserCStyleViewGONEViewVISIBLE = ((modelUserCStyle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // For example, a change to user alone sets only 0x2, which fails this 0xd test, so the
        // three listeners are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            // The same listener, possibly null, goes to all three images, so a click handler tells
            // them apart by the view it receives.
            this.imgHead.setOnClickListener(modelClickAndroidViewViewOnClickListener);
            this.imgJoin.setOnClickListener(modelClickAndroidViewViewOnClickListener);
            this.imgMsg.setOnClickListener(modelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ImageUtils.setIcon receives the user's head url, or null when there is no model,
            // user or value.
            com.zy.gardener.utils.ImageUtils.setIcon(this.imgHead, modelUserHeadUrl);
            // cStyle true gives GONE; cStyle false, or no user, gives VISIBLE.
            this.imgIdentityChange.setVisibility(modelUserCStyleViewGONEViewVISIBLE);
        }
    }
}
