/*
 * Pushes a GiftRedemptionBean into a RelativeLayout row: an image loaded from the goods URL, four
 * texts (class name, student name, goods name, price) and the tvSave status label. setItem stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock and works in stages. The first stage reads the bean, picks tvSave's
 * background from isBg and tests whether statusType() is 1. The second stage tests for 2 to pick
 * the text and color, the third merges both choices, and the last writes all the views.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * 礼物兑换记录
 */
public class ItemGiftRedemptionBindingImpl extends ItemGiftRedemptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its image is set through ImageUtils.setRectangleIcon during binding.
     */
    @NonNull
    private final com.hy.frame.widget.QRoundImage mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGiftRedemptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: indices 0 to 5 become the mboundView fields, and index 6 is
        // tvSave, which is passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGiftRedemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so edits inside the bean show only after setItem is called
        // again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hy.frame.widget.QRoundImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvSave's tag is cleared like the other views' tags, although its field lives in the
        // parent class.
        this.tvSave.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so tvSave gets a background, text and color before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still passes the 0x3 mask, so the next pass rebuilds
                // every view from mItem.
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
        // Only id 37 is accepted, the same id that setItem reports through notifyPropertyChanged.
        // A value of another type fails at the cast; null is accepted.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.GiftRedemptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.GiftRedemptionBean Item) {
        // Only the dirty bit is set under the lock. executeBindings reads mItem after clearing the
        // flags, so it sees the latest assignment.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setItem that arrives during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsBg = false;
        int itemStatusType = 0;
        java.lang.String itemGoodsUrl = null;
        java.lang.String itemStudentName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemYoyoprice = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemYoyopriceJavaLangString = null;
        com.zy.gardener.bean.GiftRedemptionBean item = mItem;
        java.lang.String itemGoodsName = null;
        java.lang.String itemClassName = null;
        android.graphics.drawable.Drawable itemIsBgTvSaveDrawable = null;
        boolean itemStatusTypeInt1 = false;
        boolean itemStatusTypeInt2 = false;
        int itemStatusTypeInt2TvSaveTextColor = 0;
        java.lang.String itemStatusTypeInt2TvSaveText = null;
        int itemStatusTypeInt1TvSaveTextColor = 0;
        java.lang.String itemStatusTypeInt1TvSaveText = null;

        // Stage one runs on any item change or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item there is no URL and the texts are null, the price is 0, isBg is
                // false and statusType is 0.
                if (item != null) {
                    // read item.goodsUrl
                    itemGoodsUrl = item.getGoodsUrl();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.isBg
                    androidxDatabindingViewDataBindingSafeUnboxItemIsBg = item.isBg();
                    // read item.yoyoprice
                    androidxDatabindingViewDataBindingSafeUnboxItemYoyoprice = item.getYoyoprice();
                    // read item.statusType()
                    itemStatusType = item.statusType();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the background branch in the local copy: 0x8 when isBg is true, 0x4 when
                // it is false.
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsBg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isBg ? @drawable/drawoble_45a738_circle : @drawable/drawoble_ffffff
                itemIsBgTvSaveDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemIsBg ? R.drawable.drawoble_45a738_circle : R.drawable.drawoble_ffffff);
                // read safeUnboxItemYoyoprice + ""
                androidxDatabindingViewDataBindingSafeUnboxItemYoyopriceJavaLangString = androidxDatabindingViewDataBindingSafeUnboxItemYoyoprice + "";
                // read item.statusType() == 1
                itemStatusTypeInt1 = (itemStatusType) == (1);
            // Status 1 sets 0x20 and 0x80, which leave 0x50 clear so stage two is skipped. Any
            // other status sets 0x10 and 0x40, which enable stage two's color and text choices.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusTypeInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

                // read item.statusType() == 2
                itemStatusTypeInt2 = (itemStatusType) == (2);
            // 0x10 gates the color choice and 0x40 gates the text choice. Both are set together
            // above, so for any status other than 1 both choices are made.
            if((dirtyFlags & 0x10L) != 0) {
                if(itemStatusTypeInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemStatusTypeInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // Example: status 2 gives white text; status 0, 3 or a null item gives colorTitle.
            if((dirtyFlags & 0x10L) != 0) {
                    // read item.statusType() == 2 ? @color/white : @color/colorTitle
                itemStatusTypeInt2TvSaveTextColor = itemStatusTypeInt2 ? getColorFromResource(tvSave, R.color.white) : getColorFromResource(tvSave, R.color.colorTitle);
            }
            // Example: status 2 gives the confirmdeemed string; any other status other than 1
            // gives the redeemed string.
            if((dirtyFlags & 0x40L) != 0) {
                    // read tvSave.getResources().getString(item.statusType() == 2 ? R.string.confirmdeemed : R.string.redeemed)
                itemStatusTypeInt2TvSaveText = tvSave.getResources().getString(itemStatusTypeInt2 ? R.string.confirmdeemed : R.string.redeemed);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.statusType() == 1 ? @string/unredeemed : text for other states
                itemStatusTypeInt1TvSaveText = itemStatusTypeInt1 ? tvSave.getResources().getString(R.string.unredeemed) : itemStatusTypeInt2TvSaveText;
                // read item.statusType() == 1 ? @color/colorff4800 : color for other states
                itemStatusTypeInt1TvSaveTextColor = itemStatusTypeInt1 ? getColorFromResource(tvSave, R.color.colorff4800) : itemStatusTypeInt2TvSaveTextColor;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the goods URL, which is null when the item is null.
            com.zy.gardener.utils.ImageUtils.setRectangleIcon(this.mboundView1, itemGoodsUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGoodsName);
            // The price is shown as a plain integer string: 150 becomes "150", and with no item it
            // shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemYoyopriceJavaLangString);
            // Background from isBg: drawoble_45a738_circle when true and drawoble_ffffff when
            // false, resolved with tvSave's context through AppCompatResources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSave, itemIsBgTvSaveDrawable);
            // Uses the merged status values. For status 1, stage two never ran, so its text and
            // color stay null and 0, but the merge picks the unredeemed string and colorff4800
            // instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, itemStatusTypeInt1TvSaveText);
            // The text color is set after the text; both come from the same status branch.
            this.tvSave.setTextColor(itemStatusTypeInt1TvSaveTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isBg ? @drawable/drawoble_45a738_circle : @drawable/drawoble_ffffff
        flag 3 (0x8L): item.isBg ? @drawable/drawoble_45a738_circle : @drawable/drawoble_ffffff
        flag 4 (0x10L): item.statusType() == 1 ? @color/colorff4800 : other color
        flag 5 (0x20L): item.statusType() == 1 ? @color/colorff4800 : other color
        flag 6 (0x40L): item.statusType() == 1 ? @string/unredeemed : other text
        flag 7 (0x80L): item.statusType() == 1 ? @string/unredeemed : other text
        flag 8 (0x100L): item.statusType() == 2 ? @color/white : @color/colorTitle
        flag 9 (0x200L): item.statusType() == 2 ? @color/white : @color/colorTitle
        flag 10 (0x400L): item.statusType() == 2 ? @string/confirmdeemed : @string/redeemed
        flag 11 (0x800L): item.statusType() == 2 ? @string/confirmdeemed : @string/redeemed
    flag mapping end*/
}
