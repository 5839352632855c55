/*
 * Fills a list row from a BoosterTaskBean. The constructor collects eight views from the inflated
 * root and marks everything dirty. setItem stores the bean and raises dirty bit 0x1, and
 * executeBindings later copies the bean's values into the views. The shared long mDirtyFlags, read
 * and written only inside synchronized(this), holds the pending work: 0x1 means the item changed,
 * 0x2 means a full rebind, and 0x4/0x8 record which side of the status test was taken. Any bit
 * under mask 0x3 makes executeBindings read the bean once, then write every text, the avatar image
 * and the background together.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.utils.ImageUtils;

/**
 * The views that have no public field in the base class are kept in the private mboundView fields,
 * each numbered by its slot in the bindings array.
 */
public class ItemSearchTaskBindingImpl extends ItemSearchTaskBinding  {

    /**
     * Both lookup tables are null, so mapBindings collects only the views tagged for binding, with
     * no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 to mboundView7 receive className, the avatar URL, senderName, the formatted
     * start time, name and content, in that order, in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and returns an array of 8 slots, one per bound view; slot 0
     * becomes layoutContent in the superclass and slots 1 to 7 fill the private fields.
     */
    public ItemSearchTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's binding tag is cleared once the view has been mapped, so the lookup tags are
        // not left on the views.
        this.layoutContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it replaces the all-ones starting value, so only the
            // full-rebind bit is pending; 0x2 lies inside mask 0x3, so the next executeBindings
            // writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, including the branch bits 0x4 and 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id this class passes to notifyPropertyChanged for item; any other id returns
        // false and the value is ignored.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.BoosterTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.BoosterTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so calling setItem after invalidateAll still gives a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Only a rebind is requested here; the views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when item is null: status 0 and null strings, so every text is
        // cleared and status 0 still selects the f03d61 drawable.
        int itemCurrentStatus = 0;
        com.zy.gardener.bean.BoosterTaskBean item = mItem;
        java.lang.String itemSenderName = null;
        android.graphics.drawable.Drawable stateFinishStartedDrawableStartedError = null;
        java.lang.String itemName = null;
        boolean stateFinishStartedBoolean = false;
        java.lang.String itemHeadURL = null;
        java.lang.String stateFinishStartedErrorString = null;
        java.lang.String itemContent = null;
        java.lang.String ItemClassName = null;

        // Mask 0x3 covers both an item change (0x1) and a full rebind (0x2); after setItem alone,
        // dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass; getTime receives the raw startTime, and its
                // result is the text shown in the time view.
                if (item != null) {
                    // read item.currentStatus
                    itemCurrentStatus = item.getCurrentStatus();
                    // read item.senderName
                    itemSenderName = item.getSenderName();
                    // read item.headURL
                    itemHeadURL = item.getHeadURL();
                    // read item.name
                    itemName = item.getName();
                    // read item.startTime
                    String itemStartTime = item.getStartTime();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.className
                    ItemClassName = item.getClassName();
                    // read item.getTime(item.startTime)
                    stateFinishStartedErrorString = item.getTime(itemStartTime);
                }


                // read item.currentStatus == 0
                stateFinishStartedBoolean = (itemCurrentStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // A status of 0 sets 0x8 and picks drawoble_f03d61_bottomleft_topright; any other
                // value, such as 1 or -1, sets 0x4 and picks drawoble_ccc_bottomleft_topright.
                if(stateFinishStartedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // pick the background drawable by item.currentStatus
                stateFinishStartedDrawableStartedError = stateFinishStartedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_f03d61_bottomleft_topright) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_ccc_bottomleft_topright);
        }

        // This uses the same mask as above, so the views are written exactly when the values were
        // just read; with a null item every text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.widget.ImageView mboundView3Item = mboundView3;
            // Loading headURL into the image view is left to ImageUtils.setIcon.
            ImageUtils.setIcon(mboundView3Item, itemHeadURL);
            android.widget.TextView mboundView4Item = mboundView4;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4Item, itemSenderName);
            android.widget.TextView mboundView5Item = mboundView5;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5Item, stateFinishStartedErrorString);
            android.widget.TextView mboundView6Item = mboundView6;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6Item, itemName);
            android.widget.TextView mboundView7Item = mboundView7;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7Item, itemContent);
            android.widget.TextView mboundView2Item = mboundView2;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2Item, ItemClassName);
            android.widget.LinearLayout mboundView1Item = mboundView1;
            // The drawable chosen from currentStatus goes on the inner LinearLayout, not on
            // layoutContent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView1Item, stateFinishStartedDrawableStartedError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
