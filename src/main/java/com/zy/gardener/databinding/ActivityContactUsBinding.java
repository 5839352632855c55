/*
 * Declares the view fields and the model slot for the contact-us screen, and the static ways to
 * obtain a binding for the activity_contact_us layout. The inflate overloads without a component
 * fall back to DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind does the same for
 * an existing view. A concrete subclass supplies setModel and all binding logic.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityContactUsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.hy.frame.widget.QRoundImage imgLogo;
    @NonNull
    public final com.hy.frame.widget.AutoTextView txtLinkPhone;
    @NonNull
    public final com.hy.frame.widget.AutoTextView txtLinkPhoneKey;
    @NonNull
    public final com.hy.frame.widget.AutoTextView txtLinkWechat;
    @NonNull
    public final com.hy.frame.widget.AutoTextView txtLinkWechatKey;
    @NonNull
    public final com.hy.frame.widget.AutoTextView txtTitle;
    /**
     * Current model, returned as is by getModel; it may be null.
     */
    @Bindable
    protected com.zy.gardener.kt.viewmodel.ContactUsViewModel mModel;

    /**
     * The base class receives the count of observed local fields; the views arrive already found
     * and are only stored.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, com.hy.frame.widget.QRoundImage imgLogo, com.hy.frame.widget.AutoTextView txtLinkPhone
        , com.hy.frame.widget.AutoTextView txtLinkPhoneKey, com.hy.frame.widget.AutoTextView txtLinkWechat, com.hy.frame.widget.AutoTextView txtLinkWechatKey
        , com.hy.frame.widget.AutoTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgLogo = imgLogo;
        this.txtLinkPhone = txtLinkPhone;
        this.txtLinkPhoneKey = txtLinkPhoneKey;
        this.txtLinkWechat = txtLinkWechat;
        this.txtLinkWechatKey = txtLinkWechatKey;
        this.txtTitle = txtTitle;
    }
    /**
     * Subclasses decide how setting the model marks state dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.zy.gardener.kt.viewmodel.ContactUsViewModel Model);
    @Nullable
    public com.zy.gardener.kt.viewmodel.ContactUsViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this identical to the four-argument call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contact_us under root, attaching it only when attachToRoot is true,
        // and casts the binding built for that layout id.
        return ((ActivityContactUsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_contact_us, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is not attached
        // anywhere.
        return ((ActivityContactUsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zy.gardener.R.layout.activity_contact_us, null, false, component));
    }
    public static ActivityContactUsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for this layout id and applies it to the view,
        // which is expected to be that layout's root.
        return (ActivityContactUsBinding)bind(component, view, com.zy.gardener.R.layout.activity_contact_us);
    }
}
