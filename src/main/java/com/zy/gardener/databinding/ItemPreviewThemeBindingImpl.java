/*
 * Binds a TaskTemplateBean to a row layout. Three TextViews receive the bean's name, its content,
 * and a day count formatted through the R.string.day resource. The views found by id (rv_image,
 * layout_audio_bg, layout_day) are passed to the base constructor and are not written here.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears those bits under the object's lock and pushes the bean's values
 * into the views, so a flag set from any thread is seen by the pass that clears it.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

@SuppressWarnings("unchecked")
public class ItemPreviewThemeBindingImpl extends ItemPreviewThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings builds, after slots 0-3 that hold
        // the tagged views; for example, layout_audio_bg lands in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 4);
        sViewsWithIds.put(R.id.layout_audio_bg, 5);
        sViewsWithIds.put(R.id.layout_day, 6);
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

    public ItemPreviewThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array: indexes 0-3 hold the root and the
        // three bound TextViews, and 4-6 hold the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPreviewThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped slots go to the base constructor in the order 5, 6, 4, which must match
        // its parameter list; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zy.gardener.view.CircleProgressButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the view, since the
        // field now holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get values even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation; it replaces the all-ones start value,
                // leaving only a bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setItem or 0x2 from invalidateAll, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the item's, so a caller can tell the variable is not
     * part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of "item"
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.TaskTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.gardener.bean.TaskTemplateBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, and the lock pairs with the
            // read-and-clear in executeBindings.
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
            // Reading and zeroing the flags in one locked step means a setItem that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.zy.gardener.bean.TaskTemplateBean item = mItem;
        java.lang.String itemContent = null;
        int itemDays = 0;
        java.lang.String stringViewMboundView3DayStringFormatted = null;

        // The mask 0x3 covers both setItem and invalidateAll, so either kind of change recomputes
        // all three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name and content null and days at 0, so the day text is still
                // formatted, using 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.days
                    itemDays = item.getDays();
                }


                // read @{@string/day(item.days)}
                stringViewMboundView3DayStringFormatted = mboundView3.getResources().getString(R.string.day, itemDays);
        }
        // Writes happen under the same mask; for example, an item with days 3 shows R.string.day
        // formatted with 3 in mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringViewMboundView3DayStringFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
