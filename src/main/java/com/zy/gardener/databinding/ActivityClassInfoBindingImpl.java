/*
 * Concrete binding for activity_class_info. At construction it walks the inflated tree once,
 * collects the root, the toolbar include and nine views with ids into an 11-slot array, and hands
 * them to the parent constructor. Rebinding is driven by a long of dirty bits guarded by this
 * object's monitor. invalidateAll or a toolbar change sets bits and requests a rebind, and
 * executeBindings clears them and forwards to the toolbar. The ClassInfoModel variable is stored
 * but feeds no binding expression, so only the toolbar is ever rebound.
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
import com.zy.gardener.viewmodel.ClassInfoModel;

public class ActivityClassInfoBindingImpl extends ActivityClassInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size of 11 matches the array that mapBindings builds: slot 0 holds the root, slot 1 the
    // include, and slots 2 to 10 the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Registers the toolbar include under the root (index 0) at array slot 1, so that slot holds a
    // binding object rather than a View.
    sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_right});
    // Each id maps to its array slot; for example, R.id.ed_name goes to slot 6, which the
    // constructor casts to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_grade, 2);
    sViewsWithIds.put(R.id.tv_grade, 3);
    sViewsWithIds.put(R.id.v_x1, 4);
    sViewsWithIds.put(R.id.v_x2, 5);
    sViewsWithIds.put(R.id.ed_name, 6);
    sViewsWithIds.put(R.id.layout_status, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    sViewsWithIds.put(R.id.rc_view, 9);
    sViewsWithIds.put(R.id.tv_save, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityClassInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityClassInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which onFieldChange handles as local field 0 for the
    // toolbar.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a contained binding so that it is bound together with this one.
    setContainedBinding(this.tbg);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 0x4 rather than ORing it in; any nonzero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own flags, so it must be invalidated separately.
    tbg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are checked under the lock first; only when they are clear does
      // the toolbar's state decide the result.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tbg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 15 is accepted; any other id returns false so the caller knows the variable
    // was not handled.
    if (15 == variableId) {
      setClassInfoModel((com.zy.gardener.viewmodel.ClassInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClassInfoModel(@Nullable ClassInfoModel ClassInfoModel) {
    // Only stores the reference and sets no dirty bit or rebind request, which is enough because
    // no expression in this binding reads it.
    this.mClassInfoModel = ClassInfoModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner.
    tbg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the single slot reserved by the 1 passed to the parent constructor.
        return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbg(ActivityBaseToolbarRightBinding Tbg, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
      // ignored.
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
      // The flags are cleared before binding, so a change that arrives during
      // executeBindingsOn(tbg) sets fresh bits and leads to another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(tbg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
