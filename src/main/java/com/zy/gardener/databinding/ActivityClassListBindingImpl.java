/*
 * Concrete binding for activity_class_list. The constructor collects the root, the toolbar include
 * and two views with ids into a 4-slot array, passes them up, and schedules a first bind. A
 * dirty-bit long guarded by this object's monitor drives rebinding: invalidateAll and toolbar
 * changes set bits, and executeBindings clears them and binds the toolbar. The ClassListModel
 * variable is stored without feeding any expression.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ClassListModel;

public class ActivityClassListBindingImpl extends ActivityClassListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The four slots are 0 for the root, 1 for the toolbar include, 2 for refreshLayout and 3 for
    // rc_view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    // For example, refreshLayout gets slot 2, which the constructor casts to SmartRefreshLayout.
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rc_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityClassListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityClassListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used as local field 0 for the toolbar.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a contained binding so that it is bound together with this one.
    setContainedBinding(this.tbg);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 0x4, making the pending state nonzero before the rebind
        // request.
        mDirtyFlags = 0x4L;
    }
    // The toolbar tracks its own dirty state, so it is invalidated too.
    tbg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts as pending here.
    if (tbg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 16, which routes to setClassListModel, is accepted; other ids return false.
    if (16 == variableId) {
      setClassListModel((com.zy.gardener.viewmodel.ClassListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClassListModel(@Nullable ClassListModel ClassListModel) {
    // Sets no dirty bit and requests no rebind, because no expression here reads the model.
    this.mClassListModel = ClassListModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tbg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field, the toolbar.
        return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and asks for a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, so a change during toolbar binding schedules another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(tbg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
