/*
 * Concrete binding for activity_child_list. The constructor maps the inflated tree into six slots,
 * passes the two included bindings up, and calls invalidateAll to schedule the first pass. Dirty
 * state lives in one long guarded by this object's monitor. Bits 0x1 and 0x2 are set when the
 * toolbar or no-data binding reports a change, and a further bit marks a full refresh.
 * executeBindings clears every bit and then runs the included bindings. The ChildListModel is only
 * stored, and no view here reads it.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChildListBindingImpl extends ActivityChildListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all. The toolbar include inside the root view (slot 0) lands in slot 2, and the
    // no-data include inside the RelativeLayout (slot 1) lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base_toolbar"},
        new int[] {2},
        new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"no_data_layout"},
        new int[] {3},
        new int[] {com.zy.gardener.R.layout.no_data_layout});
    // These views are found by id rather than by binding tag. refreshLayout fills slot 4 and
    // re_view fills slot 5, and the private constructor casts them back out.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zy.gardener.R.id.refreshLayout, 4);
    sViewsWithIds.put(com.zy.gardener.R.id.re_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers tbg as field 0 and layoutNoData as field 1, which match the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks both included bindings as contained by this one; their bindings then run from this
    // binding's executeBindings.
    setContainedBinding(this.layoutNoData);
    setContainedBinding(this.tbg);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops bits 0x1 and 0x2. The included bindings are
        // invalidated on their own just below.
        mDirtyFlags = 0x8L;
    }
    tbg.invalidateAll();
    layoutNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tbg.hasPendingBindings()) {
        return true;
    }
    if (layoutNoData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 12 returns false, which tells the caller this layout has no such variable.
    // A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    // 12: childListModel variable id
    if (12 == variableId) {
      setChildListModel((com.zy.gardener.viewmodel.ChildListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChildListModel(@Nullable com.zy.gardener.viewmodel.ChildListModel ChildListModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mChildListModel = ChildListModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tbg.setLifecycleOwner(lifecycleOwner);
    layoutNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Bits are cleared before the included bindings run. A change reported during that run sets
      // its bit again and is still pending afterwards.
      mDirtyFlags = 0;
    }
    executeBindingsOn(tbg);
    executeBindingsOn(layoutNoData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tbg
      flag 1 (0x2L): layoutNoData
    flag mapping end*/
}
