/*
 * Maps the views of item_booster_task_title and fills them from a BoosterTaskBean whenever a
 * rebind runs. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears the bits, reads every bean getter once, and
 * then writes texts, visibilities, a background and an image. status controls four views: tvTitle,
 * vTop, and the views in slots 2 and 5. currentStatus picks the background of the LinearLayout in
 * slot 6, and isTeacher shows or hides the TextView in slot 10.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemBoosterTaskTitleBindingImpl extends ItemBoosterTaskTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the five views that have ids in slots 14 to 18 of the bindings array. mapBindings
        // sizes that array at 19.
        sViewsWithIds.put(R.id.v_yuan, 14);
        sViewsWithIds.put(R.id.layout_xian, 15);
        sViewsWithIds.put(R.id.v_bottom, 16);
        sViewsWithIds.put(R.id.layout_bg, 17);
        sViewsWithIds.put(R.id.layout_content, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemBoosterTaskTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 19-slot array, covering indices 0 to 18 as used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemBoosterTaskTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 17, 18, 15, 1, 16, 3 and 14 become the base class fields, in the order of its
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvTitle and vTop come from the base class but are also written in executeBindings, so
        // their tags are cleared here with the other bound views.
        this.tvTitle.setTag(null);
        this.vTop.setTag(null);
        setRootTag(root);
        // Sets the first rebind. With no item yet, that pass runs with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setItem or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 matches the id that setItem passes to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (37 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setItem((com.zy.gardener.bean.BoosterTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.BoosterTaskBean Item) {
        // Only the flag update below runs under the lock; the field is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The views change later, when executeBindings runs, not in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setItem during the bind sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetHeadURL = null;
        java.lang.String itemGetName = null;
        java.lang.String itemDateTime = null;
        java.lang.String itemGetClassName = null;
        boolean itemGetStatusEqual1 = false;
        // The field is read once into a local, so the whole pass uses one bean even if setItem
        // runs at the same time.
        com.zy.gardener.bean.BoosterTaskBean item = mItem;
        int itemIsTeacherViewVISIBLEViewGONE = 0;
        java.lang.String itemGetTime = null;
        boolean itemIsTeacher = false;
        java.lang.String itemGetSenderName = null;
        java.lang.String itemGetContent = null;
        java.lang.String itemStartTime = null;
        boolean itemGetCurrentStatusEqual0 = false;
        int itemGetCurrentStatus = 0;
        boolean itemGetStatusBiggerThan0 = false;
        int itemGetStatusBiggerThan0ViewVISIBLEViewGONE = 0;
        int itemGetStatusEqual1ViewINVISIBLEViewVISIBLE = 0;
        int itemGetStatusEqual1ViewVISIBLEViewGONE = 0;
        boolean itemGetStatusEqual0 = false;
        int itemGetStatusEqual0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableF03d61BottomleftTopright = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableCccBottomleftTopright = null;
        int itemGetStatus = 0;

        // Either setItem (0x1) or invalidateAll (0x2) leads to reading every getter again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all strings stay null and all ints stay 0. That gives the
                // status 0 layout: tvTitle gone, vTop visible, slot 2 gone, slot 5 visible, the
                // f03d61 background, slot 10 gone, and empty texts.
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.headURL
                    itemGetHeadURL = item.getHeadURL();
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.className
                    itemGetClassName = item.getClassName();
                    // read item.currentStatus
                    itemGetCurrentStatus = item.getCurrentStatus();
                    // read item.isTeacher
                    itemIsTeacher = item.isTeacher();
                    // read item.senderName
                    itemGetSenderName = item.getSenderName();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.content
                    itemGetContent = item.getContent();
                    // read item.status
                    itemGetStatus = item.getStatus();
                }


                // read item.getTime(itemStartTime)
                itemGetTime = item != null ? item.getTime(itemStartTime) : null;
                // read item.currentStatus == 0
                itemGetCurrentStatusEqual0 = (itemGetCurrentStatus) == (0);
                // read item.isTeacher ? View.VISIBLE : View.GONE
                itemIsTeacherViewVISIBLEViewGONE = ((itemIsTeacher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status > 0
                itemGetStatusBiggerThan0 = (itemGetStatus) > (0);
                // read item.status == 1
                itemGetStatusEqual1 = (itemGetStatus) == (1);
                // read item.status == 0
                itemGetStatusEqual0 = (itemGetStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsTeacher) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetCurrentStatusEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetStatusBiggerThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetStatusEqual1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetStatusEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The currentStatus test alone chooses which drawable is loaded. 0 loads the f03d61
            // drawable, and any other value, such as 2, loads the ccc one.
            if (itemGetCurrentStatusEqual0) {
                        androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableF03d61BottomleftTopright = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.drawoble_f03d61_bottomleft_topright);
                }
                else {
                        androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableCccBottomleftTopright = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.drawoble_ccc_bottomleft_topright);
                }
                // read item.status > 0 ? View.VISIBLE : View.GONE
                itemGetStatusBiggerThan0ViewVISIBLEViewGONE = ((itemGetStatusBiggerThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 1 ? View.INVISIBLE : View.VISIBLE
                itemGetStatusEqual1ViewINVISIBLEViewVISIBLE = ((itemGetStatusEqual1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read item.status == 1 ? View.VISIBLE : View.GONE
                itemGetStatusEqual1ViewVISIBLEViewGONE = ((itemGetStatusEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 0 ? View.VISIBLE : View.GONE
                itemGetStatusEqual0ViewVISIBLEViewGONE = ((itemGetStatusEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together, so a change to any getter is shown only after setItem or
        // invalidateAll is called again.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 10 is shown only when isTeacher is true and otherwise takes no space.
            this.mboundView10.setVisibility(itemIsTeacherViewVISIBLEViewGONE);
            // Shows getTime applied to startTime. With a null item the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemGetContent);
            // Any status above 0 shows slot 2. Status 0 or a negative status removes it.
            this.mboundView2.setVisibility(itemGetStatusBiggerThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDateTime);
            // Slot 5 appears only for status 0, so for status 1 or 2 both slot 5 and tvTitle are
            // gone unless status is 1.
            this.mboundView5.setVisibility(itemGetStatusEqual0ViewVISIBLEViewGONE);
            // Uses whichever of the two drawables was loaded.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableF03d61BottomleftTopright != null ? androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableF03d61BottomleftTopright : androidxAppcompatContentResResourcesGetDrawableMboundView6ContextDrawableCccBottomleftTopright);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetClassName);
            // The head URL, possibly null, is passed to ImageUtils.setIcon for the ImageView in
            // slot 8.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView8, itemGetHeadURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemGetSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
            // tvTitle is visible only for status 1; otherwise it is GONE and gives up its space.
            this.tvTitle.setVisibility(itemGetStatusEqual1ViewVISIBLEViewGONE);
            // For status 1, vTop is INVISIBLE: it keeps its space but draws nothing. For example,
            // status 2 shows vTop and hides tvTitle.
            this.vTop.setVisibility(itemGetStatusEqual1ViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
