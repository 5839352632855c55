/*
 * Fills the header of a photo entry from a PhotoBean, keeping the included toolbar in step. The
 * icon goes to an ImageView through ImageUtils.setIcon, and the name, detail time and content go
 * to three text views. setBean and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites the four views only when
 * the bean bit or the invalidate bit is set. The view model variable is only stored and plays no
 * part in binding.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

/**
 * Shows who posted the photo entry, when, and its text; likes, comments and images are filled by the screen.
 */
public class ActivityPhotoDetailsBindingImpl extends ActivityPhotoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits in the root view, and its binding lands at index 5 of a 19-slot
        // array; indices 1 to 4 are the expression-bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {5},
            new int[] {R.layout.activity_base_toolbar});
        // Views with ids only take indices 6 to 18, which the private constructor casts back in
        // field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.layout_bg, 7);
        sViewsWithIds.put(R.id.layout_more, 8);
        sViewsWithIds.put(R.id.rv_image, 9);
        sViewsWithIds.put(R.id.layout_like, 10);
        sViewsWithIds.put(R.id.layout_like_bg, 11);
        sViewsWithIds.put(R.id.tv_likeName, 12);
        sViewsWithIds.put(R.id.v_news, 13);
        sViewsWithIds.put(R.id.layout_news, 14);
        sViewsWithIds.put(R.id.rv_news, 15);
        sViewsWithIds.put(R.id.layout_input_bg, 16);
        sViewsWithIds.put(R.id.layout_input, 17);
        sViewsWithIds.put(R.id.tv_send, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityPhotoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 19 entries before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used by the toolbar as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Indices 0 to 4 are bound by tag, so their tags are cleared once found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The toolbar becomes a child binding, and invalidateAll schedules the first full pass.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with 0x4 alone. That
                // bit passes the 0x6 test, so all four views are rewritten even without a bean.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in the toolbar both count.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setBean and id 55 to setPhotoFragmentViewModel. Each cast throws
        // ClassCastException for a non-null value of the wrong type, and any other id returns
        // false.
        if (4 == variableId) {
            setBean((com.zy.gardener.bean.PhotoBean) variable);
        }
        else if (55 == variableId) {
            setPhotoFragmentViewModel((com.zy.gardener.viewmodel.PhotoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.bean.PhotoBean Bean) {
        // Sets bit 0x2, announces property 4 and asks for a rebind, so the next pass reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPhotoFragmentViewModel(@Nullable com.zy.gardener.viewmodel.PhotoFragmentViewModel PhotoFragmentViewModel) {
        // Stores the value only, with no bit, notification or rebind, because executeBindings does
        // not read it.
        this.mPhotoFragmentViewModel = PhotoFragmentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding TbgObj, int fieldId) {
        // Field id 0 sets bit 0x1, which leaves the four views untouched because 0x1 & 0x6 is 0.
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
        // The bits are copied and cleared in one locked step, so a setBean during a pass leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIcon = null;
        java.lang.String beanName = null;
        java.lang.String beanDetailsTime = null;
        java.lang.String beanContent = null;
        com.zy.gardener.bean.PhotoBean bean = mBean;

        // Example: after setBean the bits are 0x2, and 0x2 & 0x6 = 0x2, so all four values are
        // read; with a null bean they stay null and null is passed on.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.icon()
                    beanIcon = bean.icon();
                    // read bean.name()
                    beanName = bean.name();
                    // read bean.getDetailsTime()
                    beanDetailsTime = bean.getDetailsTime();
                    // read bean.content()
                    beanContent = bean.content();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDetailsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
        }
        // The toolbar is rebound on every pass regardless of the bits.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
