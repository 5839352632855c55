/*
 * Binds activity_director_release by mapping the inflated view tree into a 24-slot array and
 * passing the slots to the typed fields of its parent, then tracks pending work in a bit mask
 * guarded by the instance lock. Slot 0 is the root LinearLayout, slot 1 the included toolbar
 * binding, and slots 2 to 23 come from the id table. A rebind clears the mask and then rebinds the
 * toolbar, while whole-object changes reported by the toolbar set a bit that marks this binding as
 * pending again.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.BR;
import com.zy.gardener.R;

public class ActivityDirectorReleaseBindingImpl extends ActivityDirectorReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the slot count given to mapBindings; the include entry says the view
        // in slot 0 contains an activity_base_toolbar include whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Maps each view id to its slot; for example R.id.ed_title lands in slot 2, which the
        // private constructor casts to EditText and passes on as edTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_title, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.rc_view, 4);
        sViewsWithIds.put(R.id.layout_bg, 5);
        sViewsWithIds.put(R.id.layout_template, 6);
        sViewsWithIds.put(R.id.layout_notice_type, 7);
        sViewsWithIds.put(R.id.tv_notice_type, 8);
        sViewsWithIds.put(R.id.layout_object, 9);
        sViewsWithIds.put(R.id.tv_object, 10);
        sViewsWithIds.put(R.id.iv_object, 11);
        sViewsWithIds.put(R.id.layout_attendance, 12);
        sViewsWithIds.put(R.id.iv_attendance, 13);
        sViewsWithIds.put(R.id.layout_reply, 14);
        sViewsWithIds.put(R.id.iv_reply, 15);
        sViewsWithIds.put(R.id.layout_ms, 16);
        sViewsWithIds.put(R.id.ed_reply_content, 17);
        sViewsWithIds.put(R.id.tv_reply_size, 18);
        sViewsWithIds.put(R.id.layout_invisible, 19);
        sViewsWithIds.put(R.id.tv_reply_content, 20);
        sViewsWithIds.put(R.id.iv_invisible, 21);
        sViewsWithIds.put(R.id.tv_release, 22);
        sViewsWithIds.put(R.id.tv_delet, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDirectorReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, so the private constructor can read
        // every slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDirectorReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed field, local field 0, which is the toolbar registered
        // below; each cast follows the slot number from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zy.gardener.view.MaxHeightRecyclerView) bindings[4]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Marks the binding dirty so a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any earlier bits, such as 0x1 from a toolbar change, with the
            // single 0x4 bit; any nonzero mask still counts as pending.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so both bindings refresh in the same pass.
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
        // A clean mask alone is not enough; pending work in the toolbar also makes this binding
        // report pending.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; its value is cast to NoticeReleaseModel, so an object of another
        // type throws ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.NoticeReleaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.viewmodel.NoticeReleaseModel Bean) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes data under the same lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; any other field id returns false
        // and leaves the mask untouched.
        if (fieldId == BR._all) {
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
            // The mask is reset before the toolbar rebinds, so a change raised during that rebind
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
