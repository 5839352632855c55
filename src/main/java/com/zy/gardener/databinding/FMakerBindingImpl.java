/*
 * Concrete binding for f_maker: it finds eleven views, watches the model's click ObservableField
 * and its user MutableLiveData, and copies their values into the views. Changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and refreshes only the view groups whose bits are set. Bit 0x1 stands for click, 0x2 for
 * user, 0x4 for the model itself and 0x8 for a full rebind. The listener group is tested with the
 * mask 0xd and the user-data group with 0xe.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class FMakerBindingImpl extends FMakerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold views found by their layout tags, so the id-mapped views here start at
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.base_cToolBar, 6);
        sViewsWithIds.put(R.id.txt_msg_count, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }
    // views
    @NonNull
    private final com.hy.frame.widget.AutoLinearLayout mboundView0;
    @NonNull
    private final com.hy.frame.widget.AutoTextView mboundView3;

    public FMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the root plus the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the local field ids 0 and 1, which executeBindings uses for the click and
        // user registrations.
        super(bindingComponent, root, 2
            , (com.hy.frame.widget.AutoFrameLayout) bindings[6]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[8]
            , (com.hy.frame.widget.QRoundImage) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.hy.frame.widget.QTextView) bindings[7]
            );
        // Views found by tag have that tag cleared after lookup; the id-mapped views in slots 5 to
        // 10 are left as they are.
        this.imgHead.setTag(null);
        this.imgIdentityChange.setTag(null);
        this.imgMsg.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The AutoTextView in slot 3 has no public field and is kept privately because it receives
        // the user's model name.
        this.mboundView3 = (com.hy.frame.widget.AutoTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x8, which falls inside both masks 0xd and
        // 0xe, so the first rebind fills every bound view.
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
        // Only the id 43 is accepted, and it routes to setModel; any other id returns false and
        // changes nothing.
        if (43 == variableId) {
            setModel((com.dranorio.teaching.ui.maker.vm.MakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dranorio.teaching.ui.maker.vm.MakerViewModel Model) {
        // The field is written before the flag is set, so a rebind triggered by the flag already
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both the listeners and
            // the user views; for example, after setModel alone the flags equal 0x4, and both 0x4
            // & 0xd and 0x4 & 0xe are non-zero.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding hear that the model property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots used in executeBindings: 0 for the
        // click field and 1 for the user LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a flag; other property ids return
        // false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in 0xd but not in 0xe, so a new listener reassigns the click
                        // handlers and leaves the head image and name untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> ModelUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is in 0xe but not in 0xd, so a new user value updates the icon,
                        // visibility and name without resetting the listeners.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        java.lang.String modelUserHeadUrl = null;
        boolean modelUserIsCStyle = false;
        com.dranorio.teaching.ui.maker.vm.MakerViewModel model = mModel;
        android.view.View.OnClickListener modelClickGet = null;
        com.zy.gardener.bean.UserInfo modelUserValue = null;
        androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> modelUser = null;
        java.lang.String modelUserModelName = null;

        // 0xf is the union of the four source bits; when none is set, every view write below is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.click
                            modelClick = model.getClick();
                        }
                        // Registering even a null field moves the observer in slot 0 to whichever
                        // ObservableField the current model returns, dropping the old one.
                        updateRegistration(0, modelClick);


                        // A null model or a null field leaves modelClickGet null, which clears
                        // both click listeners below.
                        if (modelClick != null) {
                            // read model.click.get()
                            modelClickGet = modelClick.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.user
                            modelUser = model.getUser();
                        }
                        // Switches the LiveData observer in slot 1 to the current model's user, so
                        // later posts to it reach onChangeModelUser.
                        updateLiveDataRegistration(1, modelUser);


                        if (modelUser != null) {
                            // read model.user.getValue()
                            modelUserValue = modelUser.getValue();
                        }


                        // With no user value, the defaults stay: null head URL, null name and
                        // isCStyle false, which makes the identity switch icon visible.
                        if (modelUserValue != null) {
                            // read model.user.value.headUrl
                            modelUserHeadUrl = modelUserValue.getHeadUrl();
                            // read model.user.value.modelName
                            modelUserModelName = modelUserValue.getModelName();
                            // read model.user.value.isCStyle
                            modelUserIsCStyle = modelUserValue.isCStyle();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            // Records in the local copy which branch of the visibility choice
                            // applies; this copy is not written back to mDirtyFlags.
                            if(modelUserIsCStyle) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both the head image and the message icon share the one listener, so the handler has
            // to tell them apart by the view it receives.
            this.imgHead.setOnClickListener(modelClickGet);
            this.imgMsg.setOnClickListener(modelClickGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.zy.gardener.utils.ImageUtils.setIcon(this.imgHead, modelUserHeadUrl);
            // A user marked isCStyle hides the identity switch icon with GONE; every other case,
            // including a null user, shows it.
            this.imgIdentityChange.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelUserIsCStyle ? android.view.View.GONE : android.view.View.VISIBLE));
            // The binding adapter handles a null name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.click
        flag 1 (0x2L): model.user
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.user.value.isCStyle ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.user.value.isCStyle ? View.GONE : View.VISIBLE
    flag mapping end*/
}
