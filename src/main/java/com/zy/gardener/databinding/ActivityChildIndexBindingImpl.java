/*
 * Copies one ChildIndexBean's daily figures into the child index screen: a mood text, a happiness
 * bar, water text and a water bar, and four summaries (diet, excretion, sleep, handwashing) that
 * show a no_record string when their count is zero. setItem stores the bean, sets a dirty bit and
 * requests a rebind, and executeBindings later reads the bean and writes every view. The dirty-bit
 * word mDirtyFlags is shared between setters, field-change callbacks and executeBindings, and each
 * of them reads or changes it under the instance lock. The included toolbar binding tbg is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.gardener.R;

/**
 * Meaning of the mDirtyFlags bits: 0x1 is a change reported by the toolbar binding, 0x2 is a new
 * item, 0x8 is a full invalidation, and 0x10 through 0x8000 are set only on the local copy inside
 * executeBindings. Those local bits record which side of each conditional expression was taken.
 * The field starts at all ones, but the constructor's call to invalidateAll replaces that with
 * 0x8.
 */
public class ActivityChildIndexBindingImpl extends ActivityChildIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots, and the root (slot 0) includes activity_base_toolbar,
        // whose binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {10},
            new int[] {R.layout.activity_base_toolbar});
        // Views found by id rather than by binding tag: layout_time goes to slot 11 and tv_date to
        // slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_time, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
    }
    /**
     * Slots 0 to 9 hold the root and the views that receive data. Slot 1 is mood text, 2 the
     * happiness bar, 3 water content, 4 water amount, 5 the water schedule bar, 6 diet, 7
     * excretion, 8 sleep and 9 handwashing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills a 13-entry array in the slot order declared
     * above, then passes it to the private constructor.
     */
    public ActivityChildIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves observer slot 0, which onFieldChange routes to the
     * toolbar binding.
     */
    private ActivityChildIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is cleared once it has been captured from the array, so the tag no
        // longer holds the binding marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // This registers tbg as a child of this binding so that it is tied to this binding's
        // rebind cycle.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // This schedules the first full bind so the views show the initial (null item) state
        // before any bean is set.
        invalidateAll();
    }

    /**
     * Setting exactly 0x8 makes every 0xa-guarded block run on the next pass. The toolbar is
     * invalidated as well, and the rebind is requested only after the flag is set.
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
     * Reports pending work when this binding has any dirty bit or when the included toolbar still
     * has bindings to run.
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
     * Variable id 37 goes to setItem and id 10 goes to setChildIndexModel. Any other id returns
     * false so the caller knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.ChildIndexBean) variable);
        }
        else if (10 == variableId) {
            setChildIndexModel((com.zy.gardener.viewmodel.ChildIndexModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 guards every item-dependent block in executeBindings. notifyPropertyChanged(37)
     * tells observers of this binding that the item property changed.
     */
    @Override
    public void setItem(@Nullable com.zy.gardener.bean.ChildIndexBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Only the reference is stored. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    @Override
    public void setChildIndexModel(@Nullable com.zy.gardener.viewmodel.ChildIndexModel ChildIndexModel) {
        this.mChildIndexModel = ChildIndexModel;
    }

    /**
     * The owner is forwarded to the toolbar so that its own LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding. Changes from any other field id are ignored and return
     * false, so they cause no rebind.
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
     * Only fieldId 0 marks bit 0x1. Returning true tells the base class to schedule a rebind.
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

    /**
     * Every view is rewritten whenever bit 0x2 or 0x8 is set, and the toolbar's bindings are
     * executed at the end of every pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setItem call that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.ChildIndexBean item = mItem;
        // These defaults are what a null item produces. The texts are null, every count is 0, the
        // happiness bar is 0, the water text is formatted with 0, and diet, excretion, sleep and
        // handwashing all show no_record.
        int itemHappy = 0;
        int itemWaterSchedule = 0;
        java.lang.String itemWaterContent = null;
        int itemWater = 0;
        int itemUrine = 0;
        int itemWash = 0;
        int itemDinner = 0;
        java.lang.String itemMoodContent = null;
        int itemSleep = 0;
        int itemShit = 0;
        boolean itemHappyGreaterThan0 = false;
        boolean itemUrineGreaterThan0 = false;
        boolean itemWashGreaterThan0 = false;
        boolean itemDinnerGreaterThan0 = false;
        boolean itemSleepEquals0 = false;
        boolean itemShitGreaterThan0 = false;
        boolean itemUrineOrShitGreaterThan0 = false;
        int happyProgress = 0;
        java.lang.String waterText = null;
        java.lang.String sleepText = null;
        java.lang.String washText = null;
        java.lang.String dinnerText = null;
        java.lang.String excretionText = null;

        // 0xa is the new-item bit (0x2) together with the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item skips all reads, so every comparison below works on the zero
                // defaults.
                if (item != null) {
                    // read item.happy
                    itemHappy = item.getHappy();
                    // read item.waterSchedule
                    itemWaterSchedule = item.waterSchedule();
                    // read item.waterContent
                    itemWaterContent = item.waterContent();
                    // read item.water
                    itemWater = item.getWater();
                    // read item.urine
                    itemUrine = item.getUrine();
                    // read item.wash
                    itemWash = item.getWash();
                    // read item.dinner
                    itemDinner = item.getDinner();
                    // read item.moodContent
                    itemMoodContent = item.moodContent();
                    // read item.sleep
                    itemSleep = item.getSleep();
                }

                // read item.happy > 0
                itemHappyGreaterThan0 = (itemHappy) > (0);
                // read item.urine > 0
                itemUrineGreaterThan0 = (itemUrine) > (0);
                // read item.wash > 0
                itemWashGreaterThan0 = (itemWash) > (0);
                // read item.dinner > 0
                itemDinnerGreaterThan0 = (itemDinner) > (0);
                // read item.sleep == 0
                itemSleepEquals0 = (itemSleep) == (0);
                // These branch bits on the local flags select which resources the blocks below
                // load. For example, happy 5 sets 0x80 and happy 0 sets 0x40.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemHappyGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Urine above zero sets 0x8000. Otherwise 0x4000 is set, and only in that case is
                // shit read in the next block to decide the excretion text.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemUrineGreaterThan0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemWashGreaterThan0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemDinnerGreaterThan0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemSleepEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read @string/hs (item.water * 150)
                waterText = mboundView4.getResources().getString(R.string.hs, itemWater * 150);
                // read item.sleep == 0 ? @string/no_record : @string/sleep_content
                sleepText = mboundView8.getResources().getString(itemSleepEquals0 ? R.string.no_record : R.string.sleep_content);
        }
        // Shit is read here only when urine is 0. For example, urine 0 and shit 2 gives true,
        // while urine 0 and shit 0 gives false and leads to no_record.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (item != null) {
                    // read item.shit
                    itemShit = item.getShit();
                }

                // read item.shit > 0
                itemShitGreaterThan0 = (itemShit) > (0);
        }
        // The handwashing string is formatted only when wash is above zero, for example wash 3
        // gives handwashing_content formatted with 3.
        if ((dirtyFlags & 0x2000L) != 0) {
                    // read @string/handwashing_content (item.wash)
                    washText = mboundView9.getResources().getString(R.string.handwashing_content, itemWash);
        }
        // The diet string is formatted only when dinner is above zero, for example dinner 2 gives
        // diet_content formatted with 2.
        if ((dirtyFlags & 0x200L) != 0) {
                    // read @string/diet_content (item.dinner)
                    dinnerText = mboundView6.getResources().getString(R.string.diet_content, itemDinner);
        }
        // Any happy value above zero fills the bar to 100; otherwise the raw value is used, so
        // happy 0 gives 0 and happy 7 gives 100. Zero counts replace the diet and handwashing
        // texts with no_record.
        if ((dirtyFlags & 0xaL) != 0) {

                // read item.happy > 0 ? 100 : item.happy
                happyProgress = itemHappyGreaterThan0 ? 100 : itemHappy;
                // read item.dinner > 0 ? @string/diet_content : @string/no_record
                dinnerText = itemDinnerGreaterThan0 ? dinnerText : mboundView6.getResources().getString(R.string.no_record);
                // read item.wash > 0 ? @string/handwashing_content : @string/no_record
                washText = itemWashGreaterThan0 ? washText : mboundView9.getResources().getString(R.string.no_record);
                // read item.urine > 0 || item.shit > 0
                itemUrineOrShitGreaterThan0 = itemUrineGreaterThan0 || itemShitGreaterThan0;
                // 0x800 means at least one excretion count is positive and the formatted text is
                // needed, while 0x400 leads to no_record.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemUrineOrShitGreaterThan0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Shit is read again here because, when urine was positive, the 0x4000 block was skipped.
        // For example, urine 3 and shit 0 gives excretion_content formatted with 3 and 0.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (item != null) {
                        // read item.shit
                        itemShit = item.getShit();
                    }

                    // read @string/excretion_content (item.urine, item.shit)
                    excretionText = mboundView7.getResources().getString(R.string.excretion_content, itemUrine, itemShit);
        }
        // When both urine and shit are 0, the excretion text is replaced with no_record.
        if ((dirtyFlags & 0xaL) != 0) {

                // read item.urine > 0 || item.shit > 0 ? @string/excretion_content : @string/no_record
                excretionText = itemUrineOrShitGreaterThan0 ? excretionText : mboundView7.getResources().getString(R.string.no_record);
        }
        // All nine views are written together, and only when the item changed or everything was
        // invalidated. Toolbar-only changes (0x1) leave them untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemMoodContent);
            this.mboundView2.setProgress(happyProgress);
            TextViewBindingAdapter.setText(this.mboundView3, itemWaterContent);
            TextViewBindingAdapter.setText(this.mboundView4, waterText);
            this.mboundView5.setProgress(itemWaterSchedule);
            TextViewBindingAdapter.setText(this.mboundView6, dinnerText);
            TextViewBindingAdapter.setText(this.mboundView7, excretionText);
            TextViewBindingAdapter.setText(this.mboundView8, sleepText);
            TextViewBindingAdapter.setText(this.mboundView9, washText);
        }
        // This runs the toolbar binding's pending work at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
