/*
 * Fills one attendance row from a PrincipalAttendanceBean. The row shows the result of
 * ellipsisClassName(), the present, actual, sickleaveNum and affairNum values formatted through
 * R.string.s, and the attendance rate as given. The two counts sickleaveNum and affairNum are also
 * colored by whether they are zero. setItem stores the bean and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and both request a rebind. executeBindings reads and clears those bits under the
 * object's lock, derives every text and color from one snapshot of the bean, and then writes the
 * six TextViews.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

@SuppressWarnings("unchecked")
public class ItemPrincipalAttendanceBindingImpl extends ItemPrincipalAttendanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills the array from layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemPrincipalAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout sits at index 0 and the six bound TextViews at 1-6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPrincipalAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means changes made inside the bean are not watched; only setItem
        // or invalidateAll triggers an update.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so that a later bind of the same view returns it.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so a row shows values before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value of mDirtyFlags.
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

    /**
     * Any id other than 37 returns false and leaves mItem unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of "item"
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.PrincipalAttendanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.PrincipalAttendanceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full invalidation from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then schedules executeBindings.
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
            // Copying and clearing in one locked step lets a setItem during the pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAffairNum = 0;
        java.lang.String stringViewMboundView4AndroidStringsS = null;
        int itemSickleaveNum = 0;
        int colorViewMboundView5AndroidStringsS = 0;
        java.lang.String stringViewMboundView5AndroidStringsS = null;
        boolean itemAffairNumZero = false;
        boolean itemSickleaveNumZero = false;
        int colorViewMboundView4AndroidStringsS = 0;
        // The bean is read once into a local, so the whole pass uses one bean even if setItem
        // replaces it meanwhile.
        com.zy.gardener.bean.PrincipalAttendanceBean item = mItem;
        java.lang.String itemActualNum = null;
        java.lang.String itemPresentNum = null;
        java.lang.String itemEllipsisClassName = null;
        java.lang.String stringViewMboundView2AndroidStringsS = null;
        java.lang.String stringViewMboundView3AndroidStringsS = null;
        java.lang.String itemAttendanceRate = null;

        // Either bit recomputes every value; there is no update per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the counts stay 0 and the string fields stay null, so both
                // count views format 0 and take the colorb7b7b7 branch.
                if (item != null) {
                    // read item.affairNum
                    itemAffairNum = item.getAffairNum();
                    // read item.sickleaveNum
                    itemSickleaveNum = item.getSickleaveNum();
                    // read item.actualNum
                    itemActualNum = item.getActualNum();
                    // read item.presentNum
                    itemPresentNum = item.getPresentNum();
                    // read item.ellipsisClassName()
                    itemEllipsisClassName = item.ellipsisClassName();
                    // read item.attendanceRate
                    itemAttendanceRate = item.getAttendanceRate();
                }


                // read @{item.sickleaveNum}
                stringViewMboundView4AndroidStringsS = mboundView4.getResources().getString(R.string.s, itemSickleaveNum);
                // read @{item.affairNum}
                stringViewMboundView5AndroidStringsS = mboundView5.getResources().getString(R.string.s, itemAffairNum);
                // read item.sickleaveNum == 0
                itemSickleaveNumZero = itemSickleaveNum == 0;
                // read @{item.actualNum}
                stringViewMboundView3AndroidStringsS = mboundView3.getResources().getString(R.string.s, itemActualNum);
                // read @{item.presentNum}
                stringViewMboundView2AndroidStringsS = mboundView2.getResources().getString(R.string.s, itemPresentNum);
                // read item.affairNum == 0
                itemAffairNumZero = itemAffairNum == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSickleaveNumZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAffairNumZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.sickleaveNum == 0 ? @color/colorb7b7b7 : @color/colore53636
                colorViewMboundView4AndroidStringsS = ((itemSickleaveNumZero) ? (getColorFromResource(mboundView4, R.color.colorb7b7b7)) : (getColorFromResource(mboundView4, R.color.colore53636)));
                // read item.affairNum == 0 ? @color/colorb7b7b7 : @color/colore53636
                colorViewMboundView5AndroidStringsS = ((itemAffairNumZero) ? (getColorFromResource(mboundView5, R.color.colorb7b7b7)) : (getColorFromResource(mboundView5, R.color.colore53636)));
        }
        // Views are written only after all values are computed; for example, sickleaveNum 2 and
        // affairNum 0 give mboundView4 R.string.s formatted with 2 in colore53636, and mboundView5
        // R.string.s formatted with 0 in colorb7b7b7.
        if ((dirtyFlags & 0x3L) != 0) {

            // The class name comes from the bean's ellipsisClassName() method, not from a getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEllipsisClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringViewMboundView2AndroidStringsS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringViewMboundView3AndroidStringsS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringViewMboundView4AndroidStringsS);
            // The color was resolved through mboundView4's own resources, and it is set right
            // after the text on each pass.
            this.mboundView4.setTextColor(colorViewMboundView4AndroidStringsS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringViewMboundView5AndroidStringsS);
            // mboundView5 is colored the same way, driven by affairNum instead of sickleaveNum.
            this.mboundView5.setTextColor(colorViewMboundView5AndroidStringsS);
            // The attendance rate string is shown as the bean returns it, with no resource
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAttendanceRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
