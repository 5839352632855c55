/*
 * Turns a TaskTemplateBean into three texts and one drawable. setItem stores the bean and requests
 * a rebind. executeBindings then reads name, content, days and select from the bean, formats days
 * through R.string.day, and picks one of two drawables. It writes all four views in one pass. The
 * views layout_day and tv_preview are only found by id and handed to the base class.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * One task template: name (view 1), select mark (2, image follows item.select), content (3) and
 * the day count (4) inside layoutDay, which the adapters hide for ordinary templates. Dirty bits:
 * 0x1 item, 0x2 everything.
 */
public class ItemTaskTemplateBindingImpl extends ItemTaskTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views found by id get slots here, 5 and 6. Slots 1 to 4 are tagged views
        // that receive data, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_day, 5);
        sViewsWithIds.put(R.id.tv_preview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTaskTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 5 and 6 go to the base class; the four views that receive data stay private
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so that every view is bound on the first pass even if setItem is never called,
        // showing the values used for a null bean.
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
        // Id 37 is the only variable. The cast throws ClassCastException for a value that is not a
        // TaskTemplateBean, and any other id returns false without touching the binding.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.TaskTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.TaskTemplateBean Item) {
        // mItem is written before the locked flag update, so an executeBindings that takes the
        // lock afterwards reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new item with the same id that setVariable accepts, before the
        // rebind is scheduled.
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
            // Copying and clearing happen in one locked step, so a setItem made during this pass
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.TaskTemplateBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        // Values used when item is null: no text, 0 days and the unselected state.
        int itemDays = 0;
        boolean itemSelect = false;
        java.lang.String mboundView4AndroidStringDayItemDays = null;
        // Holds the drawable chosen from item.select. It is loaded through AppCompatResources with
        // the ImageView's own context.
        android.graphics.drawable.Drawable itemSelectMboundView2AndroidDrawableYesSelectIconMboundView2AndroidDrawableNoSelectIcon = null;

        // setItem leaves 0x1 and invalidateAll leaves 0x2; either one ANDed with 0x3 is nonzero,
        // so the bean is read and all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass. A bean changed in place is not shown until
                // setItem or invalidateAll marks the binding dirty again, because this binding
                // observes no fields.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.days
                    itemDays = item.getDays();
                    // read item.select
                    itemSelect = item.isSelect();
                }


                // read @{@string/day(item.days)}; a null item still gives the label, with 0
                mboundView4AndroidStringDayItemDays = mboundView4.getResources().getString(R.string.day, itemDays);
                // read item.select ? @drawable/yes_select_icon : @drawable/no_select_icon
                itemSelectMboundView2AndroidDrawableYesSelectIconMboundView2AndroidDrawableNoSelectIcon = ((itemSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.yes_select_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.no_select_icon)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The drawable is fetched again on every pass that reaches this point, even when
            // select has not changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemSelectMboundView2AndroidDrawableYesSelectIconMboundView2AndroidDrawableNoSelectIcon);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes with an unchanged bean leave the TextViews as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringDayItemDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
