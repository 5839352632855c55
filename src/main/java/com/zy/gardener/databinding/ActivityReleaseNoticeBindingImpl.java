/*
 * Fills the release-notice binding from an inflated view tree and keeps it in step. A ten-slot
 * array holds the root in slot 0, the toolbar binding in slot 1 and eight views with ids in slots
 * 2 to 9. The constructor casts those slots into the parent's nine fields, registers the toolbar
 * and schedules a first pass. Later toolbar changes set a dirty bit, and executeBindings clears
 * the mask under the lock and then runs the toolbar's pending work.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityReleaseNoticeBindingImpl extends ActivityReleaseNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root, toolbar and the eight ids put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 holds one include of activity_base_toolbar, whose binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
        sViewsWithIds.put(R.id.layout_bg, 4);
        sViewsWithIds.put(R.id.layout_template, 5);
        sViewsWithIds.put(R.id.layout_notice_type, 6);
        sViewsWithIds.put(R.id.tv_send_notice, 7);
        sViewsWithIds.put(R.id.layout_ms, 8);
        sViewsWithIds.put(R.id.tv_delet, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleaseNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: layoutBg takes slot 4,
        // layoutMs slot 8, scrollView slot 2 and tvSendNotice slot 7. The leading 1 reserves local
        // field id 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zy.gardener.view.DragGridView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        // Tags the root with this binding so a later bind call on it can find the existing
        // instance.
        setRootTag(root);
        // Must come after tbg is assigned, since it calls tbg.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock; the toolbar is then queried outside it, so either one's
            // pending work returns true.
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
        // 59 is the generated BR id of releaseNoticeModel
        if (59 == variableId) {
            setReleaseNoticeModel((com.zy.gardener.viewmodel.ReleaseNoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseNoticeModel(@Nullable com.zy.gardener.viewmodel.ReleaseNoticeModel ReleaseNoticeModel) {
        // The model is never read in executeBindings, so no dirty bit or rebind request follows.
        this.mReleaseNoticeModel = ReleaseNoticeModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // A toolbar change with field id 0 sets bit 0x1 and returns true; any other field id is
        // ignored.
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
            // The mask is reset before the toolbar pass, so a change during the pass marks it
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
