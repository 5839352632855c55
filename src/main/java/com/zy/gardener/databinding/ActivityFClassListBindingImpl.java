/*
 * Binds the class-list layout: a root LinearLayout holding an included toolbar, a RelativeLayout
 * with an included no-data layout, a frame container, a refresh layout and a swipe list.
 * Construction maps the view tree into seven slots, passes five of them to the parent, registers
 * both included bindings as children and invalidates everything. mDirtyFlags uses bit 0x1 for a
 * toolbar change, bit 0x2 for a no-data change and 0x4 from invalidateAll. executeBindings only
 * clears the flags and rebinds the two children.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ActivityFClassListBindingImpl extends ActivityFClassListBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Seven slots: 0 is the root, 1 is the RelativeLayout, 2 and 3 are the included bindings,
		// and 4 to 6 are the views with ids.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// The toolbar is included in the root at slot 0, and its binding is stored in slot 2.
		sIncludes.setIncludes(0, 
			new String[] {"activity_kt_base_toolbar"},
			new int[] {2},
			new int[] {R.layout.activity_kt_base_toolbar});
		// The no-data layout is included in the view at slot 1, and its binding is stored in slot
		// 3.
		sIncludes.setIncludes(1, 
			new String[] {"k_no_data_layout"},
			new int[] {3},
			new int[] {R.layout.k_no_data_layout});
		// These slot numbers must match the indexes cast in the private constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.refreshLayout, 5);
		sViewsWithIds.put(R.id.re_view, 6);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.RelativeLayout mboundView1;

	// represents, if any pending bindings exist
	private long mDirtyFlags = -1L;

	public ActivityFClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills the seven-entry array from the root before the private constructor
		// uses it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ActivityFClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count of 2 observed fields matches the two cases in onFieldChange: 0 for the toolbar
		// and 1 for the no-data binding.
		super(bindingComponent, root, 2
			, (FrameLayout) bindings[4]
			, (com.zy.gardener.databinding.KNoDataLayoutBinding) bindings[3]
			, (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
			, (com.zy.gardener.databinding.ActivityKtBaseToolbarBinding) bindings[2]
			);
		// Makes the no-data binding a child, so its rebinding is driven through this binding.
		setContainedBinding(this.layoutNoData);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the lookup tag once the view has been captured.
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		setContainedBinding(this.tbg);
		// Records this binding on the root view for later lookup.
		setRootTag(root);
		// Forces a first binding pass, since the flags would otherwise say nothing changed.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites the flags with the single value 0x4; any bits set earlier are
				// dropped.
				mDirtyFlags = 0x4L;
		}
		tbg.invalidateAll();
		layoutNoData.invalidateAll();
		// Schedules executeBindings; the children were invalidated just before it, so they rebind
		// in the same pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The flags start at -1L, so the result is true until the first pass clears them.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either child also counts.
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
		// Returns true for every id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Both included bindings get the same lifecycle owner.
		super.setLifecycleOwner(lifecycleOwner);
		tbg.setLifecycleOwner(lifecycleOwner);
		layoutNoData.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local id 0 is the toolbar and 1 is the no-data binding; any other id returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeTbg((com.zy.gardener.databinding.ActivityKtBaseToolbarBinding) object, fieldId);
			case 1 :
				return onChangeLayoutNoData((com.zy.gardener.databinding.KNoDataLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTbg(com.zy.gardener.databinding.ActivityKtBaseToolbarBinding Tbg, int fieldId) {
		// Only fieldId 0 sets bit 0x1; other field ids leave the flags unchanged and return false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLayoutNoData(com.zy.gardener.databinding.KNoDataLayoutBinding LayoutNoData, int fieldId) {
		// Sets bit 0x2. After changes in both children, the flags read 0x1 | 0x2 = 0x3 until the
		// next pass.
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
			// Cleared under the lock first, so changes made while the children bind mark the
			// binding dirty again.
			mDirtyFlags = 0;
		}
		executeBindingsOn(tbg);
		executeBindingsOn(layoutNoData);
	}
}
