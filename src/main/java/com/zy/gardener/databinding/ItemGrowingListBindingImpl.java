/*
 * Binds one row of a growing list: a selection icon, an avatar image, a name text and a status
 * label whose text, background and text color follow the item's countNum and bg values. setItem
 * and setType store their value, set a bit in mDirtyFlags, notify listeners and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed. Bit 0x1 stands for the item, 0x2 for type and 0x4 for a full refresh.
 * Higher bits live only inside one pass and record which branch each condition took. The icon's
 * visibility depends on both item and type.
 */
package com.zy.gardener.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.gardener.R;
import com.zy.gardener.utils.ImageUtils;

public class ItemGrowingListBindingImpl extends ItemGrowingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGrowingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views of the layout into an array indexed 0 to 4, which
        // the private constructor casts in that order, so the casts must match the layout's view
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGrowingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it, then
        // invalidateAll makes the first pass refresh every view before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone passes every mask tested in
                // executeBindings (0x5 and 0x7), so no other bit is needed for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 routes to setItem and 78 to setType; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails the cast.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.GrowingListBean) variable);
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
    public void setItem(@Nullable com.zy.gardener.bean.GrowingListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // pass are folded into one refresh.
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setter called during the pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.GrowingListBean Item = mItem;
        java.lang.Integer type = mType;
        boolean ItemCountNumParent = false;
        boolean typeInt1 = false;
        java.lang.String itemHeadURL = null;
        java.lang.String itemStudentName = null;
        int itemIsBg = 0;
        java.lang.String stringValueMboundView4ReviewedMboundViewAndroidStringNotReviewedMboundViewAndroidStringReviewed = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableNoSelectMboundView1AndroidDrawableYesDraw = null;
        boolean itemSelect = false;
        int itemCountNum = 0;
        boolean itemIsBgInt1 = false;
        boolean itemIsBgInt2 = false;
        boolean itemSelectNot = false;
        int colorMboundView4ColorbottombarMboundView4AndroidColorWhite = 0;
        Drawable itemIsBgInt2CircleDrawable = null;
        Drawable mboundView4Background = null;
        int mboundView4TextColor = 0;
        boolean typeInt1ItemCountNumParent = false;
        int mboundView1Visibility = 0;

        // Mask 0x5 is true when the item changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every value keeps its default: countNum 0, bg 0 and select false,
            // so the label reads not_reviewed and the icon is no_select_icon.
            if (Item != null) {
                itemCountNum = Item.getCountNum();
                itemHeadURL = Item.getHeadURL();
                itemStudentName = Item.getStudentName();
                itemIsBg = Item.isBg();
                itemSelect = Item.isSelect();
            }
            // read Item.countNum == 0
            ItemCountNumParent = (itemCountNum==0);
            // read Item.bg == 1
            itemIsBgInt1 = (itemIsBg==1);
            // read !Item.select
            itemSelectNot = !itemSelect;
            // Records each branch as a bit: 0x10 or 0x8 for countNum == 0, 0x40|0x4000 or
            // 0x20|0x2000 for bg == 1, and 0x400 or 0x200 for the select state; of these only 0x20
            // and 0x2000 are tested below.
            if((dirtyFlags & 0x5L)!= 0) {
                if(ItemCountNumParent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L)!= 0) {
                if(itemIsBgInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L)!= 0) {
                if(itemSelectNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A countNum of 0 shows not_reviewed, while 3 shows reviewed.
            if(ItemCountNumParent) {
                    stringValueMboundView4ReviewedMboundViewAndroidStringNotReviewedMboundViewAndroidStringReviewed = mboundView4.getResources().getString(R.string.not_reviewed);
            }
            else {
                    stringValueMboundView4ReviewedMboundViewAndroidStringNotReviewedMboundViewAndroidStringReviewed = mboundView4.getResources().getString(R.string.reviewed);
            }
            mboundView1AndroidDrawableNoSelectMboundView1AndroidDrawableYesDraw = itemSelectNot ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.no_select_icon) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.yes_select_icon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read type == 1
            typeInt1 = (safeUnbox(type)==1);
            if((dirtyFlags & 0x7L)!= 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        }
        // Bit 0x100 is set only when type is 1; countNum is read again here because after a
        // type-only change the item block above was skipped and ItemCountNumParent would still be
        // false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (Item != null) {
                itemCountNum = Item.getCountNum();
            }
            // read Item.countNum == 0
            ItemCountNumParent = (itemCountNum==0);
            if((dirtyFlags & 0x5L)!= 0) {
                if(ItemCountNumParent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Bits 0x20 and 0x2000 are set only when bg is not 1, and only inside the item block, so
        // itemIsBg here is the value just read from the item.
        if((dirtyFlags & 0x2020L)!= 0) {
                // read Item.bg == 2
                itemIsBgInt2 = (itemIsBg==2);
            if((dirtyFlags & 0x20L)!= 0) {
                    if(itemIsBgInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x2000L)!= 0) {
                    if(itemIsBgInt2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
        // For bg == 2 the label background is drawoble_45a738_circle; any other value except 1
        // gets drawoble_2045a738_circle.
        if((dirtyFlags & 0x20L) != 0) {
            if(itemIsBgInt2) {
                    itemIsBgInt2CircleDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_45a738_circle);
            }
            else {
                    itemIsBgInt2CircleDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_2045a738_circle);
            }
        }
        // bg == 2 gives white text; any other value except 1 gives colorbottomBar.
        if((dirtyFlags & 0x2000L) != 0) {
            if(itemIsBgInt2) {
                    colorMboundView4ColorbottombarMboundView4AndroidColorWhite = getColorFromResource(mboundView4, R.color.white);
            }
            else {
                    colorMboundView4ColorbottombarMboundView4AndroidColorWhite = getColorFromResource(mboundView4, R.color.colorbottomBar);
            }
        }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // bg 1 gets drawoble_ffffff with color666666 text; bg 2 gets the first circle with
            // white text; bg 0 gets the second circle with colorbottomBar text.
            if(itemIsBgInt1) {
                    mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_ffffff);
                    mboundView4TextColor = getColorFromResource(mboundView4, R.color.color666666);
            }
            else {
                    mboundView4Background = itemIsBgInt2CircleDrawable;
                    mboundView4TextColor = colorMboundView4ColorbottombarMboundView4AndroidColorWhite;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the icon is only shown for type 1 with a count of 0
            typeInt1ItemCountNumParent = typeInt1 ? ItemCountNumParent : false;
            if((dirtyFlags & 0x7L)!= 0) {
                // Bits 0x10000 and 0x8000 only record the visibility branch and are not read
                // afterwards.
                if(typeInt1ItemCountNumParent) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // GONE also frees the icon's space in the row; type 1 with countNum 0 is VISIBLE, type
            // 1 with countNum 2 or type 2 is GONE.
            mboundView1Visibility = typeInt1ItemCountNumParent ? View.VISIBLE : View.GONE;
        }
        // Item-driven views are rewritten only when the item changed or a full refresh is due; a
        // type-only change leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableNoSelectMboundView1AndroidDrawableYesDraw);
            // The head URL goes to ImageUtils.setIcon for mboundView2, and a null item passes
            // null.
            ImageUtils.setIcon(this.mboundView2, itemHeadURL);
            TextViewBindingAdapter.setText(this.mboundView3, itemStudentName);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueMboundView4ReviewedMboundViewAndroidStringNotReviewedMboundViewAndroidStringReviewed);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // Visibility is rewritten on an item or type change, since both feed the condition.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
