/*
 * Binds the my-info layout to a MyInfoModel kept in mBean. The constructor maps the inflated views
 * into fields. Each rebind reads the bean's isSex LiveData and paints two tappable choices, views
 * 1–3 and views 4–6, so that they always show opposite colours, backgrounds and icons. mDirtyFlags
 * records what changed: 0x1 is a new isSex value, 0x2 the toolbar, 0x4 a new bean and 0x8 a full
 * invalidation, and executeBindings turns those bits into view updates. Taps come back through
 * _internalCallbackOnClick and call setSelect on the bean, while the included toolbar binding tbg
 * is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

/**
 * Implementing the Listener lets the two OnClickListener objects built in the constructor route
 * taps back here, tagged with their source ids.
 */
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: indices 0–6 are bound views of this layout, 7 is the toolbar
        // included under the root (index 0), and 8–20 are views found only by id through
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        // Each entry maps a view id to its slot in the bindings array, where the private
        // constructor casts it and passes it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_icon, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ed_name, 10);
        sViewsWithIds.put(R.id.ed_tel, 11);
        sViewsWithIds.put(R.id.layout_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.layout_addres, 14);
        sViewsWithIds.put(R.id.tv_addres, 15);
        sViewsWithIds.put(R.id.img_address_arrow, 16);
        sViewsWithIds.put(R.id.rc_view, 17);
        sViewsWithIds.put(R.id.layout_yey, 18);
        sViewsWithIds.put(R.id.rc_class_view, 19);
        sViewsWithIds.put(R.id.tv_save, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1 is attached to mboundView1 and selects true; mCallback6 uses source id 2 for
     * mboundView4 and selects false.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is bean.isSex and 1 is the toolbar
        // binding. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included toolbar as a child binding, so its pending work is tracked
        // together with this binding's.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zy.gardener.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zy.gardener.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets colours, icons and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces older bits rather than OR-ing with them; 0x8 falls inside
                // mask 0xd and also attaches the listeners, and the toolbar is invalidated
                // separately on the next line.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4, so callers can tell the variable is not part of
        // this layout; a wrong type for id 4 fails at the cast.
        boolean variableSet = true;
        // 4 is the generated id of the bean variable
        if (4 == variableId) {
            setBean((com.zy.gardener.viewmodel.MyInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.viewmodel.MyInfoModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so a new bean, even null, always recomputes the choice
            // views, and executeBindings moves the LiveData registration to the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar follows the same lifecycle; without an owner, LiveData values
        // are read on a pass but not observed.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeanIsSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // 0x2 lies outside mask 0xd, so toolbar changes only lead to executeBindingsOn(tbg), not
        // to recomputing this layout's views.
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
        // Copying and clearing under the lock means changes that arrive during the update set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.viewmodel.MyInfoModel bean = mBean;
        java.lang.Boolean beanIsSexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanIsSex = null;
        boolean isSex = false;
        boolean notIsSex = false;
        int manTextColor = 0;
        android.graphics.drawable.Drawable manBackground = null;
        android.graphics.drawable.Drawable manIcon = null;
        int womanTextColor = 0;
        android.graphics.drawable.Drawable womanBackground = null;
        android.graphics.drawable.Drawable womanIcon = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new isSex value, a new bean or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (bean != null) {
                    // read bean.isSex
                    beanIsSex = bean.getIsSex();
                }
                // Registering again on every pass moves the observer from an old bean's LiveData
                // to the current one, or drops it when the bean or isSex is null.
                updateLiveDataRegistration(0, beanIsSex);


                if (beanIsSex != null) {
                    // read bean.isSex.getValue()
                    beanIsSexGetValue = beanIsSex.getValue();
                }


                // read safeUnbox(bean.isSex.getValue())
                isSex = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSexGetValue);

            if((dirtyFlags & 0xdL) != 0) {
                if(isSex) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read beanIsSex.getValue() ? @color/white : @color/color00a0e9
                manTextColor = ((isSex) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.color00a0e9)));
                // read !beanIsSex.getValue()
                notIsSex = !isSex;
                // read beanIsSex.getValue() ? @drawable/drawoble_00a0e9_circle : @drawable/drawoble_d8d8d8_frame
                manBackground = ((isSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_00a0e9_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_d8d8d8_frame)));

            if((dirtyFlags & 0xdL) != 0) {
                if(notIsSex) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read beanIsSex.getValue() ? @drawable/child_info_man : @drawable/child_info_man_select
                manIcon = ((isSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.child_info_man)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.child_info_man_select)));
                // read !beanIsSex.getValue() ? @color/white : @color/colorf27483
                womanTextColor = ((notIsSex) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.colorf27483)));
                // read !beanIsSex.getValue() ? @drawable/drawoble_f27483_circle : @drawable/drawoble_d8d8d8_frame
                womanBackground = ((notIsSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_f27483_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_d8d8d8_frame)));
                // read !beanIsSex.getValue() ? @drawable/child_info_woman : @drawable/child_info_woman_select
                womanIcon = ((notIsSex) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.child_info_woman)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.child_info_woman_select)));
        }
        // Listeners are attached only on a full invalidation (0x8); other passes leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        // Example: isSex false gives view 3 color00a0e9, view 1 drawoble_d8d8d8_frame and view 2
        // child_info_man_select, while the other side gets white text, drawoble_f27483_circle and
        // child_info_woman. isSex true swaps each pair.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, manBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, manIcon);
            this.mboundView3.setTextColor(manTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, womanBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, womanIcon);
            this.mboundView6.setTextColor(womanTextColor);
        }
        // Runs on every pass, so the toolbar's pending bindings run even when only 0x2 was set.
        executeBindingsOn(tbg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.zy.gardener.viewmodel.MyInfoModel bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. mBean is read once
        // into a local, so the null check and the call see the same bean; with a null bean a tap
        // does nothing.
        switch(sourceId) {
            case 2: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    bean.setSelect(false);
                }
                break;
            }
            case 1: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    bean.setSelect(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
