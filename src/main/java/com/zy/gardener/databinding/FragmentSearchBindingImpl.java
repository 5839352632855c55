/*
 * Concrete binding for fragment_search. It copies the views found by mapBindings into the base
 * fields, and forwards invalidation, pending checks, the lifecycle owner and execution to its two
 * included layouts. None of the four variables feeds an expression: their setters only store the
 * value. So executeBindings writes nothing of its own; it clears the flags and runs the included
 * bindings. Bits 0x1 and 0x2 track changes in the included layouts, and 0x4 marks a full pass.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 and 3 the included
        // layouts, 4 and 5 views found by id. setIncludes(1, ...) places no_data_layout inside the
        // view at slot 1, and setIncludes(0, ...) places bottom_audio_layout inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {2},
            new int[] {R.layout.no_data_layout});
        sIncludes.setIncludes(0, 
            new String[] {"bottom_audio_layout"},
            new int[] {3},
            new int[] {R.layout.bottom_audio_layout});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads from the
        // bindings array, or its casts pick the wrong view.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rc_view, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-entry array indexed by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observed slots 0 and 1 for the two included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.BottomAudioLayoutBinding) bindings[3]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutBottomAudioBg);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into layoutNoData
        // and layoutBottomAudioBg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4 alone, the full-pass flag. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in either included layout also counts as pending for this binding, even
        // when its own flags are zero.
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
        // Ids 4, 30, 54 and 74 select bean, ibean, pbean and tbean. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.NoticeFragmentViewModel) variable);
        }
        else if (30 == variableId) {
            setIbean((com.zy.gardener.viewmodel.SearchResourceLibraryBean) variable);
        }
        else if (54 == variableId) {
            setPbean((com.zy.gardener.viewmodel.PhotoFragmentViewModel) variable);
        }
        else if (74 == variableId) {
            setTbean((com.zy.gardener.viewmodel.BoosterTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.NoticeFragmentViewModel Bean) {
        // Only stores the value: no dirty bit, notifyPropertyChanged or requestRebind, so the
        // views are not refreshed by this call. The same holds for the three setters below.
        this.mBean = Bean;
    }

    public void setIbean(@Nullable com.zy.gardener.viewmodel.SearchResourceLibraryBean Ibean) {
        this.mIbean = Ibean;
    }

    public void setPbean(@Nullable com.zy.gardener.viewmodel.PhotoFragmentViewModel Pbean) {
        this.mPbean = Pbean;
    }

    public void setTbean(@Nullable com.zy.gardener.viewmodel.BoosterTaskViewModel Tbean) {
        this.mTbean = Tbean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so LiveData used inside the included layouts is observed with
        // this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two included bindings; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottomAudioBg((com.zy.gardener.databinding.BottomAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoDataObj, int fieldId) {
        // fieldId 0 is a whole-object change. Only then is the child's bit set and true returned,
        // which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomAudioBg(com.zy.gardener.databinding.BottomAudioLayoutBinding LayoutBottomAudioBgObj, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings at once, no-data layout first, then the
        // bottom audio layout.
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutBottomAudioBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): layoutBottomAudioBg
        flag 2 (0x4L): null
    flag mapping end*/
}
