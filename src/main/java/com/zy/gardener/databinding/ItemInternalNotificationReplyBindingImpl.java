/*
 * Binds one reply row from a ReplytemplateMapBean and an Integer type. Each setter stores its
 * value, ORs in a dirty bit, notifies its property id and asks for a rebind. executeBindings then
 * snapshots and clears the bits and reads the bean's getters once. It writes the avatar through
 * ImageUtils.setIcon and the three texts through TextViewBindingAdapter, and it sets the edit
 * icon's visibility from a comparison with DataUtils.getTeacherUserId(). Only that comparison
 * reads type, so changing type alone updates nothing else.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One reply under an internal notice: avatar (view 1), author (2), content (3), time (4) and the
 * edit icon tvEdit (5). The edit icon shows only on the signed-in teacher's own reply and never
 * on a class notice (type 3), where replies are read-only. Dirty bits: 0x1 item, 0x2 type, 0x4
 * everything.
 */
public class ItemInternalNotificationReplyBindingImpl extends ItemInternalNotificationReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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

    public ItemInternalNotificationReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexed 0 to 5; slot 5 is the edit icon handed to the base class as tvEdit,
        // and the others stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInternalNotificationReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores this ImageView as tvEdit, so it already exists when its tag is
        // cleared further down.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 tests, so the first pass writes the avatar,
                // every text and the edit icon's visibility.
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
        // 37: item, 78: type
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.InternalNotificationBean.ReplytemplateMapBean) variable);
        }
        else if (78 == variableId) {
            // The value is only cast to Integer, so null is accepted here; it is unboxed later
            // through safeUnbox.
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.InternalNotificationBean.ReplytemplateMapBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means a setter racing with this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.InternalNotificationBean.ReplytemplateMapBean item = mItem;
        java.lang.Integer type = mType;
        java.lang.String itemReplyUserUrl = null;
        java.lang.String itemReplyUserName = null;
        java.lang.String itemContent = null;
        java.lang.String itemDatetime = null;
        int itemReplyUserId = 0;
        boolean itemReplyUserIdDataUtilsTeacherUserIdTypeInt3 = false;
        int itemReplyUserIdDataUtilsTeacherUserIdTypeInt3ViewVISIBLEViewGONE = 0;

        // Example: setType(3) alone gives dirtyFlags 0x2; 0x2 & 0x5 is 0, so the avatar and texts
        // are skipped, while 0x2 & 0x7 is nonzero, so only the edit icon is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item these four locals stay null, and the nulls are still passed to
                // the avatar and text views.
                if (item != null) {
                    // read item.replyUserUrl
                    itemReplyUserUrl = item.getReplyUserUrl();
                    // read item.replyUserName
                    itemReplyUserName = item.getReplyUserName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.datetime
                    itemDatetime = item.getDatetime();
                }
        }
        // 0x7 covers the item bit, the type bit and the full-refresh bit, because the visibility
        // depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                // itemReplyUserId keeps its default of 0 when item is null, and the item != null
                // test in the comparison stops a teacher id of 0 from matching it.
                if (item != null) {
                    // read item.replyUserId
                    itemReplyUserId = item.getReplyUserId();
                }
                // read item.replyUserId == DataUtils.getTeacherUserId() && type != 3; a null type
                // counts as 0
                itemReplyUserIdDataUtilsTeacherUserIdTypeInt3 = (item != null) && ((itemReplyUserId) == (com.zy.gardener.utils.DataUtils.getTeacherUserId())) && ((ViewDataBinding.safeUnbox(type)) != (3));
                // read ... ? View.VISIBLE : View.GONE
                itemReplyUserIdDataUtilsTeacherUserIdTypeInt3ViewVISIBLEViewGONE = ((itemReplyUserIdDataUtilsTeacherUserIdTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, itemReplyUserUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemReplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDatetime);
        }
        // Example: with reply user 12, teacher id 12 and type 2 the icon is VISIBLE; with type 3
        // instead, or with reply user 7, it is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvEdit.setVisibility(itemReplyUserIdDataUtilsTeacherUserIdTypeInt3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
