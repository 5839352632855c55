/*
 * Fills one message row from an UnreadMessageBean. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the item and its nested news message to set an
 * icon, publisher name, details, a marker image and a time across six views. mDirtyFlags, guarded
 * by synchronized(this), is shared between setters and the binding pass. Bit 0x1 is the item and
 * 0x4 a full redraw, and both are tested together with mask 0x5.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemApproveBindingImpl extends ItemApproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These hold binding indexes 0 to 5: the root, publisher icon, publisher name, details, a
     * marker image whose visibility follows reserved1, and the time.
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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, one per tagged view, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Registers the binding on its root and forces the first full bind via invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-redraw bit, and assigning it replaces the initial all-ones
                // value.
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
        // 37 selects item and 78 selects type. Any other id returns false and changes nothing.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.UnreadMessageBean) variable);
        }
        else if (78 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.UnreadMessageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(37) signals listeners that item changed before the rebind is
        // scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Only stores the value, with no dirty bit, notify or rebind. executeBindings never reads
        // mType.
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside an existing item appear only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setItem during the pass schedules a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.UnreadMessageBean Item = mItem;
        java.lang.String beanPublisherName = null;
        java.lang.String beanNewsMessageDetails = null;
        java.lang.String beanNewsMessageDetailsTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanNewsMessageReserved1 = 0;
        boolean beanNewsMessagePublisherName = false;
        java.lang.String beanNewsMessagePublisherUrl = null;
        com.zy.gardener.bean.NewsMessageBean beanNewsMessage = null;
        boolean beanReserved1Equals0 = false;
        int beanPublisherNameViewGONEViewVISIBLE = 0;
        int beanReserved1Equals0ViewVISIBLEViewGONE = 0;

        // Runs when the item changed or a full redraw was requested. With a null item, or a null
        // newsMessage(), the reads are skipped and defaults apply: texts and URL are null,
        // isPublisherName is false and reserved1 is 0.
        if ((dirtyFlags & 0x5L) != 0) {


                if (Item != null) {
                    // read item.publisherName()
                    beanPublisherName = Item.publisherName();
                    // read item.newsMessage()
                    beanNewsMessage = Item.newsMessage();
                    // read item.reserved1
                    androidxDatabindingViewDataBindingSafeUnboxBeanNewsMessageReserved1 = Item.getReserved1();
                }


                if (beanNewsMessage != null) {
                    // read item.newsMessage().details
                    beanNewsMessageDetails = beanNewsMessage.getDetails();
                    // read item.newsMessage().detailsTime
                    beanNewsMessageDetailsTime = beanNewsMessage.getDetailsTime();
                    // read item.newsMessage().publisherUrl
                    beanNewsMessagePublisherUrl = beanNewsMessage.getPublisherUrl();
                    // read item.newsMessage().publisherName
                    beanNewsMessagePublisherName = beanNewsMessage.isPublisherName();
                }
            // Records the publisher-name branch (0x40 or 0x20) in the local flags only. The
            // reserved1 branch (0x10 or 0x8) is recorded the same way below.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanNewsMessagePublisherName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.reserved1 == 0
                beanReserved1Equals0 = ((androidxDatabindingViewDataBindingSafeUnboxBeanNewsMessageReserved1) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(beanReserved1Equals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read beanNewsMessagePublisherName ? View.GONE : View.VISIBLE
                beanPublisherNameViewGONEViewVISIBLE = ((beanNewsMessagePublisherName) ? (View.GONE) : (View.VISIBLE));
                // read item.reserved1 == 0 ? View.VISIBLE : View.GONE
                beanReserved1Equals0ViewVISIBLEViewGONE = ((beanReserved1Equals0) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes all six views at once. For example, isPublisherName true hides the name view
        // although its text is still set, and reserved1 equal to 3 hides the marker image. With a
        // null item both stay visible and the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon URL comes from the nested news message, while the name text comes from the
            // item's own publisherName().
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, beanNewsMessagePublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPublisherName);
            this.mboundView2.setVisibility(beanPublisherNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNewsMessageDetails);
            this.mboundView4.setVisibility(beanReserved1Equals0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanNewsMessageDetailsTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
