/*
 * Connects the activity_classification layout to its three included bindings: the right-side
 * toolbar, the no-data layout and the bottom audio layout. It binds no expressions to its own
 * views. Construction maps the 26 views and bindings, hands them to the base class and calls
 * invalidateAll. After that, a change in an included binding only sets a bit in mDirtyFlags under
 * the lock, and executeBindings clears the bits and rebinds all three children. The bean variable
 * is stored but never read while binding.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gardener.BR;
import com.zy.gardener.R;
import com.zy.gardener.viewmodel.ResourceLibraryModel;

public class ActivityClassificationBindingImpl extends ActivityClassificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, hosts activity_base_toolbar_right at slot 2 and bottom_audio_layout at
    // slot 4. Slot 1 hosts no_data_layout at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base_toolbar_right", "bottom_audio_layout"},
        new int[] {2, 4},
        new int[] {R.layout.activity_base_toolbar_right,
        R.layout.bottom_audio_layout});
    sIncludes.setIncludes(1, 
        new String[] {"no_data_layout"},
        new int[] {3},
        new int[] {R.layout.no_data_layout});
    // Slots 5 to 25 are views located by id. Their numbers are the indices the constructor reads:
    // for example, R.id.rc_view maps to 25, which becomes rcView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_filter, 5);
    sViewsWithIds.put(R.id.layout_audio, 6);
    sViewsWithIds.put(R.id.tv_audio, 7);
    sViewsWithIds.put(R.id.v_audio, 8);
    sViewsWithIds.put(R.id.layout_animation, 9);
    sViewsWithIds.put(R.id.tv_animation, 10);
    sViewsWithIds.put(R.id.v_animation, 11);
    sViewsWithIds.put(R.id.layout_story, 12);
    sViewsWithIds.put(R.id.tv_story, 13);
    sViewsWithIds.put(R.id.iv_story, 14);
    sViewsWithIds.put(R.id.v_story, 15);
    sViewsWithIds.put(R.id.layout_coup, 16);
    sViewsWithIds.put(R.id.tv_coup, 17);
    sViewsWithIds.put(R.id.iv_coup, 18);
    sViewsWithIds.put(R.id.v_coup, 19);
    sViewsWithIds.put(R.id.layout_other, 20);
    sViewsWithIds.put(R.id.tv_other, 21);
    sViewsWithIds.put(R.id.iv_other, 22);
    sViewsWithIds.put(R.id.v_other, 23);
    sViewsWithIds.put(R.id.refreshLayout, 24);
    sViewsWithIds.put(R.id.rc_view, 25);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 must equal the slot count given to sIncludes, since mapBindings sizes its array from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityClassificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array is reordered into the base constructor's parameter order, which follows field
    // names alphabetically, so the indices jump around: ivCoup is slot 18 and ivOther is 22. The 3
    // observed slots are layoutNoData (0), tbg (1) and layoutBottomAudioBg (2).
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (com.zy.gardener.databinding.BottomAudioLayoutBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
        , (com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[15]
        );
    // Each linked child is later rebound through executeBindingsOn.
    setContainedBinding(this.layoutBottomAudioBg);
    setContainedBinding(this.layoutNoData);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.tbg);
    setRootTag(root);
    // Sets the invalidateAll bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 replaces the all-ones start value. executeBindings tests no bit, so any nonzero value
      // leads to the same pass.
      mDirtyFlags = 0x10L;
    }
    // Each child keeps its own flags, so all three are invalidated here as well.
    tbg.invalidateAll();
    layoutNoData.invalidateAll();
    layoutBottomAudioBg.invalidateAll();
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
    if (layoutBottomAudioBg.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of bean. Other ids return false and change nothing, and a value of another type
    // throws ClassCastException at the cast.
    if (4 == variableId) {
      setBean((com.zy.gardener.viewmodel.ResourceLibraryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ResourceLibraryModel Bean) {
    // Only stores the model: no flag is set and no rebind is requested, and executeBindings reads
    // nothing from it.
    this.mBean = Bean;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.tbg.setLifecycleOwner(lifecycleOwner);
    this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    this.layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets its bit only for BR._all and returns true so a rebind is scheduled.
    // Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
      case 1 :
        return onChangeTbg((ActivityBaseToolbarRightBinding) object, fieldId);
      case 2 :
        return onChangeLayoutBottomAudioBg((BottomAudioLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTbg(ActivityBaseToolbarRightBinding Tbg, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutBottomAudioBg(BottomAudioLayoutBinding LayoutBottomAudioBg,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags under the lock. Whichever bit was set, the same three child rebinds
    // follow.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(tbg);
    executeBindingsOn(layoutNoData);
    executeBindingsOn(layoutBottomAudioBg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutNoData
      flag 1 (0x2L): tbg
      flag 2 (0x4L): layoutBottomAudioBg
      flag 4 (0x10L): invalidateAll
  flag mapping end*/
}
