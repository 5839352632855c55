/*
 * Implements FMineBinding by turning a MineViewModel into view state. setModel and the three
 * observer callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes those bits, reads the model, and writes only the views tied to the parts that changed.
 * Three observable sources sit in registration slots 0 to 2: the message count LiveData, the click
 * listener ObservableField and the user LiveData. Each dirty bit maps to one of these sources, or
 * to the model as a whole, as the flag table at the end lists.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zy.gardener.R;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.kt.viewmodel.MineViewModel;
import com.zy.gardener.utils.ImageUtils;

public class FMineBindingImpl extends FMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_head, 13);
    }
    // views
    @NonNull
    private final com.hy.frame.widget.AutoFrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slot 0 for the root, slots 1 to 12 for tagged views and slot
        // 13 for lly_head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot each for msgCount, click and user, which match the
        // cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.hy.frame.widget.QRoundImage) bindings[2]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[13]
            , (com.hy.frame.widget.QTextView) bindings[12]
            , (com.hy.frame.widget.QTextView) bindings[6]
            , (com.hy.frame.widget.QTextView) bindings[7]
            , (com.hy.frame.widget.QTextView) bindings[8]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[9]
            , (com.hy.frame.widget.QTextView) bindings[10]
            , (com.hy.frame.widget.QTextView) bindings[11]
            , (com.hy.frame.widget.AutoTextView) bindings[4]
            , (com.hy.frame.widget.AutoTextView) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the views'
        // tags are free once the binding is built.
        this.imgHead.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMenuContactUs.setTag(null);
        this.txtMenuData.setTag(null);
        this.txtMenuMaker.setTag(null);
        this.txtMenuMeeting.setTag(null);
        this.txtMenuMsg.setTag(null);
        this.txtMenuMsgCount.setTag(null);
        this.txtMenuSetting.setTag(null);
        this.txtName.setTag(null);
        this.txtTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three section masks (0x19, 0x1a, 0x1c), so a full
                // invalidate makes executeBindings recompute every section.
                mDirtyFlags = 0x10L;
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
        // 43: binding id of the "model" variable
        if (43 == variableId) {
            // A value that is not a MineViewModel fails this cast with a ClassCastException.
            setModel((com.zy.gardener.kt.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zy.gardener.kt.viewmodel.MineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is also in all three section masks, because a new model means every
            // observable has to be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Tells anyone observing this binding that the model property changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the slot numbers given to updateLiveDataRegistration and
                // updateRegistration in executeBindings matching these cases.
                return onChangeModelMsgCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMsgCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMsgCount, int fieldId) {
        // Only a whole-object notification (field id 0) marks msgCount dirty; any other field id
        // returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes executeBindings re-read click and reset the listeners on all
                    // eight clickable views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the user section, which updates the avatar, the names
                    // and the style-based visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means that a change arriving during
        // this pass sets new bits and triggers another rebind, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every section of this pass works with the same
        // model even if setModel runs meanwhile.
        MineViewModel model = mModel;
        MutableLiveData<Integer> modelMsgCount = null;
        Integer modelMsgCountGetValue = null;
        boolean modelMsgCountGT99 = false;
        boolean modelMsgCountGT0 = false;
        int modelMsgCountGT0ViewVISIBLEViewGONE = 0;
        String modelMsgCountToString = null;
        String modelMsgCountText = null;
        ObservableField<View.OnClickListener> modelClick = null;
        View.OnClickListener modelClickGet = null;
        MutableLiveData<UserInfo> modelUser = null;
        UserInfo modelUserGetValue = null;
        boolean modelUserIsCStyle = false;
        boolean modelUserIsCStyle2 = false;
        int modelUserIsCStyleViewGONEViewVISIBLE = 0;
        int modelUserIsCStyleViewVISIBLEViewGONE = 0;
        String modelUserName = null;
        String modelUserHeadUrl = null;
        String modelUserNameStr = null;

        // 0x1f covers every source bit, so a pass that only carries branch bits from an earlier
        // run does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when msgCount changed (0x1), the model changed (0x8) or a full invalidate
            // happened (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read model.msgCount
                    modelMsgCount = model != null ? model.getMsgCount() : null;
                    // Re-points slot 0 at the current LiveData so later value changes reach
                    // onChangeModelMsgCount; LiveData is only observed once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, modelMsgCount);


                    if (modelMsgCount != null) {
                        // read model.msgCount.getValue()
                        modelMsgCountGetValue = modelMsgCount.getValue();
                    }


                    // safeUnbox turns a null count into 0. For example, null gives 0, so the badge
                    // is set GONE, while 150 makes both comparisons true.
                    int modelMsgCountUnbox = ViewDataBinding.safeUnbox(modelMsgCountGetValue);
                    // read (model.msgCount.getValue()) > (99)
                    modelMsgCountGT99 = modelMsgCountUnbox > 99;
                    // read (model.msgCount.getValue()) > (0)
                    modelMsgCountGT0 = modelMsgCountUnbox > 0;
                // The 0x800 and 0x1000 bits only live in this local copy and record which branch
                // of the text ternary is taken; only 0x800 is checked later, to build the string
                // form when the count is 99 or less.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelMsgCountGT99) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelMsgCountGT0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (model.msgCount.getValue()) > (0) ? VISIBLE : GONE
                    modelMsgCountGT0ViewVISIBLEViewGONE = ((modelMsgCountGT0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.click
                    modelClick = model != null ? model.getClick() : null;
                    // A plain ObservableField uses updateRegistration rather than the LiveData
                    // variant, and watches slot 1.
                    updateRegistration(1, modelClick);


                    // When the model or click is null, the listener stays null, and the views
                    // below get their click listeners removed.
                    if (modelClick != null) {
                        // read model.click.get()
                        modelClickGet = (modelClick.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.user
                    modelUser = model != null ? model.getUser() : null;
                    // Slot 2 is re-registered on each pass so that a model swap stops observing
                    // the old user LiveData.
                    updateLiveDataRegistration(2, modelUser);


                    if (modelUser != null) {
                        // read model.user.getValue()
                        modelUserGetValue = modelUser.getValue();
                    }


                    // When the user is null, both style flags stay false and the name, head URL
                    // and name string stay null, so the non-C-style visibilities apply.
                    if (modelUserGetValue != null) {
                        // read model.user.getValue().isCStyle()
                        modelUserIsCStyle = modelUserGetValue.isCStyle();
                        // read model.user.getValue().getName()
                        modelUserName = modelUserGetValue.getName();
                        // read model.user.getValue().isCStyle()
                        modelUserIsCStyle2 = modelUserGetValue.isCStyle();
                        // read model.user.getValue().getHeadUrl()
                        modelUserHeadUrl = modelUserGetValue.getHeadUrl();
                        // read model.user.getValue().getNameStr()
                        modelUserNameStr = modelUserGetValue.getNameStr();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelUserIsCStyle) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(modelUserIsCStyle2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read model.user.getValue().isCStyle() ? GONE : VISIBLE
                    modelUserIsCStyleViewGONEViewVISIBLE = ((modelUserIsCStyle) ? (View.GONE) : (View.VISIBLE));
                    // read model.user.getValue().isCStyle() ? VISIBLE : GONE
                    modelUserIsCStyleViewVISIBLEViewGONE = ((modelUserIsCStyle2) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Builds the string only when the count is 99 or less. For example, 42 becomes "42"; above
        // 99 this step is skipped because "99+" is used.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ("" + (model.msgCount.getValue()))
            modelMsgCountToString = "" + modelMsgCountGetValue;
        }
        // For example, 150 yields "99+" and 7 yields "7".
        if ((dirtyFlags & 0x19L) != 0) {
            // read (model.msgCount.getValue()) > (99) ? "99+" : ("" + (model.msgCount.getValue()))
            modelMsgCountText = modelMsgCountGT99 ? "99+" : modelMsgCountToString;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same listener goes to all eight clickable views, so the listener has to tell
            // them apart by the view it receives.
            this.imgHead.setOnClickListener(modelClickGet);
            this.txtMenuContactUs.setOnClickListener(modelClickGet);
            this.txtMenuData.setOnClickListener(modelClickGet);
            this.txtMenuMaker.setOnClickListener(modelClickGet);
            this.txtMenuMeeting.setOnClickListener(modelClickGet);
            this.txtMenuMsg.setOnClickListener(modelClickGet);
            this.txtMenuMsgCount.setOnClickListener(modelClickGet);
            this.txtMenuSetting.setOnClickListener(modelClickGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // ImageUtils.setIcon loads the head URL into imgHead; with no user it is given null.
            ImageUtils.setIcon(this.imgHead, modelUserHeadUrl);
            this.mboundView1.setVisibility(modelUserIsCStyleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelUserIsCStyleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtName, modelUserName);
            TextViewBindingAdapter.setText(this.txtTypeName, modelUserNameStr);
            // txtTypeName shares mboundView3's visibility, so both hide for a C-style user.
            this.txtTypeName.setVisibility(modelUserIsCStyleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.txtMenuMsgCount, modelMsgCountText);
            // Text and visibility are set together so that the badge text and whether it shows
            // always come from the same count.
            this.txtMenuMsgCount.setVisibility(modelMsgCountGT0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.msgCount
        flag 1 (0x2L): model.click
        flag 2 (0x4L): model.user
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): (model.msgCount.getValue()) > (0) ? VISIBLE : GONE
        flag 6 (0x40L): (model.msgCount.getValue()) > (0) ? VISIBLE : GONE
        flag 7 (0x80L): model.user.getValue().isCStyle() ? VISIBLE : GONE
        flag 8 (0x100L): model.user.getValue().isCStyle() ? VISIBLE : GONE
        flag 9 (0x200L): model.user.getValue().isCStyle() ? GONE : VISIBLE
        flag 10 (0x400L): model.user.getValue().isCStyle() ? GONE : VISIBLE
        flag 11 (0x800L): (model.msgCount.getValue()) > (99) ? "99+" : ("" + (model.msgCount.getValue()))
        flag 12 (0x1000L): (model.msgCount.getValue()) > (99) ? "99+" : ("" + (model.msgCount.getValue()))
    flag mapping end*/
}
