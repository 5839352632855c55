/*
 * Implements the task-details binding. The constructor maps the inflated tree into 25 slots,
 * passes the named views and three includes (a toolbar and two empty-state layouts) to the parent,
 * and keeps twelve unnamed views itself. A bean update sets bit 0x10 and schedules a rebind.
 * executeBindings then snapshots and clears the flag word; when the bean bit or the invalidate-all
 * bit is set, it reads the bean once and pushes five texts, an avatar and four visibility states
 * into the views. Each pass ends by running the includes' own pending bindings. The screen-model
 * variable is stored but affects no view.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaskDetailsBindingImpl extends ActivityTaskDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot map: 0 is the root; 1 to 12 are views tagged by the layout (6 is layoutMore); 13 is
        // the toolbar include inside the root; 14 and 15 are empty-state includes inside the
        // RelativeLayouts at slots 11 and 12; 16 to 24 are views with ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {13},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // The include in slot 14 becomes layoutNoListdata and the one in slot 15 becomes
        // layoutNoData, as passed to the parent constructor below.
        sIncludes.setIncludes(11, 
            new String[] {"no_data_layout"},
            new int[] {14},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        sIncludes.setIncludes(12, 
            new String[] {"no_data_layout"},
            new int[] {15},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        // Nine id-only views. Their slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.gardener.R.id.refreshLayout, 16);
        sViewsWithIds.put(com.zy.gardener.R.id.rv_image, 17);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_audio_bg, 18);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_rank, 19);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_rank_bg, 20);
        sViewsWithIds.put(com.zy.gardener.R.id.layout_day, 21);
        sViewsWithIds.put(com.zy.gardener.R.id.tv_switch, 22);
        sViewsWithIds.put(com.zy.gardener.R.id.rv_date, 23);
        sViewsWithIds.put(com.zy.gardener.R.id.rc_view, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must cover the highest slot index used, which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slot 0 to layoutNoData, 1 to tbg and 2 to
        // layoutNoListdata, matching onFieldChange. The argument order follows the parent
        // constructor, not the slot order.
        super(bindingComponent, root, 3
            , (com.zy.gardener.view.CircleProgressButton) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[15]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        // layoutMore has an id and a visibility expression, so it arrives as a named field from
        // slot 6 but still has its marker tag cleared.
        this.layoutMore.setTag(null);
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutNoListdata);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with 0x20, so the first pass takes the full path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 layoutNoData, 0x2 tbg, 0x4 layoutNoListdata, 0x10 bean, 0x20
                // invalidate-all. Assigning 0x20 drops the finer bits because a full pass covers
                // them.
                mDirtyFlags = 0x20L;
        }
        tbg.invalidateAll();
        layoutNoListdata.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the three includes in the same
            // order that executeBindings runs them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoListdata.hasPendingBindings()) {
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
        // 69: taskDetailsModel, 4: bean
        if (69 == variableId) {
            setTaskDetailsModel((com.zy.gardener.viewmodel.TaskDetailsModel) variable);
        }
        else if (4 == variableId) {
            setBean((com.zy.gardener.bean.TaskDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. No dirty bit is set, so changing this variable alone starts no
     * binding pass.
     */
    public void setTaskDetailsModel(@Nullable com.zy.gardener.viewmodel.TaskDetailsModel TaskDetailsModel) {
        this.mTaskDetailsModel = TaskDetailsModel;
    }

    public void setBean(@Nullable com.zy.gardener.bean.TaskDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x10 is one of the two bits in the mask 0x30 that executeBindings checks, so this
            // bit alone makes the next pass refresh every bean-derived view.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under id 4, the same id that setVariable uses for the
        // bean.
        notifyPropertyChanged(4);
        // Schedules executeBindings. Several setBean calls made before the pass runs only OR in
        // the same bit, so they collapse into one pass that reads the latest bean.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so all four bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoListdata.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoListdata((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoDataObj, int fieldId) {
        // Only field id 0 is handled. It sets 0x1, which executeBindings clears without reading
        // because the include binds itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding TbgObj, int fieldId) {
        // Field id 0 on the toolbar sets 0x2; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoListdata(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoListdataObj, int fieldId) {
        // Field id 0 on the list's empty-state include sets 0x4; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the bean is null: null strings and false flags, which later
        // become null texts and GONE for every visibility state.
        java.lang.String beanContent = null;
        java.lang.String beanCurrentDay = null;
        boolean beanIsFinishedLoading = false;
        boolean beanMore = false;
        int beanMoreViewVISIBLEViewGONE = 0;
        int beanIsFinishedLoadingViewVISIBLEViewGONE = 0;
        java.lang.String beanHeadURL = null;
        int beanIsTeacherViewVISIBLEViewGONE = 0;
        boolean beanIsTeacher = false;
        java.lang.String beanSenderName = null;
        java.lang.String beanStartTime = null;
        int beanIsDeadlineViewVISIBLEViewGONE = 0;
        com.zy.gardener.bean.TaskDetailsBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanEndDate = null;
        boolean beanIsDeadline = false;

        // 0x30 means the bean bit (0x10) or the invalidate-all bit (0x20). When only include bits
        // are set, this block is skipped and these views keep their values.
        if ((dirtyFlags & 0x30L) != 0) {



                // Each getter is called once per pass, and its result is reused below.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.currentDay()
                    beanCurrentDay = bean.currentDay();
                    // read bean.isFinishedLoading()
                    beanIsFinishedLoading = bean.isFinishedLoading();
                    // read bean.more()
                    beanMore = bean.more();
                    // read bean.headURL
                    beanHeadURL = bean.getHeadURL();
                    // read bean.isTeacher
                    beanIsTeacher = bean.isTeacher();
                    // read bean.senderName
                    beanSenderName = bean.getSenderName();
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.endDate
                    beanEndDate = bean.getEndDate();
                }
            // Bits 0x40 through 0x2000 record which branch of each condition was taken. They live
            // only in the local copy and are not read again in this method.
            if((dirtyFlags & 0x30L) != 0) {
                if(beanIsFinishedLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanMore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanIsTeacher) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read bean.more() ? View.VISIBLE : View.GONE
                beanMoreViewVISIBLEViewGONE = ((beanMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isFinishedLoading() ? View.VISIBLE : View.GONE
                beanIsFinishedLoadingViewVISIBLEViewGONE = ((beanIsFinishedLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isTeacher ? View.VISIBLE : View.GONE
                beanIsTeacherViewVISIBLEViewGONE = ((beanIsTeacher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The deadline check receives the endDate read above. With a null bean it stays
                // false, so the deadline image is hidden.
                if (bean != null) {
                    // read bean.getIsDeadline(bean.endDate)
                    beanIsDeadline = bean.getIsDeadline(beanEndDate);
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanIsDeadline) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read bean.getIsDeadline(bean.endDate) ? View.VISIBLE : View.GONE
                beanIsDeadlineViewVISIBLEViewGONE = ((beanIsDeadline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean with more() true, isFinishedLoading() false, isTeacher false and
        // getIsDeadline true shows layoutMore and the image at slot 10, and hides the container at
        // slot 1 and the text at slot 4.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutMore.setVisibility(beanMoreViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(beanIsFinishedLoadingViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(beanIsDeadlineViewVISIBLEViewGONE);
            // The avatar goes through ImageUtils.setIcon with the head URL, which is null when the
            // bean is null.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView2, beanHeadURL);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged fields cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSenderName);
            this.mboundView4.setVisibility(beanIsTeacherViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanCurrentDay);
        }
        // The includes run last and on every pass, including passes where only an include bit was
        // set.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoListdata);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
