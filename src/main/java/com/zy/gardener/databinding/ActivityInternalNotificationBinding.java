/*
 * Declares the public view fields and bindable variables of the internal notification layout,
 * along with the static ways to create a binding for it. Every inflate overload and both bind
 * methods resolve to the activity_internal_notification layout, either inflating it fresh or
 * attaching to a view that is already inflated. They return a concrete subclass that implements
 * the three abstract setters. Callers then read views through the public final fields and push
 * data in through setInternalNotificationModel, setItem and setBean. Each getter returns the
 * protected field that the subclass's setter wrote.
 */
package com.zy.gardener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInternalNotificationBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.zy.gardener.viewmodel.InternalNotificationModel mInternalNotificationModel;
    /**
     * View references are assigned once in the constructor and never change. tbg is the binding of
     * the included toolbar layout rather than a view.
     */
    @NonNull
    public final android.widget.ImageView ivExcel;
    @NonNull
    public final android.widget.LinearLayout layoutInput;
    @NonNull
    public final android.widget.RelativeLayout layoutMore;
    @NonNull
    public final android.widget.RelativeLayout layoutType;
    @NonNull
    public final android.widget.LinearLayout layoutType2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcImge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reView;
    @NonNull
    public final com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.ImageView vXian;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewView;
    @Bindable
    protected com.zy.gardener.bean.NoticeBean mBean;
    @Bindable
    protected com.zy.gardener.bean.InternalNotificationBean mItem;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. Subclasses must pass their mapped views in exactly this parameter order.
     */
    protected ActivityInternalNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivExcel
        , android.widget.LinearLayout layoutInput
        , android.widget.RelativeLayout layoutMore
        , android.widget.RelativeLayout layoutType
        , android.widget.LinearLayout layoutType2
        , androidx.recyclerview.widget.RecyclerView rcImge
        , androidx.recyclerview.widget.RecyclerView reView
        , com.zy.gardener.databinding.ActivityBaseToolbarBinding tbg
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContent
        , android.widget.ImageView vXian
        , androidx.recyclerview.widget.RecyclerView viewView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExcel = ivExcel;
        this.layoutInput = layoutInput;
        this.layoutMore = layoutMore;
        this.layoutType = layoutType;
        this.layoutType2 = layoutType2;
        this.rcImge = rcImge;
        this.reView = reView;
        this.tbg = tbg;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.vXian = vXian;
        this.viewView = viewView;
    }
    /**
     * The setters are abstract, so each subclass decides which dirty bits and rebinds a variable
     * triggers. The protected fields behind the getters are what those setters write.
     */
    public abstract void setInternalNotificationModel(@Nullable com.zy.gardener.viewmodel.InternalNotificationModel InternalNotificationModel);
    @Nullable
    public com.zy.gardener.viewmodel.InternalNotificationModel getInternalNotificationModel() {
        return mInternalNotificationModel;
    }
    public abstract void setItem(@Nullable com.zy.gardener.bean.InternalNotificationBean Item);
    @Nullable
    public com.zy.gardener.bean.InternalNotificationBean getItem() {
        return mItem;
    }
    public abstract void setBean(@Nullable com.zy.gardener.bean.NoticeBean Bean);
    @Nullable
    public com.zy.gardener.bean.NoticeBean getBean() {
        return mBean;
    }

    /**
     * Delegates using DataBindingUtil's default component. root supplies layout params and, when
     * attachToRoot is true, also becomes the parent of the inflated tree.
     */
    @NonNull
    public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and passes it to inflateInternal together with this
     * layout's resource id.
     */
    @NonNull
    @Deprecated
    public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInternalNotificationBinding>inflateInternal(inflater, com.zy.gardener.R.layout.activity_internal_notification, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the root view receives no layout params
     * from a container.
     */
    @NonNull
    public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and the false flag match the overload without a component, which
        // delegates here.
        return ViewDataBinding.<ActivityInternalNotificationBinding>inflateInternal(inflater, com.zy.gardener.R.layout.activity_internal_notification, null, false, component);
    }
    /**
     * Binds a view tree already inflated from activity_internal_notification instead of inflating
     * a new one, using the default component.
     */
    public static ActivityInternalNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInternalNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this abstract type, because the base bind lookup returns a general
        // ViewDataBinding for the given layout id.
        return (ActivityInternalNotificationBinding)bind(component, view, com.zy.gardener.R.layout.activity_internal_notification);
    }
}
