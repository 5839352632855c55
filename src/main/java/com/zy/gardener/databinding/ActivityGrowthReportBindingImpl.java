/*
 * Binds a growth report screen. The constructor maps the inflated view tree into a 27-slot array,
 * hands the charts, layouts, text views and an included toolbar binding to the parent class, and
 * schedules a first pass. setBean stores a report bean and marks it dirty. executeBindings later
 * reads fourteen integers from that bean and writes them into fourteen text views: seven as plain
 * numbers and seven through the workbench_people format string. It then binds the toolbar. One
 * lock-guarded dirty-flag word is shared by the setters, the change callbacks and executeBindings,
 * and it decides what each pass rewrites.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityGrowthReportBindingImpl extends ActivityGrowthReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 27 must equal the slot count passed to mapBindings in the public
        // constructor, or slot indexes would not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root layout, includes activity_base_toolbar, and that include's binding is
        // placed in slot 15, which the constructor later passes to the parent as tbg.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {15},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Views found by id fill slots 16 to 26. Slots 1 to 14 are absent here because those text
        // views are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.tv_rank, 16);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_time, 17);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_date, 18);
        sViewsWithIds.put(com.zy.gardener.R.id.chart1, 19);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_mood, 20);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_water, 21);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_diet, 22);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_pee, 23);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_poop, 24);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_sleep, 25);
        sViewsWithIds.put(com.zy.gardener.R.id.chart_handwashing, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views in slots 1 to 14 form seven pairs. Each odd slot shows a raw count and each
     * even slot shows a workbench_people string: for example, slot 1 holds happy and slot 2 holds
     * happyNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 27-element array indexed by the slot numbers set
     * up in the static block. The private constructor then casts each slot.
     */
    public ActivityGrowthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGrowthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the included toolbar binding, which
        // onFieldChange sees as local id 0. The casts follow the parent constructor's parameter
        // order, not slot order, so slot 19 (chart1) comes first and slot 16 (tv_rank) comes last.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view in
        // slots 0 to 14.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // This must run after the parent constructor has stored tbg, because it reads that field.
        setContainedBinding(this.tbg);
        // setRootTag marks the root view with this binding so the view can be mapped back to it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x8 rather than ORing it in, so any pending bits are replaced. Because 0x8 lies
     * inside the 0xc mask, the next executeBindings rewrites every text view. The toolbar binding
     * is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the included toolbar still
     * has bindings left to execute.
     */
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

    /**
     * Routes a variable by numeric id: 26 goes to setGrowthReportModel and 4 goes to setBean, each
     * cast to its own type, so a value of the wrong type throws ClassCastException. Any other id
     * leaves everything untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setGrowthReportModel((com.zy.gardener.viewmodel.GrowthReportModel) variable);
        }
        else if (4 == variableId) {
            setBean((com.zy.gardener.bean.GrowthReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and executeBindings never reads the model, so
     * setting it updates no view.
     */
    public void setGrowthReportModel(@Nullable com.zy.gardener.viewmodel.GrowthReportModel GrowthReportModel) {
        this.mGrowthReportModel = GrowthReportModel;
    }
    /**
     * For example, a bean whose getHappy() returns 7 sets bit 0x4, notifies listeners of property
     * id 4, and schedules a pass that shows "7" in slot 1. Passing null also marks the bean dirty,
     * and that pass then shows 0 for every count.
     */
    public void setBean(@Nullable com.zy.gardener.bean.GrowthReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so both bindings observe through the same
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, which sets bit 0x1. That bit lies outside the 0xc mask, so
     * it does not rewrite the text views, though executeBindingsOn(tbg) still runs on each pass.
     */
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at 0 or null. A null bean therefore produces "0" texts and the format
        // string applied to 0.
        int beanWashNumber = 0;
        int beanSleepNumber = 0;
        java.lang.String beanShitString = null;
        int beanSleep = 0;
        java.lang.String beanWashString = null;
        int beanShit = 0;
        java.lang.String beanWaterString = null;
        int beanWater = 0;
        java.lang.String mboundView8AndroidStringWorkbenchPeopleBeanSleepNumber = null;
        int beanUrineNumber = 0;
        java.lang.String mboundView2AndroidStringWorkbenchPeopleBeanHappyNumber = null;
        java.lang.String beanUrineString = null;
        int beanShitNumber = 0;
        java.lang.String beanHappyString = null;
        int beanDinnerNumber = 0;
        java.lang.String mboundView12AndroidStringWorkbenchPeopleBeanShitNumber = null;
        java.lang.String mboundView14AndroidStringWorkbenchPeopleBeanWashNumber = null;
        java.lang.String mboundView10AndroidStringWorkbenchPeopleBeanUrineNumber = null;
        java.lang.String mboundView6AndroidStringWorkbenchPeopleBeanDinnerNumber = null;
        int beanHappyNumber = 0;
        java.lang.String beanDinnerString = null;
        java.lang.String mboundView4AndroidStringWorkbenchPeopleBeanWaterNumber = null;
        int beanHappy = 0;
        java.lang.String beanSleepString = null;
        int beanWaterNumber = 0;
        com.zy.gardener.bean.GrowthReportBean bean = mBean;
        int beanWash = 0;
        int beanUrine = 0;
        int beanDinner = 0;

        // 0xc is 0x4 (bean) plus 0x8 (invalidateAll), so the strings are rebuilt whenever the bean
        // changed or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {



                // When the bean is null this block is skipped, and every count keeps its default
                // of 0.
                if (bean != null) {
                    // read bean.washNumber
                    beanWashNumber = bean.getWashNumber();
                    // read bean.sleepNumber
                    beanSleepNumber = bean.getSleepNumber();
                    // read bean.sleep
                    beanSleep = bean.getSleep();
                    // read bean.shitNumber
                    beanShitNumber = bean.getShitNumber();
                    // read bean.shit
                    beanShit = bean.getShit();
                    // read bean.water
                    beanWater = bean.getWater();
                    // read bean.urineNumber
                    beanUrineNumber = bean.getUrineNumber();
                    // read bean.dinnerNumber
                    beanDinnerNumber = bean.getDinnerNumber();
                    // read bean.wash
                    beanWash = bean.getWash();
                    // read bean.happy
                    beanHappy = bean.getHappy();
                    // read bean.waterNumber
                    beanWaterNumber = bean.getWaterNumber();
                    // read bean.urine
                    beanUrine = bean.getUrine();
                    // read bean.dinner
                    beanDinner = bean.getDinner();
                    // read bean.happyNumber
                    beanHappyNumber = bean.getHappyNumber();
                }


                // Each Number count is formatted with the workbench_people resource, looked up
                // through the view that shows it: washNumber 5 becomes getString(workbench_people,
                // 5) in slot 14. Plain counts go through String.valueOf, so sleep 8 becomes "8".
                mboundView14AndroidStringWorkbenchPeopleBeanWashNumber = mboundView14.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanWashNumber));
                mboundView8AndroidStringWorkbenchPeopleBeanSleepNumber = mboundView8.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanSleepNumber));
                beanSleepString = java.lang.String.valueOf(beanSleep);
                mboundView12AndroidStringWorkbenchPeopleBeanShitNumber = mboundView12.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanShitNumber));
                beanShitString = java.lang.String.valueOf(beanShit);
                beanWaterString = java.lang.String.valueOf(beanWater);
                mboundView10AndroidStringWorkbenchPeopleBeanUrineNumber = mboundView10.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanUrineNumber));
                mboundView6AndroidStringWorkbenchPeopleBeanDinnerNumber = mboundView6.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanDinnerNumber));
                beanWashString = java.lang.String.valueOf(beanWash);
                beanHappyString = java.lang.String.valueOf(beanHappy);
                mboundView4AndroidStringWorkbenchPeopleBeanWaterNumber = mboundView4.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanWaterNumber));
                beanUrineString = java.lang.String.valueOf(beanUrine);
                beanDinnerString = java.lang.String.valueOf(beanDinner);
                mboundView2AndroidStringWorkbenchPeopleBeanHappyNumber = mboundView2.getResources().getString(R.string.workbench_people, java.lang.Integer.valueOf(beanHappyNumber));
        }
        // Uses the same mask as above, so the views are written only in a pass that also computed
        // these strings.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanHappyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringWorkbenchPeopleBeanUrineNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanShitString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringWorkbenchPeopleBeanShitNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanWashString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14AndroidStringWorkbenchPeopleBeanWashNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringWorkbenchPeopleBeanHappyNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanWaterString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringWorkbenchPeopleBeanWaterNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDinnerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringWorkbenchPeopleBeanDinnerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSleepString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringWorkbenchPeopleBeanSleepNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanUrineString);
        }
        // Runs the toolbar binding's pending work on every pass, whatever this binding's own flags
        // hold.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): mGrowthReportModel
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
