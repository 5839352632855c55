/*
 * Keeps the f_yw views in step with a YwViewModel. An attendance LiveData drives four formatted
 * counters, a user LiveData drives the head image and an identity-change icon's visibility, and
 * one observable click listener is shared by four views. Five dirty bits record what changed: 0x1
 * attendance, 0x2 click, 0x4 user, 0x8 a new model, and 0x10 a full invalidation. setModel and the
 * change callbacks set bits and request a rebind. executeBindings snapshots and clears the bits,
 * re-reads and re-registers only the groups whose mask matches, then writes those groups' views.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class FYwBindingImpl extends FYwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 25 hold views found only by id. Slots 0 to 10 are the views the layout marks
        // for binding, which the constructor untags below.
        sViewsWithIds.put(R.id.statistics_data, 11);
        sViewsWithIds.put(R.id.check_data, 12);
        sViewsWithIds.put(R.id.toolBar, 13);
        sViewsWithIds.put(R.id.base_cToolBar, 14);
        sViewsWithIds.put(R.id.txt_msg_count, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.rv_menu, 17);
        sViewsWithIds.put(R.id.layout_indicator, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.txt_banner_title, 20);
        sViewsWithIds.put(R.id.lay_indicator, 21);
        sViewsWithIds.put(R.id.img_banner_thumb, 22);
        sViewsWithIds.put(R.id.layout_kq_bg, 23);
        sViewsWithIds.put(R.id.cp_view, 24);
        sViewsWithIds.put(R.id.rv_report, 25);
    }
    // views
    @NonNull
    private final com.hy.frame.widget.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FYwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: eleven marked views plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FYwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves registration slots 0 to 2 for atte, click and user, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.zy.gardener.view.MakerBanner) bindings[19]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (com.dranorio.teaching.widget.CircleProgressView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.hy.frame.widget.QRoundImage) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[10]
            , (com.zy.gardener.view.IndicatorLayout) bindings[18]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.hy.frame.widget.QTextView) bindings[20]
            , (com.hy.frame.widget.QTextView) bindings[15]
            );
        // Clears the binding tags mapBindings used to locate each marked view.
        this.imgHead.setTag(null);
        this.imgIdentityChange.setTag(null);
        this.imgMsg.setTag(null);
        this.layoutCz.setTag(null);
        this.layoutKq.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because each group mask (0x19, 0x1a, 0x1c) contains it, so
                // the next pass re-reads every value.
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
        // 43 is the model's property id. Any other id leaves the binding untouched and returns
        // false.
        if (43 == variableId) {
            setModel((com.zy.gardener.kt.viewmodel.YwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zy.gardener.kt.viewmodel.YwViewModel Model) {
        this.mModel = Model;
        // 0x8 is in every group mask, so a new model refreshes the attendance, click and user
        // views together and re-registers observers on the new model's holders.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAtte((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.YwAttendanceBean>) object, fieldId);
            case 1 :
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAtte(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.YwAttendanceBean> ModelAtte, int fieldId) {
        // fieldId 0 marks a change to the whole holder. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x1a mask contains, so only the four click listeners are
     * rewritten.
     */
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, selecting the user group: the head image and the identity icon.
     */
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a holder is null: counters become 0, strings
        // null, visibility VISIBLE and the listener null.
        com.zy.gardener.bean.YwAttendanceBean modelAtte = null;
        java.lang.String modelUserHeadUrl = null;
        androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.YwAttendanceBean> modelAtte1 = null;
        boolean modelUserCStyle = false;
        android.view.View.OnClickListener modelClickGetValue = null;
        int modelUserCStyleViewGONE = 0;
        java.lang.String modelAtteNumJavaLangStringGetRoot = null;
        com.zy.gardener.kt.viewmodel.YwViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.zy.gardener.bean.UserInfo> modelUser = null;
        java.lang.String modelAtteAttend = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        java.lang.String modelAtteAttendanceJavaLangStringGetRoot = null;
        int modelAtteNum = 0;
        int modelAtteNumGet = 0;
        int modelAtteAttendanceNum = 0;
        java.lang.String modelAtteAbsenceJavaLangStringGetRoot = null;
        com.zy.gardener.bean.UserInfo modelUserGetValue = null;

        // 0x1f is the union of all five bits. When none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.atte
                        modelAtte1 = model.getAtte();
                    }
                    // Re-registers slot 0 on every pass in this group, so a new model's LiveData
                    // is observed in place of the old one, and a null holder clears the slot.
                    updateLiveDataRegistration(0, modelAtte1);


                    if (modelAtte1 != null) {
                        // read model.atte.getValue()
                        modelAtte = modelAtte1.getValue();
                    }


                    if (modelAtte != null) {
                        // read model.atte.getValue().getAbsenceNum()
                        modelAtteNum = modelAtte.getAbsenceNum();
                        // read model.atte.getValue().getNum()
                        modelAtteNumGet = modelAtte.getNum();
                        // read model.atte.getValue().getAttendanceNum()
                        modelAtteAttendanceNum = modelAtte.getAttendanceNum();
                        // read model.atte.getValue().getAttend()
                        modelAtteAttend = modelAtte.getAttend();
                    }


                    // read mboundView9.getResources().getString(R.string.workbench_people, model.atte.getValue().getAbsenceNum())
                    modelAtteAbsenceJavaLangStringGetRoot = mboundView9.getResources().getString(R.string.workbench_people, modelAtteNum);
                    // read mboundView7.getResources().getString(R.string.workbench_people, model.atte.getValue().getNum())
                    modelAtteNumJavaLangStringGetRoot = mboundView7.getResources().getString(R.string.workbench_people, modelAtteNumGet);
                    // read mboundView8.getResources().getString(R.string.workbench_people, model.atte.getValue().getAttendanceNum())
                    modelAtteAttendanceJavaLangStringGetRoot = mboundView8.getResources().getString(R.string.workbench_people, modelAtteAttendanceNum);
                    // read mboundView6.getResources().getString(R.string.workbench_percentage, model.atte.getValue().getAttend())
                    modelAtteAttend = mboundView6.getResources().getString(R.string.workbench_percentage, modelAtteAttend);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.click
                        modelClick = model.getClick();
                    }
                    // Slot 1 uses updateRegistration rather than the LiveData variant because
                    // click is an ObservableField.
                    updateRegistration(1, modelClick);


                    if (modelClick != null) {
                        // read model.click.get()
                        modelClickGetValue = modelClick.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }
                    updateLiveDataRegistration(2, modelUser);


                    if (modelUser != null) {
                        // read model.user.getValue()
                        modelUserGetValue = modelUser.getValue();
                    }


                    if (modelUserGetValue != null) {
                        // read model.user.getValue().isCStyle()
                        modelUserCStyle = modelUserGetValue.isCStyle();
                        // read model.user.getValue().getHeadUrl()
                        modelUserHeadUrl = modelUserGetValue.getHeadUrl();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelUserCStyle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.user.getValue().isCStyle() ? View.GONE : View.VISIBLE
                    modelUserCStyleViewGONE = ((modelUserCStyle) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The write phase uses the same masks as the read phase, so views are touched only for
        // groups whose values were just computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // One listener serves all four views. With no model or no click value, null is set,
            // which drops any earlier listener.
            this.imgHead.setOnClickListener(modelClickGetValue);
            this.imgMsg.setOnClickListener(modelClickGetValue);
            this.layoutCz.setOnClickListener(modelClickGetValue);
            this.layoutKq.setOnClickListener(modelClickGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The head URL is passed to ImageUtils.setIcon even when it is null.
            com.zy.gardener.utils.ImageUtils.setIcon(this.imgHead, modelUserHeadUrl);
            this.imgIdentityChange.setVisibility(modelUserCStyleViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with equal counts do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelAtteAttend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelAtteNumJavaLangStringGetRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAtteAttendanceJavaLangStringGetRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelAtteAbsenceJavaLangStringGetRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
