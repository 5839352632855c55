/*
 * Fills a ranking row from a TaskRankingBean. The row shows a head image, a name, a completed
 * count, a like count and a like drawable. setItem stores the bean, sets dirty bit 0x1, notifies
 * property 37 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under a lock. When either bit is set it reads the bean,
 * derives the texts and drawable, and writes them to the five bound views. The id map decides
 * which binding slots become ivNumber, layoutLike and tvNumber in the parent class.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zy.gardener.R;

public class ItemTaskRankingContentBindingImpl extends ItemTaskRankingContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids get slots 6 to 8, after the root at 0 and the five bound views at 1 to 5;
        // the constructor reads those exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.iv_number, 7);
        sViewsWithIds.put(R.id.layout_like, 8);
    }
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemTaskRankingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, five views with bound expressions and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTaskRankingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the parent in its parameter order: slot 7 as ivNumber, slot 8 as
        // layoutLike and slot 6 as tvNumber.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared after lookup; the root is then registered and a
        // first full rebind is requested.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below; executeBindings tests 0x3L, so a full
                // invalidation redraws the row even when no item has changed.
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
        // 37 is the id this binding uses for item; any other id returns false, telling the caller
        // the variable was not accepted.
        if (37 == variableId) {
            // A non-null value that is not a TaskRankingBean throws ClassCastException; null is
            // accepted and clears the row.
            setItem((com.zy.gardener.bean.TaskRankingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.TaskRankingBean Item) {
        // The item is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 37 changed, then a rebind is scheduled
        // rather than run at once.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults stand when item is null: null name and head URL, like false, counts 0.
        long dirtyFlags = 0;
        String headRUL = null;
        java.lang.String cmcompletedItemCount = null;
        java.lang.String itemLikeNumText = null;
        boolean itemLike = false;
        int itemLikeNum = 0;
        android.graphics.drawable.Drawable itemLikeDrawable = null;
        int itemCount = 0;
        // mItem is read once, so the whole pass uses one item even if setItem runs during it.
        com.zy.gardener.bean.TaskRankingBean item = mItem;
        java.lang.String itemName = null;

        synchronized(this) {
            // Copying and clearing the flags in one locked step lets a setItem call made during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the row gets a null name, the like count text "0", the
                // completed string formatted with 0 and the nolove drawable.
                if (item != null) {
                    // read item.headURL
                    headRUL = item.getHeadURL();
                    // read item.like
                    itemLike = item.isLike();
                    // A like count of 12 later becomes the text "12" through string concatenation.
                    itemLikeNum = item.getLikeNum();
                    itemName = item.getName();
                    // The count is passed as the format argument of R.string.completed; for
                    // example, 3 gives that string formatted with 3.
                    itemCount = item.getCount();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Flag 3 (0x8L) records the love branch and flag 2 (0x4L) the nolove branch,
                    // only in the local copy of the flags.
                    if(itemLike) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.like? @drawable/love : @drawable/nolove
                itemLikeDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), itemLike ? R.drawable.love : R.drawable.nolove);
                // read "" + item.likeNum
                itemLikeNumText = ("" + (itemLikeNum) + (""));
                // read @string/completed(item.count)
                cmcompletedItemCount = mboundView3.getResources().getString(R.string.completed, Integer.valueOf(itemCount));
        }
        // The views are written only when the item changed or a full invalidation was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // The head URL, which may be null, goes to ImageUtils.setIcon for mboundView1.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, headRUL);
            // mboundView2 shows the name, mboundView3 the completed text and mboundView4 the like
            // count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cmcompletedItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLikeNumText);
            // mboundView5 shows love when item.like is true and nolove otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemLikeDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.like ? @drawable/love : @drawable/nolove == false
        flag 3 (0x8L): item.like ? @drawable/love : @drawable/nolove == true
    flag mapping end*/
}
