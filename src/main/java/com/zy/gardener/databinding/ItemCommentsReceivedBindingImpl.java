/*
 * Binds the received-comment row: it keeps the ten views of the layout, records which inputs
 * changed in a dirty bitmask, and on each binding pass copies fields of the UnreadMessageBean and
 * its nested news message into text, images and visibility. setItem sets bit 0x1 and invalidateAll
 * sets 0x2, and both request a rebind. executeBindings later takes and clears the bits under the
 * object lock and writes to the views only when 0x1 or 0x2 is present. No observable fields are
 * watched, so a changed bean shows up only after setItem is called again or the binding is
 * invalidated.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCommentsReceivedBindingImpl extends ItemCommentsReceivedBinding {

    /**
     * No included layouts and no views referenced only by id, so mapBindings collects just the
     * bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views indexed by binding position,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentsReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that mapBindings used to locate a view is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers this binding on the root view, after which invalidateAll schedules the first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which is enough because executeBindings tests 0x3, so
                // 0x2 alone triggers every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the "item" variable
        if (37 == variableId) {
            // A value of any other type bound to this id makes the cast throw ClassCastException.
            setItem((com.zy.gardener.bean.UnreadMessageBean) variable);
        }
        else {
            // Unknown ids are ignored and reported back as false, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.UnreadMessageBean Item) {
        // The field is written before the flag is set, so the pass that sees the flag reads the
        // new item; notifyPropertyChanged then notifies observers of id 37 and requestRebind
        // schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem that arrives while views
        // are being written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default, so a null item leaves strings null, flags false and
        // reserved1 0: mboundView3 and mboundView8 become GONE, mboundView4 VISIBLE, mboundView6
        // VISIBLE and mboundView7 GONE.
        com.zy.gardener.bean.UnreadMessageBean mItem = this.mItem;
        java.lang.String mItemPublisherUrl = null;
        boolean mItemIsMyComment = false;
        java.lang.String mItemComment = null;
        int mItemReserved1 = 0;
        int mItemIsMyCommentViewVISIBLEViewGONE = 0;
        java.lang.String mItemNewsMessageDetails = null;
        java.lang.String mItemPublisherName = null;
        java.lang.String mItemNewsMessageDetailsTime = null;
        java.lang.String mItemNewsMessagePublisherContent = null;
        java.lang.String mItemNewsMessageUrl = null;
        int mItemIsShowImageViewVISIBLEViewGONE = 0;
        int mItemIsShowImageViewGONEViewVISIBLE = 0;
        boolean mItemIsShowImage = false;
        int mItemReserved1Int0ViewVISIBLEViewGONE = 0;
        com.zy.gardener.bean.NewsMessageBean mItemNewsMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each accessor is called once and its result cached in a local, so all view
                // writes below use the same snapshot of the item.
                if (mItem != null) {
                    // read mItem.comment
                    mItemComment = mItem.comment();
                    // read mItem.isMyComment
                    mItemIsMyComment = mItem.isMyComment();
                    // read mItem.publisherName
                    mItemPublisherName = mItem.publisherName();
                    // read mItem.isShowImage
                    mItemIsShowImage = mItem.isShowImage();
                    // read mItem.newsMessage
                    mItemNewsMessage = mItem.newsMessage();
                    // read mItem.reserved1
                    mItemReserved1 = mItem.getReserved1();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemIsMyComment) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemIsShowImage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(!mItemIsShowImage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemReserved1 == 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // The comment view mboundView8 and the marker mboundView3 are shown only when
                // isMyComment is true, and both share this one computed value.
                mItemIsMyCommentViewVISIBLEViewGONE = ((mItemIsMyComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mItemIsShowImageViewVISIBLEViewGONE = ((mItemIsShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // mboundView6 and mboundView7 get opposite values, so exactly one of the publisher
                // text and the image is shown; with isShowImage true the image is VISIBLE and the
                // text GONE.
                mItemIsShowImageViewGONEViewVISIBLE = ((mItemIsShowImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (mItem.reserved1) == (0) ? View.VISIBLE : View.GONE
                mItemReserved1Int0ViewVISIBLEViewGONE = (((mItemReserved1) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null news message, including the case where the item itself was null, leaves
                // all five nested strings null, the avatar url among them.
                if (mItemNewsMessage != null) {
                    // read mItem.newsMessage.details
                    mItemNewsMessageDetails = mItemNewsMessage.getDetails();
                    // read mItem.newsMessage.publisherContent
                    mItemNewsMessagePublisherContent = mItemNewsMessage.getPublisherContent();
                    // read mItem.newsMessage.detailsTime
                    mItemNewsMessageDetailsTime = mItemNewsMessage.getDetailsTime();
                    // read mItem.newsMessage.publisherUrl
                    mItemPublisherUrl = mItemNewsMessage.getPublisherUrl();
                    // read mItem.newsMessage.url
                    mItemNewsMessageUrl = mItemNewsMessage.getUrl();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar url is read from the nested news message rather than from the item, and
            // it is handed to ImageUtils even when it is null.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, mItemPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemPublisherName);
            this.mboundView3.setVisibility(mItemIsMyCommentViewVISIBLEViewGONE);
            // mboundView4 is visible only while reserved1 equals 0; for example reserved1 of 1
            // hides it.
            this.mboundView4.setVisibility(mItemReserved1Int0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mItemNewsMessageDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mItemNewsMessagePublisherContent);
            this.mboundView6.setVisibility(mItemIsShowImageViewGONEViewVISIBLE);
            com.zy.gardener.utils.ImageUtils.setRectangleIcon(this.mboundView7, mItemNewsMessageUrl);
            this.mboundView7.setVisibility(mItemIsShowImageViewVISIBLEViewGONE);
            // Both visibility and text of mboundView8 are set on every pass, so a hidden comment
            // view still holds the latest comment.
            this.mboundView8.setVisibility(mItemIsMyCommentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mItemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mItemNewsMessageDetailsTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the constructor registered zero local observable
        // fields, so no field change needs a rebind.
        return false;
    }
}
