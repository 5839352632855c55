/*
 * Binds the monthly message details screen: an included toolbar, a ScrollView, the publisher's
 * icon, name, time and content views, a RelativeLayout exposed as layoutMore and an included
 * no-data layout. Views are located once through the static tables and mapBindings and kept in
 * fields. setItem sets bit 0x4 and invalidateAll sets 0x10. executeBindings copies and clears the
 * flags under the lock; when either bit is set it reads the item and updates visibilities, icon
 * and texts, then runs both included bindings. Changes in the included bindings set 0x1 or 0x2,
 * which only lead to the forwarding step.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gardener.R;
import com.zy.gardener.bean.MonthlyMessageDetailsBean;
import com.zy.gardener.viewmodel.MessageDetailsModel;

public class ActivityMonthlyMessageDetailsBindingImpl extends ActivityMonthlyMessageDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 4, 6 and 7 are the views kept as mboundView fields, 5 is layoutMore,
        // 8 the toolbar binding, 9 the no-data binding, 10 the title text and 11 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {8},
            new int[] {R.layout.activity_base_toolbar});
        // The no-data layout is included under the RelativeLayout in slot 7, not directly under
        // the root.
        sIncludes.setIncludes(7, 
            new String[] {"no_data_layout"},
            new int[] {9},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rc_view, 11);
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

    public ActivityMonthlyMessageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMonthlyMessageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: onFieldChange treats id 0 as the no-data binding and id 1 as the
        // toolbar, the reverse of the order the arguments appear in.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zy.gardener.databinding.NoDataLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.layoutMore.setTag(null);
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
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which lies inside the 0x14 mask, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 37 goes to setItem and id 4 to setBean; any other id returns false, and a value of
        // the wrong type fails its cast.
        if (37 == variableId) {
            setItem((MonthlyMessageDetailsBean) variable);
        }
        else if (4 == variableId) {
            setBean((MessageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MonthlyMessageDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is one of the two bits executeBindings tests with the 0x14 mask, so any new
            // item, null included, refreshes all the item views.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 37 are notified before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable MessageDetailsModel Bean) {
        // Stores the model only; no flag is set because executeBindings reads nothing but the
        // item.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDetailsContent = null;
        java.lang.String publisherName = null;
        int viewVISIBLEViewGONE = 0;
        int ViewsetVisibleBeanIsUserItemPublisherIdViewVISIBLEViewGONE = 0;
        java.lang.String itemDetailsTime = null;
        long itemTraceId = 0;
        java.lang.String itemPublisherUrl = null;
        boolean itemTraceIdEqualsLang0 = false;
        boolean itemTraceIdEqualsLongLang0 = false;
        // The item is read once into a local, so the whole pass works on one reference even if
        // setItem runs meanwhile.
        com.zy.gardener.bean.MonthlyMessageDetailsBean item = mItem;
        int itemPublisherId = 0;
        boolean beanIsUserItemPublisherId = false;

        // Only bits 0x4 (setItem) and 0x10 (invalidateAll) recompute the views; 0x1 and 0x2 from
        // the included bindings go straight to forwarding.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null item every getter is skipped: the texts and the URL stay null, and
                // traceId and publisherId stay 0.
                if (item != null) {
                    // read item.content()
                    androidxDatabindingViewDataBindingSafeUnboxItemDetailsContent = item.content();
                    // read item.publisherName
                    publisherName = item.getPublisherName();
                    // read item.publisherUrl
                    itemPublisherUrl = item.getPublisherUrl();
                    // read item.detailsTime
                    itemDetailsTime = item.getDetailsTime();
                    // read item.traceId
                    itemTraceId = item.getTraceId();
                    // read item.publisherId
                    itemPublisherId = item.getPublisherId();
                }


                // read item.traceId == 0L
                itemTraceIdEqualsLongLang0 = (itemTraceId) == (0L);
            if((dirtyFlags & 0x14L) != 0) {
                if(itemTraceIdEqualsLongLang0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        // read !item.traceId == 0L
        itemTraceIdEqualsLang0 = !itemTraceIdEqualsLongLang0;
            // isUser is called only for a non-null item, so a null item leaves the flag false and
            // layoutMore GONE.
            if (item != null) {
                // read item.isUser(item.publisherId)
                beanIsUserItemPublisherId = item.isUser(itemPublisherId);
            }


            // read !item.traceId == 0L ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((itemTraceIdEqualsLang0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isUser(item.publisherId) ? View.VISIBLE : View.GONE
            ViewsetVisibleBeanIsUserItemPublisherIdViewVISIBLEViewGONE = ((beanIsUserItemPublisherId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x14L) != 0) {
            if(beanIsUserItemPublisherId) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        }

        // Example: traceId 0 sets the ScrollView GONE while traceId 12 makes it VISIBLE; an item
        // whose isUser(publisherId) is true shows layoutMore. A null item hides both and sets the
        // three texts to null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutMore.setVisibility(ViewsetVisibleBeanIsUserItemPublisherIdViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            // Loading the icon is left to ImageUtils.setIcon with the publisher URL, which is null
            // when there is no item.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView2, itemPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, publisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDetailsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemDetailsContent);
        }
        // The included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
