/*
 * Binds a layout holding an included toolbar, an included no-data layout, a time row, a list and
 * two text views to a GardenDetectModel variable. The public constructor walks the view tree into
 * a 9-slot array, hands the slots to the parent constructor, registers both included bindings as
 * children and then invalidates everything. mDirtyFlags records pending work: bit 0x1 for a
 * toolbar change, bit 0x2 for a no-data change, and 0x8 written by invalidateAll. executeBindings
 * clears the flags and forwards the work to the two child bindings.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.GardenDetectModel;

public class ActivityExpectedListBindingImpl extends ActivityExpectedListBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Nine slots: 0 and 1 are the root LinearLayout and the RelativeLayout, 2 and 3 are the
		// included bindings, and 4 to 8 are the views found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		// The toolbar layout is included inside the view at slot 0, and its binding is stored in
		// slot 2.
		sIncludes.setIncludes(0, 
			new String[] {"activity_base_toolbar"},
			new int[] {2},
			new int[] {R.layout.activity_base_toolbar});
		// The no-data layout is included inside the view at slot 1, and its binding is stored in
		// slot 3.
		sIncludes.setIncludes(1, 
			new String[] {"no_data_layout"},
			new int[] {3},
			new int[] {R.layout.no_data_layout});
		// Each view id maps to the array slot that mapBindings fills for it, so these numbers must
		// match the casts in the private constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_time, 4);
		sViewsWithIds.put(R.id.tv_time, 5);
		sViewsWithIds.put(R.id.rc_view, 6);
		sViewsWithIds.put(R.id.tv_set, 7);
		sViewsWithIds.put(R.id.tv_bottom_content, 8);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.RelativeLayout mboundView1;

	// represents, if any pending bindings exist
	private long mDirtyFlags = -1L;

	public ActivityExpectedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings uses the include and id tables to fill an array of exactly 9 entries before
		// the private constructor reads them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ActivityExpectedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are observed, and onFieldChange routes them as id 0 for the toolbar and
		// id 1 for the no-data binding.
		super(bindingComponent, root, 2
			, (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[3]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[2]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[5]
			);
		// Registers the included binding as a child, so its pending state and rebinding go through
		// this binding.
		setContainedBinding(this.layoutNoData);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tag the view carried for binding lookup once the view has been captured.
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		setContainedBinding(this.tbg);
		// Stores this binding on the root view, so a later lookup from that view can find it.
		setRootTag(root);
		// Marks everything dirty right away, so the first executeBindings runs even though no
		// variable has been set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Plain assignment, not OR, so any earlier bits are replaced by this single
				// nonzero flag.
				mDirtyFlags = 0x8L;
		}
		// Children are invalidated too, because executeBindings only forwards to them.
		tbg.invalidateAll();
		layoutNoData.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The field starts at -1L, so a fresh binding reports pending work until the first
			// executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The result is true if this binding or either child still has work; it is false only when
		// all three are clean.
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
		boolean variableSet = true;
		// Only variable id 4 is accepted; any other id returns false and the variable is ignored.
		if (4 == variableId) {
			setBean((GardenDetectModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBean(@Nullable GardenDetectModel Bean) {
		// Only stores the reference; no dirty bit is set and no rebind is requested.
		this.mBean = Bean;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The owner is passed to both included bindings, so their observers share this lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		tbg.setLifecycleOwner(lifecycleOwner);
		layoutNoData.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The return value is true only when the change marked this binding dirty; unknown local
		// ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
			case 1 :
				return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
		// Only fieldId 0 sets the bit. For example, if both children report changes, the flags
		// become 0x1 | 0x2 = 0x3.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared under the lock before the children run, so a change that arrives
			// during binding sets fresh bits rather than being lost.
			mDirtyFlags = 0;
		}
		executeBindingsOn(tbg);
		executeBindingsOn(layoutNoData);
	}
}
