/*
 * Binds the feedback layout: a root LinearLayout with an included toolbar, a counter text, an edit
 * field and a release text, plus a FeedbackModel variable. The constructor maps five slots, passes
 * four to the parent, registers the toolbar as the only child binding and invalidates. mDirtyFlags
 * uses bit 0x1 for a toolbar change and 0x4 from invalidateAll. executeBindings clears the flags
 * and only rebinds the toolbar.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;
import com.zy.gardener.viewmodel.FeedbackModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five slots: 0 is the root, 1 is the included toolbar binding, and 2 to 4 are the views
		// with ids.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// The toolbar is included in the root at slot 0, and its binding is stored in slot 1.
		sIncludes.setIncludes(0, 
			new String[] {"activity_base_toolbar"},
			new int[] {1},
			new int[] {R.layout.activity_base_toolbar});
		// The slot numbers here must match the casts in the private constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_number, 2);
		sViewsWithIds.put(R.id.ed_content, 3);
		sViewsWithIds.put(R.id.tv_release, 4);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	// represents, if any pending bindings exist
	private long mDirtyFlags = -1L;

	public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 5 entries from the root view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed field, the toolbar, which is local id 0 in onFieldChange.
		super(bindingComponent, root, 1
			, (android.widget.EditText) bindings[3]
			, (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the lookup tag once the root is captured.
		this.mboundView0.setTag(null);
		// Registers the toolbar binding as a child, so its pending state feeds into this binding.
		setContainedBinding(this.tbg);
		setRootTag(root);
		// Marks everything dirty so the first pass runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment replaces any bits already set with the single flag 0x4.
				mDirtyFlags = 0x4L;
		}
		tbg.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The initial -1L keeps this true until the first executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A toolbar with pending work also makes this binding pending.
		if (tbg.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 4 is the only one accepted; other ids return false.
		if (4 == variableId) {
			setBean((FeedbackModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBean(@Nullable FeedbackModel Bean) {
		// Stores the model only; no flag is set and no rebind is requested.
		this.mBean = Bean;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar shares this binding's lifecycle owner.
		tbg.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local id 0 is routed; every other id returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
		// Only fieldId 0 marks bit 0x1 and returns true.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Cleared under the lock before the toolbar binds, so later changes set new bits.
			mDirtyFlags = 0;
		}
		executeBindingsOn(tbg);
	}
}
