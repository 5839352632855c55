/*
 * Fills a list row's text views and one visibility from a ChildClassListBean item and an Integer
 * type. setItem, setType and invalidateAll record what changed as bits in mDirtyFlags under
 * synchronized(this), then call requestRebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose inputs changed, and writes them to the views. Bit 0x1 marks the
 * item, 0x2 the type and 0x4 a full refresh. When type equals 2, the third and fourth text views
 * show className() and gradeName() and the second view is hidden. For any other type they show the
 * teacher name and a formatted head count, and the second view is visible.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemChildClassBindingImpl extends ItemChildClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the layout_number view in slot 5 of the bindings array, and the
        // private constructor passes that slot to the superclass. No binding expression in this
        // class writes to that view.
        sViewsWithIds.put(R.id.layout_number, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemChildClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 hold the views with binding expressions and index 5 holds the
        // layout_number view mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChildClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view even before
        // setItem or setType is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough here because the masks 0x5, 0x6 and 0x7,
                // which gate all the view updates in executeBindings, each contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is neither item nor type, so the caller can see the
        // variable was not applied.
        boolean variableSet = true;
        // 37: item, 78: type
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ChildClassListBean) variable);
        }
        else if (78 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.ChildClassListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is included in the 0x5 and 0x7 masks, so an item change refreshes every text
            // view but not the second view's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x2 is included in the 0x6 and 0x7 masks. A type change alone therefore re-sets the
            // second view's visibility and the third and fourth texts, leaving the first two texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes a local field count of 0,
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a setter that runs
            // after this point sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.ChildClassListBean item = mItem;
        java.lang.Integer type = mType;
        int itemGrade = 0;
        java.lang.String itemEllipsisClassName = null;
        java.lang.String itemClassName = null;
        java.lang.String itemGradeName = null;
        java.util.List itemTeachers = null;
        boolean typeEqual2 = false;
        int itemCount = 0;
        java.lang.String itemTeacherName = null;
        java.lang.String itemClassName2 = null;
        java.lang.String mboundView4AndroidStringWorkbenchPeopleItemCount = null;
        int typeEqual2ViewGONEViewVISIBLE = 0;
        java.lang.String typeEqual2ItemGradeNameMboundView4AndroidStringWorkbenchPeopleItemCount = null;
        java.lang.String typeEqual2ItemClassName2ItemTeacherName = null;

        // Only an item change or a full refresh reloads the values for the first two text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.ellipsisClassName()
                    itemEllipsisClassName = item.ellipsisClassName();
                    // read item.getGrade()
                    itemGrade = item.getGrade();
                }
                // getClassName receives the grade read just above. With a null item,
                // itemEllipsisClassName, itemGrade and itemClassName keep their defaults of null,
                // 0 and null.
                if (item != null) {
                    // read item.getClassName(itemGrade)
                    itemClassName = item.getClassName(itemGrade);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // read (type) == (2)
                typeEqual2 = ViewDataBinding.safeUnbox(type) == 2;
            if((dirtyFlags & 0x7L) != 0) {
                // Local bits choose which branch values to load. Type 2 sets 0x10 (gradeName) and
                // 0x40 (className()); any other type sets 0x8 (head count) and 0x20 (teacher
                // name). For example, type 2 leaves 0x8 and 0x20 clear, so getTeachers and the
                // string formatting are skipped.
                if(typeEqual2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEqual2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // read (type) == (2) ? View.GONE : View.VISIBLE
                typeEqual2ViewGONEViewVISIBLE = ((typeEqual2) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x78 is the union of the four branch bits, so this block runs whenever one of the branch
        // values was requested above.
        if ((dirtyFlags & 0x78L) != 0) {


            if ((dirtyFlags & 0x40L) != 0) {
                // read item.className()
                itemClassName2 = item!=null ? item.className() : null;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read item.getTeachers()
                itemTeachers = item!=null ? item.getTeachers() : null;
                // read item.getTeacherName(item.getTeachers())
                itemTeacherName = item!=null ? item.getTeacherName(itemTeachers) : null;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read item.gradeName()
                itemGradeName = item!=null ? item.gradeName() : null;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read item.getCount()
                itemCount = item!=null ? item.getCount() : 0;
                // read mboundView4.getResources().getString(R.string.workbench_people, item.getCount())
                mboundView4AndroidStringWorkbenchPeopleItemCount = mboundView4.getResources().getString(R.string.workbench_people, itemCount);
            }
        }

        // Only the value chosen here was loaded above; the other branch variable is still null and
        // is discarded.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (type) == (2)?(itemGradeName):(mboundView4AndroidStringWorkbenchPeopleItemCount)
                typeEqual2ItemGradeNameMboundView4AndroidStringWorkbenchPeopleItemCount = ((typeEqual2)?(itemGradeName):(mboundView4AndroidStringWorkbenchPeopleItemCount));
                // read (type) == (2)?(itemClassName2):(itemTeacherName)
                typeEqual2ItemClassName2ItemTeacherName = ((typeEqual2)?(itemClassName2):(itemTeacherName));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.GONE for type 2 and View.VISIBLE otherwise, as computed in the type block
            // above.
            this.mboundView2.setVisibility(typeEqual2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeEqual2ItemClassName2ItemTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typeEqual2ItemGradeNameMboundView4AndroidStringWorkbenchPeopleItemCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEllipsisClassName);
            // The second view still receives the getClassName(grade) text even when type 2 has
            // hidden it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
