/*
 * Each setter stores its value, sets its own dirty bit, notifies property callbacks and requests a
 * rebind. executeBindings then takes and clears all bits at once and rewrites only the views whose
 * inputs changed; invalidateAll forces every bound view to be rewritten. Views 1, 2 and 4 are kept
 * privately, while tvTypeName and layout_edit are superclass fields.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * One identity (post) of the signed-in user: avatar from url (view 1), the user's name (2), the
 * post name tvTypeName (3) and the mark of the identity in use (4, shown when item.select is 1).
 * The adapter passes the same url and name to every row. Dirty bits: 0x1 item, 0x2 url,
 * 0x4 name, 0x8 everything.
 */
public class ItemSwitchIdentityBindingImpl extends ItemSwitchIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_edit needs an id lookup; slots 1 to 4 are the bound views, so the highest
        // slot is 5 and the array size is 6.
        sViewsWithIds.put(R.id.layout_edit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemSwitchIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSwitchIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // tvTypeName is a superclass field but is also bound, so its mapping tag is cleared like
        // those of the private views.
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so the next pass rewrites all
                // four bound views.
                mDirtyFlags = 0x8L;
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
        // 37: item, 79: url, 46: name
        if (37 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setItem((com.zy.gardener.bean.RelationshipBean) variable);
        }
        else if (79 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            // Unknown ids are rejected, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.RelationshipBean Item) {
        // The field is written before the bit is set. Any pass that takes this bit then reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding, using the same id that
        // setVariable maps to item.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
            // Copies and clears under the lock, then works on the copy. A setter running after
            // this sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.RelationshipBean item = mItem;
        java.lang.String url = mUrl;
        java.lang.String name = mName;
        java.lang.String itemTypeName = null;
        int itemSelect = 0;
        boolean itemSelectInt1 = false;
        int itemSelectInt1ViewVISIBLEViewGONE = 0;

        // 0x9 means item or invalidate-all. Example: an item with select 1 gives VISIBLE and its
        // typeName. A null item leaves typeName null and select 0, so the mark is GONE and the
        // text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.select
                    itemSelect = item.getSelect();
                }


                // read item.select == 1
                itemSelectInt1 = (itemSelect) == (1);
                // read item.select == 1 ? View.VISIBLE : View.GONE
                itemSelectInt1ViewVISIBLEViewGONE = ((itemSelectInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, url);
        }
        // setUrl alone leaves flags at 0x2, so only the setIcon call above runs; setName alone
        // (0x4) runs only this block.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Both views that come from item are written together because they share the 0x9 test. A
        // select value other than exactly 1, such as 2, hides the mark.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(itemSelectInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, itemTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): url
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
