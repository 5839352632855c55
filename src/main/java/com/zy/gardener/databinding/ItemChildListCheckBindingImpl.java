/*
 * Concrete binding for a child-check row that shows a student's head image and name from a
 * ChildListCheckBean. setItem stores the bean, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll replaces the flags with 0x2. executeBindings later takes and clears the flags
 * under the object lock and, if either bit is set, reads the head URL and name and pushes them
 * into the image view and text view. A null bean pushes nulls to both views.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemChildListCheckBindingImpl extends ItemChildListCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_details is located by id, into slot 3; slots 0 to 2 are the root and the two
        // views with expressions, located by their binding tags.
        sViewsWithIds.put(R.id.tv_details, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChildListCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array mapBindings fills: the root plus three child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildListCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used, so they do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass so both views are written once even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending item bit is dropped, but 0x2 alone still passes
                // the 0x3 check in executeBindings, so everything is redrawn.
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
        // Only id 37 is accepted; any other id returns false and changes nothing, so callers can
        // tell whether this binding uses that variable.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ChildListCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.ChildListCheckBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock, so a bit set here is not lost between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 37 before the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are written means a setItem arriving during the write sets
            // a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemStudentHeadUrl = null;
        java.lang.String itemStudentName = null;
        com.zy.gardener.bean.ChildListCheckBean item = mItem;

        // 0x3 covers both the item bit and the invalidate-all bit; with flags 0x1 from setItem,
        // 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both locals stay null, and those nulls are written to the views
                // below.
                if (item != null) {
                    // read item.getStudentHeadUrl()
                    itemStudentHeadUrl = item.getStudentHeadUrl();
                    // read item.getStudentName()
                    itemStudentName = item.getStudentName();
                }
        }
        // The same mask guards the writes, so views are touched only in passes where the values
        // were recomputed; the image view and URL go to ImageUtils.setIcon and the name to the
        // second text view.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, itemStudentHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
