/*
 * Fills one approval-record row from an ApprovalRecordBean. setBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads the bean and writes a photo, name,
 * time, leave type, leave start and end, and a colored status into eight views. One long,
 * mDirtyFlags, guarded by synchronized(this), is shared by the setters and the binding pass: bit
 * 0x1 means the bean changed and bit 0x2 means a full redraw. Higher bits are set only on a local
 * copy during a pass, to record which branch of each condition was taken.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemApprovalRecordBindingImpl extends ItemApprovalRecordBinding  {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These hold binding indexes 0 to 7: the row root, the photo, then six text views. mboundView7
     * carries the status text and its color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemApprovalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 8 slots, one per tagged view,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemApprovalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker from the view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root so the binding can be found from it, then invalidateAll forces the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 is the full-redraw bit, and the 0x3 mask in
                // executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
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
        // 4 is the numeric id this binding uses for the bean variable. Any other id changes
        // nothing and returns false, so the caller knows it was not accepted.
        if (4 == variableId) {
            setBean((com.zy.gardener.bean.ApprovalRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.bean.ApprovalRecordBean Bean) {
        // The field is written before the dirty bit, so a pass triggered by requestRebind sees the
        // new bean. notifyPropertyChanged(4) tells listeners on this binding that bean changed.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means a setBean arriving while views
        // update sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanLeaveTypeEquals1 = false;
        java.lang.String beanLeaveEndTime = null;
        boolean beanIsStopOrSuc = false;
        java.lang.String beanLeaveTime = null;
        int beanIsStopOrSucTextColor = 0;
        java.lang.String beanIsStopOrSucStatusText = null;
        java.lang.String beanStatusText = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanLeaveType = 0;
        java.lang.String beanName = null;
        com.zy.gardener.bean.ApprovalRecordBean Bean = mBean;
        java.lang.String beanLeaveStartTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanApplyStatus = 0;
        java.lang.String beanStudentUrl = null;
        boolean beanUnderReview = false;
        java.lang.String beanDetailsTime = null;

        // Mask 0x3 means the bean was replaced or a full redraw was requested. With a null bean
        // every read is skipped and the defaults stand: leaveType and applyStatus are 0 and all
        // texts are null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.leaveEndTime
                    beanLeaveEndTime = Bean.getLeaveEndTime();
                    // read bean.leaveStartTime
                    beanLeaveStartTime = Bean.getLeaveStartTime();
                    // read bean.leaveType
                    androidxDatabindingViewDataBindingSafeUnboxBeanLeaveType = Bean.getLeaveType();
                    // read bean.applyStatus
                    androidxDatabindingViewDataBindingSafeUnboxBeanApplyStatus = Bean.getApplyStatus();
                    // read bean.name
                    beanName = Bean.getName();
                    // read bean.studentUrl
                    beanStudentUrl = Bean.getStudentUrl();
                    // read bean.detailsTime
                    beanDetailsTime = Bean.getDetailsTime();
                }


                // read bean.leaveType == 1
                beanLeaveTypeEquals1 = (androidxDatabindingViewDataBindingSafeUnboxBeanLeaveType) == (1);
                // read bean.applyStatus == 2
                beanIsStopOrSuc = (androidxDatabindingViewDataBindingSafeUnboxBeanApplyStatus) == (2);
                // read bean.applyStatus == 1
                beanUnderReview = (androidxDatabindingViewDataBindingSafeUnboxBeanApplyStatus) == (1);
            // Marks the chosen branch of each condition in the local flag copy: 0x20 or 0x10 for
            // leave type, 0x8 or 0x4 for status 2, and 0x80 or 0x40 for status 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanLeaveTypeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(( dirtyFlags & 0x3L) != 0) {
                if(beanIsStopOrSuc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(( dirtyFlags & 0x40L) != 0) {
                if(beanIsStopOrSuc) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x40 is set here when applyStatus is not 1, which lets the pass/fail text below
            // be computed.
            if(( dirtyFlags & 0x3L) != 0) {
                if(beanUnderReview) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // read bean.leaveType == 1 ? sick leave : personal leave
                beanLeaveTime = ((beanLeaveTypeEquals1) ? ("\u75c5\u5047") : ("\u4e8b\u5047"));
                // read beanIsStopOrSuc ? @color/colorbottomBar : @color/colorfe4800
                beanIsStopOrSucTextColor = getColorFromResource(mboundView7, (beanIsStopOrSuc) ? (R.color.colorbottomBar) : (R.color.colorfe4800));
        }

            // the pass/fail text is only needed when the record is not under review
            if ((dirtyFlags & 0x40L) != 0) {
                    // read beanIsStopOrSuc ? @string/examination_passed : @string/audit_not_passed
                    beanIsStopOrSucStatusText = ((beanIsStopOrSuc) ? (mboundView7.getResources().getString(R.string.examination_passed)) : (mboundView7.getResources().getString(R.string.audit_not_passed)));
            }
        // Under-review status 1 shows the under_review string, and otherwise the pass/fail text is
        // used. For example, applyStatus 2 gives examination_passed with colorbottomBar.
        // applyStatus 3, or a null bean, gives audit_not_passed with colorfe4800.
        if ((dirtyFlags & 0x3L) != 0) {
                    beanStatusText = ((beanUnderReview) ? (mboundView7.getResources().getString(R.string.under_review)) : (beanIsStopOrSucStatusText));
        }
        // All eight views are written together whenever the bean or the full-redraw bit changed,
        // so even a null bean clears the texts and sets the status color.
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo URL, possibly null, is passed straight to ImageUtils.setIcon.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, beanStudentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDetailsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanLeaveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanLeaveStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanLeaveEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanStatusText);
            // The color was resolved from resources through mboundView7 in the branch above.
            this.mboundView7.setTextColor(beanIsStopOrSucTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
