/*
 * Copies a PhotoBean into the views of the item_photo_content layout. The constructor collects
 * every view into one slot array, clears their binding tags and marks the binding fully dirty.
 * setItem records a dirty bit and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, reads the bean once, and writes texts, the like icon and
 * visibilities to the views. Any dirty bit refreshes every view, and a null item gives null texts,
 * a count of 0 and the visibilities for index 0.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemPhotoContentBindingImpl extends ItemPhotoContentBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot, 13
     * through 27, in the array mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_yuan, 13);
        sViewsWithIds.put(R.id.layout_xian, 14);
        sViewsWithIds.put(R.id.v_bottom, 15);
        sViewsWithIds.put(R.id.layout_bg, 16);
        sViewsWithIds.put(R.id.layout_subscript, 17);
        sViewsWithIds.put(R.id.iv_subscript_icon, 18);
        sViewsWithIds.put(R.id.tv_subscript, 19);
        sViewsWithIds.put(R.id.tv_identity, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.rc_view, 22);
        sViewsWithIds.put(R.id.layout_task_title_bg, 23);
        sViewsWithIds.put(R.id.layout_bottom_bg, 24);
        sViewsWithIds.put(R.id.layout_like, 25);
        sViewsWithIds.put(R.id.tv_like, 26);
        sViewsWithIds.put(R.id.layout_bottom_right_bg, 27);
    }
    /**
     * Views that carry binding expressions but have no field in the base class are kept here, each
     * named after its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the initial -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2. Writes and reads happen under
     * the lock on this object.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree from root and fills 28 slots: views found by their binding tags
     * take slots 0 to 12, and views found by the ids in sViewsWithIds take 13 to 27.
     */
    public ItemPhotoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the base class its views in parameter order; vTop comes from tagged slot 2, while
     * every other base field comes from an id slot.
     */
    private ItemPhotoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zy.gardener.view.NoTouchRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is found, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.vTop.setTag(null);
        // Stores this binding on the root so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a first pass even if setItem is never called, so the views start with the
        // null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 on its own
                // already refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is routed to setItem, which reports the same id; any other id returns
        // false and leaves the binding untouched. A non-PhotoBean value for 37 throws
        // ClassCastException.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.PhotoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.PhotoBean Item) {
        // Only the dirty bit is set under the lock; notifyPropertyChanged informs observers of
        // property 37, and requestRebind schedules executeBindings instead of updating the views
        // at once.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setItem that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: null strings, false flags, index 0 and count
        // 0.
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        boolean itemIsContent = false;
        java.lang.String itemTime = null;
        java.lang.String itemIcon = null;
        java.lang.String itemDateTime = null;
        java.lang.String stringValueOfItemCommentNum = null;
        int itemIndex = 0;
        android.graphics.drawable.Drawable itemIsLikeDrawable = null;
        boolean itemIsLike = false;
        boolean itemIndexIsZero = false;
        boolean itemIndexIsOne = false;
        boolean itemIndexIsNotZero = false;
        int itemIsContentVisibility = 0;
        int itemIndexIsZeroVisibility = 0;
        int itemIndexIsOneVisibility = 0;
        int itemIndexIsNotZeroVisibility = 0;
        java.lang.String itemName = null;
        java.lang.String itemTraceTime = null;
        int itemCommentNum = 0;
        // Read once, so the whole pass works on one bean even if setItem replaces it meanwhile.
        com.zy.gardener.bean.PhotoBean item = mItem;

        // Both bits fall under mask 0x3, so a new item and a full invalidation lead to the same
        // complete refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // Getters run only on a non-null bean; otherwise the defaults above flow into
                // every view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title();
                    // read item.content
                    itemContent = item.content();
                    // read item.isContent
                    itemIsContent = item.isContent();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.isLike
                    itemIsLike = item.isLike();
                    // read item.icon
                    itemIcon = item.icon();
                    // read item.name
                    itemName = item.name();
                    // read item.index
                    itemIndex = item.getIndex();
                    // read item.traceTime
                    itemTraceTime = item.getTraceTime();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                }
            // These blocks record in the local copy which branch each choice took: 0x8 or 0x4 for
            // isContent, 0x80 or 0x40 for isLike.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLike) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.isContent ? View.VISIBLE : View.GONE
                itemIsContentVisibility = ((itemIsContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isLike ? @drawable/photo_heart_select : @drawable/photo_heart
                itemIsLikeDrawable = ((itemIsLike) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.photo_heart_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.photo_heart)));

                // read item.index == 0
                itemIndexIsZero = (itemIndex) == (0);
                // read item.index == 1
                itemIndexIsOne = (itemIndex) == (1);
                // read item.index != 0
                itemIndexIsNotZero = (itemIndex) != (0);
                // Concatenation turns the count into text: 12 becomes "12", and a null item gives
                // "0".
                stringValueOfItemCommentNum = "" + itemCommentNum;

            // Index branches are recorded the same way: 0x20 or 0x10 for index 0, 0x800 or 0x400
            // for index 1, and 0x200 or 0x100 for a non-zero index.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIndexIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIndexIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIndexIsNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read item.getDateTime(item.traceTime)
                itemDateTime = ((item != null) ? (item.getDateTime(itemTraceTime)) : (null));
                // read item.index != 0 ? View.VISIBLE : View.GONE
                itemIndexIsNotZeroVisibility = ((itemIndexIsNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.index == 1 ? View.INVISIBLE : View.VISIBLE
                itemIndexIsOneVisibility = ((itemIndexIsOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read item.index == 0 ? View.VISIBLE : View.GONE
                itemIndexIsZeroVisibility = ((itemIndexIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: index 0 leaves mboundView1 GONE, mboundView4 VISIBLE and vTop VISIBLE;
        // index 1 gives VISIBLE, GONE and INVISIBLE; index 2 gives VISIBLE, GONE and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(itemIndexIsNotZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemTitle);
            // Liked items show photo_heart_select and others photo_heart, loaded through
            // AppCompatResources with this view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, itemIsLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfItemCommentNum);
            // The date text is getDateTime applied to traceTime, and it stays null for a null
            // item; the plain time string goes to mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateTime);
            this.mboundView4.setVisibility(itemIndexIsZeroVisibility);
            // Turning the icon string into an image is left to ImageUtils.setIcon.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView5, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemContent);

            // GONE rather than INVISIBLE, so this view takes no space unless isContent is true.
            this.mboundView9.setVisibility(itemIsContentVisibility);

            // INVISIBLE for index 1 keeps vTop's space in the layout, unlike the GONE used for the
            // other index checks.
            this.vTop.setVisibility(itemIndexIsOneVisibility);
        }
    }
}
