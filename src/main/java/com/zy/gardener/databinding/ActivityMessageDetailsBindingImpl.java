/*
 * Fills the message details screen from a MessageDetailsBean. It shows the publisher icon, name,
 * time and evaluation text, and shows the scroll section only for a non-zero traceId. It shows
 * layoutMore only when item.isUser(publisherId) is true. setItem marks flag 0x4 and requests a
 * rebind; executeBindings reads the item, sets visibilities and texts, then runs the included
 * toolbar and no-data bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to those two children. setMessageDetailsModel stores the model without marking
 * anything dirty.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all: slot 0 includes the toolbar layout at slot 8, and slot 7 includes the
        // no-data layout at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {8},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(7, 
            new String[] {"no_data_layout"},
            new int[] {9},
            new int[] {com.zy.gardener.R.layout.no_data_layout});
        // Slots 10 to 13 are located by view id; the other slots come from tags or the includes
        // above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rc_evaluation, 11);
        sViewsWithIds.put(R.id.tf_layout, 12);
        sViewsWithIds.put(R.id.rc_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ActivityMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes layoutNoData and slot 1 observes tbg, as onFieldChange
        // maps them.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.layoutMore.setTag(null);
        // Links the included binding to this one, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10; the included bindings keep their own flags, so they are
                // invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either included binding still has work, even when this
        // binding's own flags are clear.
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
        boolean variableSet = true;
        // Ids 37 (item) and 40 (model) are accepted; any other id returns false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.MessageDetailsBean) variable);
        }
        else if (40 == variableId) {
            setMessageDetailsModel((com.zy.gardener.viewmodel.MessageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.MessageDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMessageDetailsModel(@Nullable com.zy.gardener.viewmodel.MessageDetailsModel MessageDetailsModel) {
        // Only stored: no flag is set and no rebind requested, and executeBindings reads no value
        // from the model.
        this.mMessageDetailsModel = MessageDetailsModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children so LiveData inside them is observed for the same
        // lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.gardener.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.gardener.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // A change with fieldId 0 on the no-data binding sets flag 0x1; this does not enter the
        // 0x14 block but still reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.MessageDetailsBean item = mItem;
        java.lang.String itemPublisherName = null;
        boolean itemIsUser = false;
        java.lang.String itemPublisherUrl = null;
        int itemIsUserViewVISIBLEViewGONE = 0;
        java.lang.String itemDetailsTime = null;
        int itemTraceIdZeroViewGONEViewVISIBLE = 0;
        int itemPublisherId = 0;
        long itemTraceId = 0;
        java.lang.String itemEvaluate = null;
        boolean itemTraceIdZero = false;

        // 0x14 combines the item flag 0x4 and invalidate all 0x10; e.g. a toolbar-only change
        // gives 0x2 & 0x14 = 0, so only the children re-run.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null item the defaults apply: traceId 0 hides the scroll section,
                // itemIsUser false hides layoutMore, and all texts become null.
                if (item != null) {
                    // read item.publisherName
                    itemPublisherName = item.getPublisherName();
                    // read item.publisherUrl
                    itemPublisherUrl = item.getPublisherUrl();
                    // read item.detailsTime
                    itemDetailsTime = item.getDetailsTime();
                    // read item.traceId
                    itemTraceId = item.getTraceId();
                    // read item.evaluate
                    itemEvaluate = item.evaluate();
                    // read item.publisherId
                    itemPublisherId = item.getPublisherId();
                }


                // read item.traceId == 0L
                itemTraceIdZero = itemTraceId == 0L;
            if((dirtyFlags & 0x14L) != 0) {
                if(itemTraceIdZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // isUser gets the publisherId read from the same item in the step above.
                if (item != null) {
                    // read item.isUser(item.publisherId)
                    itemIsUser = item.isUser(itemPublisherId);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(itemIsUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read item.traceId == 0L ? View.GONE : View.VISIBLE
            itemTraceIdZeroViewGONEViewVISIBLE = ((itemTraceIdZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read item.isUser(item.publisherId) ? View.VISIBLE : View.GONE
            itemIsUserViewVISIBLEViewGONE = ((itemIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutMore.setVisibility(itemIsUserViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(itemTraceIdZeroViewGONEViewVISIBLE);
            // The URL is null when the item is null.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView2, itemPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDetailsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEvaluate);
        }
        // Runs after this binding's own views are set, and runs on every pass whatever the flags.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): tbg
        flag 2 (0x4L): item
        flag 3 (0x8L): messageDetailsModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): item.traceId == 0L is false
        flag 6 (0x40L): item.traceId == 0L is true
        flag 7 (0x80L): item.isUser(item.publisherId) is false
        flag 8 (0x100L): item.isUser(item.publisherId) is true
    flag mapping end*/
}
