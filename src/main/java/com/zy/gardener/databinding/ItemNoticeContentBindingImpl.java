/*
 * Shows a NoticeContentBean's type in the item_notice_content row. setNotice and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes those bits,
 * uses getType() to choose which icon to show and which label string to use, and writes them to
 * the views. A fourth text is written from a fixed string resource only on a full invalidate.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemNoticeContentBindingImpl extends ItemNoticeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because none of the five views is found by id; all of them occupy slots 0 to 4 of
        // the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNoticeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Comes last so the first pass, forced by bit 0x2, finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that also rewrites mboundView4, so after construction
                // that text is set once and not again on setNotice.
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
        if (48 == variableId) {
            setNotice((com.zy.gardener.bean.NoticeContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.zy.gardener.bean.NoticeContentBean Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            mDirtyFlags = 0;
        }
        int noticeTypeEqual2ViewVISIBLEViewGONE = 0;
        java.lang.String noticeTypeEqual1NoticeGardenNoticeInternal = null;
        int noticeTypeEqual1ViewVISIBLEViewGONE = 0;
        int noticeType = 0;
        com.zy.gardener.bean.NoticeContentBean notice = mNotice;
        boolean noticeTypeEqual2 = false;
        boolean noticeTypeEqual1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null notice leaves type at 0, so both icons become GONE and the label falls
                // back to notice_internal.
                if(notice != null) {
                    // read notice.getType()
                    noticeType = notice.getType();
                }


                // read notice.type == 2
                noticeTypeEqual2 = (noticeType) == (2);
                // read notice.type == 1
                noticeTypeEqual1 = (noticeType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(noticeTypeEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noticeTypeEqual1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read notice.type == 2 ? View.VISIBLE : View.GONE
                noticeTypeEqual2ViewVISIBLEViewGONE = ((noticeTypeEqual2) ? (0) : (8));
                // read notice.type == 1 ? R.string.notice_garden : R.string.notice_internal
                noticeTypeEqual1NoticeGardenNoticeInternal = this.mboundView3.getResources().getString((noticeTypeEqual1) ? (R.string.notice_garden) : (R.string.notice_internal));
                // read notice.type == 1 ? View.VISIBLE : View.GONE
                noticeTypeEqual1ViewVISIBLEViewGONE = ((noticeTypeEqual1) ? (0) : (8));
        }
        // Type 1 shows mboundView1 with the notice_garden label. Type 2 shows mboundView2 with the
        // notice_internal label. Any other type hides both icons (8 is View.GONE, 0 is
        // View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(noticeTypeEqual1ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(noticeTypeEqual2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeTypeEqual1NoticeGardenNoticeInternal);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The notice_view string is formatted with the constant argument "11", independent of
            // the bound notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.notice_view, "11"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
