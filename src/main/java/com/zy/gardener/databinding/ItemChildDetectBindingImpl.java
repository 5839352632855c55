/*
 * Fills a row from a ChildDetectBean item and an Integer index. The setters and invalidateAll
 * record changes as bits in mDirtyFlags under synchronized(this) and call requestRebind.
 * executeBindings then takes and clears the bits, recomputes only the affected values and writes
 * them. Bit 0x1 marks the item, 0x2 the index and 0x4 a full refresh. The index goes to the first
 * text view, while the item supplies the time, temperature and status texts, the status color, and
 * the image's drawable and visibility.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemChildDetectBindingImpl extends ItemChildDetectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the layout_openWarning view in slot 6, which the private constructor
        // passes to the superclass as layoutOpenWarning.
        sViewsWithIds.put(R.id.layout_openWarning, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemChildDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 hold the views with binding expressions and index 6 holds
        // the layout_openWarning view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChildDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, that gate the view updates, so this one
                // bit refreshes every view.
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
        // Returns false for ids other than item and index, so the caller knows the variable was
        // not applied.
        boolean variableSet = true;
        // 37: item, 33: index
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ChildDetectBean) variable);
        }
        else if (33 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.ChildDetectBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is only in the 0x5 mask, so an item change leaves the index text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // 0x2 is only in the 0x6 mask, so an index change re-sets just the first text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock keeps bits set after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.ChildDetectBean item = mItem;
        java.lang.Integer index = mIndex;
        boolean itemIsNormal = false;
        java.lang.String itemTime = null;
        java.lang.String javaLangStringValueOfIndex2 = null;
        boolean itemIsNormal2 = false;
        int itemIsNormalViewVISIBLEViewGONE = 0;
        java.lang.String itemTemperatureString = null;
        java.lang.String itemNormalStatus = null;
        boolean itemIsOpenWarning = false;
        boolean itemIsNormal2ItemIsOpenWarning = false;
        android.graphics.drawable.Drawable itemIsOpenWarningMboundView5AndroidDrawableKaiMboundView5AndroidDrawableGuan = null;
        int itemIsOpenWarningColorColorff4800ColorColorTitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // read (""+index)
                javaLangStringValueOfIndex2 = (""+index);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and both flags stay false. The image is
                // then hidden and shows R.drawable.guan, and the status text uses colorTitle.
                if (item != null) {
                    // read item.temperatureString()
                    itemTemperatureString = item.temperatureString();
                    // read item.time()
                    itemTime = item.time();
                    // read item.isIsNormal()
                    itemIsNormal = item.isIsNormal();
                    // read item.normalStatus()
                    itemNormalStatus = item.normalStatus();
                    // read item.isIsOpenWarning()
                    itemIsOpenWarning = item.isIsOpenWarning();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNormal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // isIsOpenWarning selects R.drawable.kai when true and R.drawable.guan when false,
            // loaded through AppCompatResources with the image view's context. isIsNormal alone
            // decides the image's visibility.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsOpenWarning) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read itemIsNormal ? View.VISIBLE : View.GONE
                itemIsNormalViewVISIBLEViewGONE = ((itemIsNormal) ? (android.view.View.VISIBLE) : (View.GONE));
                // read !itemIsNormal
                itemIsNormal2 = !itemIsNormal;
                // read AppCompatResources.getDrawable(mboundView5.getContext(), itemIsOpenWarning ? R.drawable.kai : R.drawable.guan)
                itemIsOpenWarningMboundView5AndroidDrawableKaiMboundView5AndroidDrawableGuan = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), itemIsOpenWarning ? R.drawable.kai : R.drawable.guan);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNormal2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The status color is colorff4800 only when the item is not normal and its warning is on.
        // For example, isIsNormal false with isIsOpenWarning true gives colorff4800, while
        // isIsNormal true gives colorTitle whatever the warning flag.
        if ((dirtyFlags & 0x5L) != 0) {

                // read itemIsNormal2 && itemIsOpenWarning
                itemIsNormal2ItemIsOpenWarning = itemIsNormal2 && itemIsOpenWarning;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNormal2ItemIsOpenWarning) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (itemIsNormal2 && itemIsOpenWarning)?(R.color.colorff4800):(R.color.colorTitle)
                itemIsOpenWarningColorColorff4800ColorColorTitle = ((itemIsNormal2ItemIsOpenWarning)?(getColorFromResource(mboundView4, R.color.colorff4800)):(getColorFromResource(mboundView4, R.color.colorTitle)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five item-driven view updates share the 0x5 mask, so they always change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTemperatureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNormalStatus);
            // setTextColor needs a resolved color value, which getColorFromResource produced from
            // the resource id above.
            this.mboundView4.setTextColor(itemIsOpenWarningColorColorff4800ColorColorTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemIsOpenWarningMboundView5AndroidDrawableKaiMboundView5AndroidDrawableGuan);
            this.mboundView5.setVisibility(itemIsNormalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for an index change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfIndex2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
