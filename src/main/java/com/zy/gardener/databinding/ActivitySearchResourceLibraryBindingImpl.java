/*
 * Backs the search resource library screen. The static tables place the root LinearLayout in slot
 * 0 and the included search and bottom audio layouts in slots 1 and 2, and the constructor
 * registers both included bindings as children. The six variable setters only store references,
 * and setVariable routes numeric ids to them. Dirty state lives in mDirtyFlags under
 * synchronized(this): bit 0x1 marks a search-bar change, 0x2 an audio-bar change and 0x100 a full
 * invalidation. executeBindings clears the flags and then rebinds the search bar followed by the
 * audio bar.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchResourceLibraryBindingImpl extends ActivitySearchResourceLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes hang off slot 0: slot 1 gets search_layout and slot 2 gets
        // bottom_audio_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_layout", "bottom_audio_layout"},
            new int[] {1, 2},
            new int[] {com.zy.gardener.R.layout.search_layout, com.zy.gardener.R.layout.bottom_audio_layout});
        // No plain view with an id is tracked, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding stays pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchResourceLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResourceLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are declared: local id 0 is the search binding and local id 1 the
        // audio binding, as onFieldChange decodes them. bindings[2] comes first because the
        // superclass takes the audio binding before the search one.
        super(bindingComponent, root, 2
            , (com.zy.gardener.databinding.BottomAudioLayoutBinding) bindings[2]
            , (com.zy.gardener.databinding.SearchLayoutBinding) bindings[1]
            );
        setContainedBinding(this.layoutBottomAudioBg);
        setContainedBinding(this.layoutSearchbg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call the flags read exactly 0x100, and a later search-bar change ORs
                // in 0x1 to give 0x101.
                mDirtyFlags = 0x100L;
        }
        layoutSearchbg.invalidateAll();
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
        // A child with pending work keeps this binding pending even when its own flags are 0, and
        // the search bar is checked before the audio bar.
        if (layoutSearchbg.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomAudioBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the six below stores nothing and returns false. For example, id 4
        // calls setBean and returns true, while id 5 returns false. A non-null value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setPbean((com.zy.gardener.viewmodel.PhotoFragmentViewModel) variable);
        }
        else if (22 == variableId) {
            setFootbean((com.zy.gardener.viewmodel.FootprintHomeModel) variable);
        }
        else if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.SearchResourceLibraryBean) variable);
        }
        else if (75 == variableId) {
            setTebean((com.zy.gardener.viewmodel.EmployeeManagementModel) variable);
        }
        else if (74 == variableId) {
            setTbean((com.zy.gardener.viewmodel.BoosterTaskViewModel) variable);
        }
        else if (47 == variableId) {
            setNbean((com.zy.gardener.viewmodel.NoticeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPbean(@Nullable com.zy.gardener.viewmodel.PhotoFragmentViewModel Pbean) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mPbean = Pbean;
    }

    @Override
    public void setFootbean(@Nullable com.zy.gardener.viewmodel.FootprintHomeModel Footbean) {
        this.mFootbean = Footbean;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.SearchResourceLibraryBean Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setTebean(@Nullable com.zy.gardener.viewmodel.EmployeeManagementModel Tebean) {
        this.mTebean = Tebean;
    }

    @Override
    public void setTbean(@Nullable com.zy.gardener.viewmodel.BoosterTaskViewModel Tbean) {
        this.mTbean = Tbean;
    }

    @Override
    public void setNbean(@Nullable com.zy.gardener.viewmodel.NoticeFragmentViewModel Nbean) {
        this.mNbean = Nbean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so their LiveData expressions follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchbg.setLifecycleOwner(lifecycleOwner);
        layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchbg((com.zy.gardener.databinding.SearchLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottomAudioBg((com.zy.gardener.databinding.BottomAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchbg(com.zy.gardener.databinding.SearchLayoutBinding LayoutSearchbg, int fieldId) {
        // Only field id 0 on the search binding marks bit 0x1; every other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomAudioBg(com.zy.gardener.databinding.BottomAudioLayoutBinding LayoutBottomAudioBg, int fieldId) {
        // The audio binding follows the same rule but marks bit 0x2, so a change from both
        // children leaves 0x3 set.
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
            // Clearing the flags before the children run means a change raised during their rebind
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchbg);
        executeBindingsOn(layoutBottomAudioBg);
    }
}
