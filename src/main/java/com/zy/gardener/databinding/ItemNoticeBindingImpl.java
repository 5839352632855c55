/*
 * Fills the item_notice views from a NoticeBean. The constructor maps 23 views, clears tags on the
 * bound ones and calls invalidateAll. setItem or invalidateAll then set bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings takes and clears those bits, reads each value from
 * the current item once, and pushes text, colors, drawables and visibilities to the views.
 * mDirtyFlags is the state shared between callers and the rebind pass, so each read and write of
 * it inside a method is synchronized.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_yuan, 14);
        sViewsWithIds.put(R.id.layout_xian, 15);
        sViewsWithIds.put(R.id.v_bottom, 16);
        sViewsWithIds.put(R.id.layout_bg, 17);
        sViewsWithIds.put(R.id.layout_subscript, 18);
        sViewsWithIds.put(R.id.iv_subscript_icon, 19);
        sViewsWithIds.put(R.id.rc_view, 20);
        sViewsWithIds.put(R.id.layout_bottom_bg, 21);
        sViewsWithIds.put(R.id.layout_like, 22);
    }
    /**
     * Private handles to views that only receive bound values; the number in each name is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 passed to mapBindings is the size of the bindings array, one slot per mapped
        // view, slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable field is tracked. Public fields come from
        // both slot ranges, for example tvTitle from slot 10 and ivSubscriptIcon from slot 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of each view mapped in slots 0 to 13 to null; the id-only views in slots
        // 14 to 22 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSubscript.setTag(null);
        this.tvTitle.setTag(null);
        this.vTop.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the forced first pass writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.NoticeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
        com.zy.gardener.bean.NoticeBean item = mItem;
        java.lang.String itemGetContent = null;
        java.lang.String itemDate = null;
        java.lang.String itemTimeDate = null;
        int itemIndexEqual0ViewVISIBLEViewGONE = 0;
        int itemIndexEqual1ViewINVISIBLEViewVISIBLE = 0;
        int itemIndexEqual0ViewGONEViewVISIBLE = 0;
        java.lang.String itemIdentity = null;
        boolean itemIsTeacher = false;
        int itemIsTeacherColor = 0;
        android.graphics.drawable.Drawable itemIsTeacherBackground = null;
        java.lang.String itemTeacherUrl = null;
        boolean itemIsRed = false;
        int itemIsRedColor = 0;
        android.graphics.drawable.Drawable itemIsRedPreviewIcon = null;
        java.lang.String itemTypeName = null;
        java.lang.String itemTeacherName = null;
        java.lang.String itemPreview = null;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        boolean itemIndexEqual0 = false;
        boolean itemIndexEqual1 = false;
        int itemIndex = 0;

        // Either bit 0x1 (new item) or 0x2 (full invalidate) triggers the same full recompute;
        // there is no partial update, so every bound view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // When item is null the locals keep their defaults: texts stay null, isTeacher and
                // isRed are false, and index is 0, so the row is laid out as the first entry.
                if (item != null) {
                    // read item.identity()
                    itemIdentity = item.identity();
                    // read item.getTypeName()
                    itemTypeName = item.getTypeName();
                    // read item.getIndex()
                    itemIndex = item.getIndex();
                    // read item.isTeacher()
                    itemIsTeacher = item.isTeacher();
                    // read item.isRed()
                    itemIsRed = item.isRed();
                    // read item.getContent()
                    itemGetContent = item.getContent();
                    // read item.getTime()
                    itemTime = item.getTime();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getTeacherName()
                    itemTeacherName = item.getTeacherName();
                    // read item.preview()
                    itemPreview = item.preview();
                    // read item.getTeacherUrl()
                    itemTeacherUrl = item.getTeacherUrl();
                }

            // The branch bits set here go only into the local copy; the view writes below depend
            // only on the 0x3 test.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsTeacher) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read item.getIndex() == 0
                itemIndexEqual0 = (itemIndex) == (0);
                // read item.getIndex() == 1
                itemIndexEqual1 = (itemIndex) == (1);

                // read itemIsTeacher ? @color/colorbottomBar : @color/colord7801a
                itemIsTeacherColor = ((itemIsTeacher) ? (getColorFromResource(mboundView8, R.color.colorbottomBar)) : (getColorFromResource(mboundView8, R.color.colord7801a)));
                // read itemIsTeacher ? @drawable/drawoble_2045a738_circle : @drawable/drawoble_20d7801a_circle
                itemIsTeacherBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), (itemIsTeacher) ? (R.drawable.drawoble_2045a738_circle) : (R.drawable.drawoble_20d7801a_circle));
                // read itemIsRed ? @color/colorff4800 : @color/color999999
                itemIsRedColor = ((itemIsRed) ? (getColorFromResource(mboundView13, R.color.colorff4800)) : (getColorFromResource(mboundView13, R.color.color999999)));
                // read itemIsRed ? @drawable/red_preview : @drawable/notice_preview
                itemIsRedPreviewIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), (itemIsRed) ? (R.drawable.red_preview) : (R.drawable.notice_preview));

            if((dirtyFlags & 0x3L) != 0) {
                if(itemIndexEqual0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIndexEqual1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Tests the negation because mboundView1 uses the opposite GONE/VISIBLE choice from
            // mboundView4.
            if((dirtyFlags & 0x3L) != 0) {
                if(!itemIndexEqual0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The date text and the time text both come from the same getTime() string through
                // the bean's own formatters; with a null item they stay null.
                if (item != null) {
                    // read item.getDateTime(item.getTime())
                    itemDate = item.getDateTime(itemTime);
                    // read item.getTime(item.getTime())
                    itemTimeDate = item.getTime(itemTime);
                }

                // read item.getIndex() == 0 ? View.VISIBLE : View.GONE
                itemIndexEqual0ViewVISIBLEViewGONE = ((itemIndexEqual0) ? (0) : (8));
                // read item.getIndex() == 1 ? View.INVISIBLE : View.VISIBLE
                itemIndexEqual1ViewINVISIBLEViewVISIBLE = ((itemIndexEqual1) ? (4) : (0));
                // read item.getIndex() == 0 ? View.GONE : View.VISIBLE
                itemIndexEqual0ViewGONEViewVISIBLE = ((itemIndexEqual0) ? (8) : (0));
        }
        // Visibility values are the View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Index 0 hides
        // mboundView1 and shows mboundView4 and vTop. Index 1 shows mboundView1, hides mboundView4
        // and makes vTop INVISIBLE, so it still takes space. Index 2 shows mboundView1 and vTop
        // and hides mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(itemIndexEqual0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemGetContent);
            // isRed picks both this preview icon and the preview text color below: true gives
            // red_preview with colorff4800, false gives notice_preview with color999999.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, itemIsRedPreviewIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemPreview);
            this.mboundView13.setTextColor(itemIsRedColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDate);
            this.mboundView4.setVisibility(itemIndexEqual0ViewVISIBLEViewGONE);
            // The teacher image is loaded through ImageUtils.setIcon with the URL string, which is
            // null when no item is bound.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView6, itemTeacherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTeacherName);
            // isTeacher chooses both this label's text color and its circle background:
            // colorbottomBar with drawoble_2045a738_circle when true, otherwise colord7801a with
            // drawoble_20d7801a_circle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemIdentity);
            this.mboundView8.setTextColor(itemIsTeacherColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, itemIsTeacherBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemTimeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscript, itemTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            this.vTop.setVisibility(itemIndexEqual1ViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
