/*
 * Concrete binding for the principal report layout that turns a report bean into four texts: three
 * formatted head counts and a probability string. setBean stores the bean, marks bit 0x4 and
 * requests a rebind. executeBindings later snapshots and clears the dirty bits under the lock,
 * computes the strings only when the bean bit or the invalidate bit 0x8 is set, and writes them to
 * four text views that have no ids. The view model is stored but never read here. The toolbar
 * include is rebound at the end of every pass.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.gardener.R;

public class ActivityPrincipalReportBindingImpl extends ActivityPrincipalReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 4 the text views without ids, 5 the toolbar include and
        // 6 the checklist view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {5},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_checklist, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are reachable only through this binding and show, in order, the
     * mcNumber count, the normal count, the abnormal count and the probability.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ActivityPrincipalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrincipalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale; with the bean bit 0x4 it makes up the mask
                // 0xc tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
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
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 56 and 4 route to the two setters; any other id returns false.
        if (56 == variableId) {
            setPrincipalReportModel((com.zy.gardener.viewmodel.PrincipalReportModel) variable);
        }
        else if (4 == variableId) {
            setBean((com.zy.gardener.bean.PrincipalReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrincipalReportModel(com.zy.gardener.viewmodel.PrincipalReportModel PrincipalReportModel) {
        // Only stores the model; no dirty bit or rebind follows, since no view reads it.
        this.mPrincipalReportModel = PrincipalReportModel;
    }
    public void setBean(com.zy.gardener.bean.PrincipalReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 records a bean change so the next executeBindings recomputes the four texts.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 4, then schedules a binding pass rather than running it
        // at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass lands
            // in mDirtyFlags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every text below comes from the same bean.
        com.zy.gardener.bean.PrincipalReportBean bean = mBean;
        java.lang.String beanGetProbability = null;
        java.lang.String mboundView1WorkbenchPeopleBeanMcNumber = null;
        java.lang.String mboundView2WorkbenchPeopleBeanNormal = null;
        java.lang.String mboundView3WorkbenchPeopleBeanAbnormal = null;
        int beanMcNumber = 0;
        int beanNormal = 0;
        int beanAbnormal = 0;

        // the bean changed or everything was invalidated
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean the counts stay 0, so the three texts show the format with 0
                // and the probability text stays null.
                if (bean != null) {
                    beanAbnormal = bean.getAbnormal();
                    beanMcNumber = bean.getMcNumber();
                    beanNormal = bean.getNormal();
                }

                // Each count is formatted with the same workbench_people string; with mcNumber 30,
                // normal 28 and abnormal 2 the three views get that format filled with 30, 28 and
                // 2.
                mboundView3WorkbenchPeopleBeanAbnormal = mboundView3.getResources().getString(R.string.workbench_people, Integer.valueOf(beanAbnormal));
                mboundView1WorkbenchPeopleBeanMcNumber = mboundView1.getResources().getString(R.string.workbench_people, Integer.valueOf(beanMcNumber));
                mboundView2WorkbenchPeopleBeanNormal = mboundView2.getResources().getString(R.string.workbench_people, Integer.valueOf(beanNormal));

                if (bean != null) {
                    // The probability is computed from mcNumber and normal only, so with 30 and 28
                    // it calls getProbability(30, 28); abnormal does not take part.
                    beanGetProbability = bean.getProbability(beanMcNumber, beanNormal);
                }
        }
        // A toolbar-only change (just bit 0x1) fails this mask and leaves the four texts
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1WorkbenchPeopleBeanMcNumber);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2WorkbenchPeopleBeanNormal);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3WorkbenchPeopleBeanAbnormal);
            TextViewBindingAdapter.setText(this.mboundView4, beanGetProbability);
        }
        // The toolbar's own pending bindings run at the end of each pass.
        executeBindingsOn(tbg);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
