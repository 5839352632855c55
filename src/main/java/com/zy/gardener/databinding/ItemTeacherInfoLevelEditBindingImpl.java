/*
 * Binds the teacher level edit item by locating the layout's views, tracking pending work in a
 * dirty-bit mask, and writing the item's level into the one TextView that has no view id. setItem
 * or invalidateAll sets bits and requests a rebind, and executeBindings later consumes them. No
 * observer is registered on the item, so a change inside it shows only after another setItem or
 * invalidateAll.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemTeacherInfoLevelEditBindingImpl extends ItemTeacherInfoLevelEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings builds; slots 0 and 1 hold the
    // root and the id-less TextView, so the id slots start at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_number, 2);
    sViewsWithIds.put(R.id.tv_level, 3);
    sViewsWithIds.put(R.id.layout_level, 4);
    sViewsWithIds.put(R.id.layout_delete, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemTeacherInfoLevelEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTeacherInfoLevelEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 down to 2 are passed in the base constructor's parameter order: layoutDelete,
    // layoutLevel, tvLevel, tvNumber.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags removes the markers used to locate these views during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation refreshes
        // the level text.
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
    // Only variable id 37 is accepted; any other id returns false and changes nothing.
    if (37 == variableId) {
      setItem((com.zy.gardener.bean.RelationshipBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.zy.gardener.bean.RelationshipBean Item) {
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
      // Bits are read and cleared under the lock, so a change that arrives during this pass sets
      // new bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLevel = null;
    com.zy.gardener.bean.RelationshipBean Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, itemLevel stays null and the TextView's text is cleared. For example,
        // setItem sets 0x1; since 0x1 & 0x3 is nonzero, getLevel's value is shown.
        if (Item != null) {
          // read item.level
          itemLevel = Item.getLevel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLevel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
