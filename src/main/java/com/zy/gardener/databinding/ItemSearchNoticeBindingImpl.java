/*
 * Concrete binding for the notice search row. It locates the row's views once, tracks what changed
 * in a bit mask, and copies a NoticeBean's fields into the views when the runtime calls
 * executeBindings. setItem and invalidateAll only set bits and request a rebind. executeBindings
 * takes and clears the mask under the object lock, reads every field it needs from the item, picks
 * the red or normal preview icon and text colour, and writes all nine bound views. Bit 0x1 means
 * the item changed and 0x2 means a full refresh, and either one triggers the same complete update.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemSearchNoticeBindingImpl extends ItemSearchNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 8 go to the root
        // and the views written by executeBindings, so ids that are only referenced start at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_subscript, 9);
        sViewsWithIds.put(R.id.iv_subscript_icon, 10);
        sViewsWithIds.put(R.id.rc_view, 11);
        sViewsWithIds.put(R.id.layout_bottom_bg, 12);
        sViewsWithIds.put(R.id.layout_like, 13);
    }
    /**
     * Bound views without ids, reachable only through their slot: 2 teacher icon, 3 teacher name,
     * 4 time, 6 content, 7 preview icon and 8 preview text.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: nine expression-bound slots, 0 to 8 including the root, plus the
        // five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSearchNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views through their layout tags. The tags are cleared once each
        // view is held in a field.
        this.layoutBg.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSubscript.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil.getBinding or bind
        // call on the same view returns it instead of mapping again.
        setRootTag(root);
        // Schedules the first full pass, so a new row shows its defaults even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 on its own is enough because executeBindings treats
                // 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means setItem or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 37, the item, is handled. Any other id returns false so the caller
        // knows the variable was not taken, and a value that is not a NoticeBean throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 37 is the id of the "item" variable
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.NoticeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings also uses to read and clear the mask, so a
            // flag set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property. The views themselves change only when
        // executeBindings runs after the rebind request.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change inside a NoticeBean that is already set
        // shows only after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so bits set by another thread after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemTypeName = null;
        java.lang.String javaLangStringItemTime = null;
        boolean itemRed = false;
        // Read once into a local, so a setItem that runs during this pass cannot mix two items in
        // one row.
        com.zy.gardener.bean.NoticeBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTeacherName = null;
        java.lang.String itemPreview = null;
        java.lang.String itemContent = null;
        java.lang.String itemTeacherUrl = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView7ContextItemRedRedPreviewIntRedPreviewNoticePreview = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemRedColorColorff4800ColorColor999999 = 0;
        java.lang.String itemGetTimeItemTime = null;

        // 0x3 covers both the item bit and the full-refresh bit. With a null item all strings stay
        // null and itemRed stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.typeName
                        javaLangStringItemTypeName = item.getTypeName();
                        // read item.time
                        javaLangStringItemTime = item.getTime();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.teacherName
                        itemTeacherName = item.getTeacherName();
                        // read item.preview()
                        itemPreview = item.preview();
                        // read item.red
                        itemRed = item.isRed();
                        // read item.content
                        itemContent = item.getContent();
                        // read item.teacherUrl
                        itemTeacherUrl = item.getTeacherUrl();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRed) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    if (item != null) {
                        // read item.getTime(itemTime)
                        itemGetTimeItemTime = item.getTime(javaLangStringItemTime);
                    }
                // read itemRed ? @drawable/red_preview : @drawable/notice_preview
                androidxAppCompatResourcesGetDrawableMboundView7ContextItemRedRedPreviewIntRedPreviewNoticePreview = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), itemRed ? R.drawable.red_preview : R.drawable.notice_preview);
                // read itemRed ? @color/colorff4800 : @color/color999999
                androidxDatabindingViewDataBindingSafeUnboxItemRedColorColorff4800ColorColor999999 = getColorFromResource(mboundView8, itemRed ? R.color.colorff4800 : R.color.color999999);
        }
        // Every bound view is written on each pass, so any change to the item redraws the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {

            // The teacher picture URL goes through the app's ImageUtils.setIcon helper rather than
            // a standard adapter.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView2, itemTeacherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetTimeItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, androidxAppCompatResourcesGetDrawableMboundView7ContextItemRedRedPreviewIntRedPreviewNoticePreview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemPreview);
            // The colour is applied directly to the preview text: the colorff4800 resource for red
            // items and color999999 otherwise.
            this.mboundView8.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemRedColorColorff4800ColorColor999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscript, javaLangStringItemTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
