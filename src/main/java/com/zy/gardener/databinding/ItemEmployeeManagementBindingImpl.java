/*
 * Binds one employee record and a list mode to a row of views. setItem and setType store their
 * value, set a dirty bit and schedule a rebind. executeBindings later reads and clears the bits
 * under the object lock and writes only the views those bits touch: item changes refresh the icon,
 * avatar, name, phone and label, while type changes refresh only the select mark's visibility. No
 * field inside the item is observed, so edits made inside an item show only after setItem or
 * invalidateAll is called again.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * One staff member: select mark (view 1), avatar (2), name (3), phone (4) and the employment label
 * tvTypeName (5). The select mark shows only when type is 1, the delete mode of the employee list;
 * its image follows item.select. Dirty bits: 0x1 item, 0x2 type, 0x4 everything.
 */
public class ItemEmployeeManagementBindingImpl extends ItemEmployeeManagementBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates all six views from the layout's binding markers.
     */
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root's view tree and returns six slots: index 0 is the root layout and
     * index 5 is the label handed to the base class.
     */
    public ItemEmployeeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor gets the label first. Then the marker tag each view was found by is
     * cleared, setRootTag ties the root to this binding, and invalidateAll queues the first full
     * bind.
     */
    private ItemEmployeeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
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
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites rather than ORs, so any pending item or type bit is replaced by the
     * full-refresh bit 0x4. Both masks in executeBindings include 0x4, so the next pass redraws
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for an id this layout does not declare. A value of the wrong class for a known
     * id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: item, 78: type
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.EmployeeManagementBean) variable);
        }
        else if (78 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so a pass that sees 0x1 reads the new item.
     * The views themselves change on a later pass, not here.
     */
    @Override
    public void setItem(@Nullable com.zy.gardener.bean.EmployeeManagementBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Works like setItem, but with bit 0x2 and property 78.
     */
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Always false, since the base was given zero local fields and nothing inside item or type is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setType(1) alone the flags are 0x2, which passes the 0x6 test but not 0x5.
     * Only the mark's visibility is set, to VISIBLE; the avatar, texts and icon keep their old
     * values.
     */
    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a setter running while the views
        // are written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.EmployeeManagementBean item = mItem;
        java.lang.Integer type = mType;
        java.lang.String itemHeadURL = null;
        java.lang.String itemName = null;
        java.lang.String itemMobile = null;
        int itemIsQuit = 0;
        boolean itemSelect = false;
        boolean itemIsQuitInt1 = false;
        java.lang.String itemIsQuitInt1TvTypeNameAndroidStringRetiredEmployeeTvTypeNameAndroidStringEmployee = null;
        android.graphics.drawable.Drawable itemSelectMboundView1AndroidDrawableYesSelectIconMboundView1AndroidDrawableNoSelectIcon = null;
        boolean typeInt1 = false;
        int typeInt1ViewVISIBLEViewGONE = 0;

        // With a null item the defaults stay: the texts and URL are null, isQuit is 0 so the label
        // reads the employee string, and select is false so no_select_icon is shown.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.headURL
                    itemHeadURL = item.getHeadURL();
                    // read item.name
                    itemName = item.getName();
                    // read item.mobile
                    itemMobile = item.getMobile();
                    // read item.isQuit
                    itemIsQuit = item.getIsQuit();
                    // read item.select
                    itemSelect = item.isSelect();
                }


                // read item.isQuit == 1
                itemIsQuitInt1 = (itemIsQuit) == (1);
                // read item.select ? @drawable/yes_select_icon : @drawable/no_select_icon
                itemSelectMboundView1AndroidDrawableYesSelectIconMboundView1AndroidDrawableNoSelectIcon = ((itemSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.yes_select_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.no_select_icon)));
                // read item.isQuit == 1 ? @string/retired_employee : @string/employee
                itemIsQuitInt1TvTypeNameAndroidStringRetiredEmployeeTvTypeNameAndroidStringEmployee = ((itemIsQuitInt1) ? (tvTypeName.getResources().getString(R.string.retired_employee)) : (tvTypeName.getResources().getString(R.string.employee)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read type == 1; a null type counts as 0, so the mark stays hidden
                typeInt1 = (ViewDataBinding.safeUnbox(type)) == (1);
                // read type == 1 ? View.VISIBLE : View.GONE
                typeInt1ViewVISIBLEViewGONE = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemSelectMboundView1AndroidDrawableYesSelectIconMboundView1AndroidDrawableNoSelectIcon);
            // The avatar URL goes to ImageUtils.setIcon even when it is null.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView2, itemHeadURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, itemIsQuitInt1TvTypeNameAndroidStringRetiredEmployeeTvTypeNameAndroidStringEmployee);
        }
        // 0x6 matches a type change or a full refresh, so the mark's visibility is also applied on
        // the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(typeInt1ViewVISIBLEViewGONE);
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
