/*
 * Pushes a ReportBean into a row made of one LinearLayout and four TextViews. setItem stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the dirty bits under
 * the object lock, reads the class name and three counts, and writes them as text. The fourth text
 * view also gets a color chosen by whether the warning count is above zero. mDirtyFlags is the
 * only state shared between the setter and the binding pass.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * 花园
 */
public class ItemGardenDetectBindingImpl extends ItemGardenDetectBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the five tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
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

    public ItemGardenDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 bound views into an array whose index matches the mboundView field
        // suffix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGardenDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means ReportBean is not watched, so changes inside the bean show
        // only after setItem is called again.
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
        // Stores this binding on the root view so a later bind on that view can find this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, so the texts and color are written even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which overwrites the all-ones
                // starting value during construction. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every view is rewritten from the current mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing. A non-ReportBean value fails at the cast; null is accepted.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.ReportBean Item) {
        // Only the dirty bit is set under the lock. executeBindings reads mItem after clearing the
        // flags, so it sees the latest assignment.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setItem that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemJianceCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemClassCount = 0;
        java.lang.String itemClassName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemWarningCount = 0;
        com.zy.gardener.bean.ReportBean item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemJianceCountJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemWarningCountJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemClassCountJavaLangString = null;
        boolean itemWarningCountInt0 = false;
        int mboundView4AndroidColorColorff4800MboundView4AndroidColorColorTitle = 0;

        // Bit 0x1 (item set) and bit 0x2 (full invalidation) both lead to a complete reread of the
        // bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the counts stay 0 and the class name stays null. The row then
                // shows null text, then "0", "0" and "0", with the last "0" in colorTitle.
                if (item != null) {
                    // read item.jianceCount
                    androidxDatabindingViewDataBindingSafeUnboxItemJianceCount = item.getJianceCount();
                    // read item.warningCount
                    androidxDatabindingViewDataBindingSafeUnboxItemWarningCount = item.getWarningCount();
                    // read item.classCount
                    androidxDatabindingViewDataBindingSafeUnboxItemClassCount = item.getClassCount();
                    // read item.className
                    itemClassName = item.getClassName();
                }


                // read safeUnboxItemJianceCount + ""
                androidxDatabindingViewDataBindingSafeUnboxItemJianceCountJavaLangString = androidxDatabindingViewDataBindingSafeUnboxItemJianceCount + "";
                // read safeUnboxItemWarningCount > 0
                itemWarningCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxItemWarningCount) > (0);
                // read safeUnboxItemWarningCount + ""
                androidxDatabindingViewDataBindingSafeUnboxItemWarningCountJavaLangString = androidxDatabindingViewDataBindingSafeUnboxItemWarningCount + "";
                // read safeUnboxItemClassCount + ""
                androidxDatabindingViewDataBindingSafeUnboxItemClassCountJavaLangString = androidxDatabindingViewDataBindingSafeUnboxItemClassCount + "";
            if((dirtyFlags & 0x3L) != 0) {
                // Records the color branch in the local copy: 0x8 for a positive warning count,
                // 0x4 otherwise. Example: warningCount 2 selects colorff4800, while 0 or a
                // negative count selects colorTitle.
                if(itemWarningCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read safeUnboxItemWarningCount > 0 ? @color/colorff4800 : @color/colorTitle
                mboundView4AndroidColorColorff4800MboundView4AndroidColorColorTitle = itemWarningCountInt0 ? getColorFromResource(mboundView4, R.color.colorff4800) : getColorFromResource(mboundView4, R.color.colorTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: className "A", classCount 3, jianceCount 12 and warningCount 2 give the
            // texts "A", "3", "12" and "2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemClassCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemJianceCountJavaLangString);
            // The color is set before the text. Both are applied on every pass that passes the 0x3
            // mask.
            this.mboundView4.setTextColor(mboundView4AndroidColorColorff4800MboundView4AndroidColorColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemWarningCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.warningCount > 0 ? @color/colorff4800 : @color/colorTitle
        flag 3 (0x8L): item.warningCount > 0 ? @color/colorff4800 : @color/colorTitle
    flag mapping end*/
}
