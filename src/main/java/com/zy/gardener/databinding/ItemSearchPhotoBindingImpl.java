/*
 * Concrete binding for the photo search row. It maps the row's views into slots once and keeps a
 * dirty mask in which 0x1 marks a new item and 0x2 a full refresh. setItem and invalidateAll only
 * set bits and request a rebind. executeBindings later snapshots and clears the mask under the
 * object lock, reads the item, turns the comment count into text, picks the liked or unliked
 * heart, and writes all seven id-less views in one pass.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemSearchPhotoBindingImpl extends ItemSearchPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Referenced-only ids take slots 8 to 17, after the root at 0 and the seven bound views at
        // 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_subscript, 8);
        sViewsWithIds.put(R.id.iv_subscript_icon, 9);
        sViewsWithIds.put(R.id.tv_subscript, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rc_view, 12);
        sViewsWithIds.put(R.id.layout_bottom_bg, 13);
        sViewsWithIds.put(R.id.layout_like, 14);
        sViewsWithIds.put(R.id.tv_like, 15);
        sViewsWithIds.put(R.id.layout_task_title_bg, 16);
        sViewsWithIds.put(R.id.layout_bottom_right_bg, 17);
    }
    /**
     * Slots 1 to 7 in order: avatar icon, name, time, content, heart icon, comment count and
     * title.
     */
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, seven bound views and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSearchPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The layout tags mapBindings used to find these views are cleared once each view is held
        // in a field.
        this.layoutBg.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers this binding on the root so later lookups on the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single refresh bit is enough because executeBindings reacts to 0x1 and 0x2 in
                // the same way.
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
        // Accepts only variable id 37. Other ids return false, and a value that is not a PhotoBean
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 37 is the id of the "item" variable
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.PhotoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.PhotoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so this bit cannot be
            // lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits to a PhotoBean that is already bound, such as toggling
        // its like state, appear only after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step; later changes start a fresh mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemCommentNumInt = null;
        java.lang.String itemIcon = null;
        java.lang.String itemTime = null;
        boolean itemIsLike = false;
        int itemCommentNum = 0;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView5ContextItemIsLikePhotoHeartSelectIntPhotoHeart = null;
        com.zy.gardener.bean.PhotoBean item = mItem;

        // With a null item every string stays null, the count stays 0 and itemIsLike stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.name
                        itemName = item.name();
                        // read item.title
                        itemTitle = item.title();
                        // read item.content
                        itemContent = item.content();
                        // read item.time
                        itemTime = item.getTime();
                        // read item.like
                        itemIsLike = item.isLike();
                        // read item.icon
                        itemIcon = item.icon();
                        // read item.commentNum
                        itemCommentNum = item.getCommentNum();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLike) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read (item.commentNum)
                    itemCommentNumInt = ("") + (itemCommentNum);
                // read item.like ? @drawable/photo_heart_select : @drawable/photo_heart
                androidxAppCompatResourcesGetDrawableMboundView5ContextItemIsLikePhotoHeartSelectIntPhotoHeart = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), itemIsLike ? R.drawable.photo_heart_select : R.drawable.photo_heart);
        }
        // All seven views are written together, so any item change refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL is loaded through the app's ImageUtils.setIcon helper.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, androidxAppCompatResourcesGetDrawableMboundView5ContextItemIsLikePhotoHeartSelectIntPhotoHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCommentNumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTitle);
        }
    }
}
