/*
 * Gives typed access to the message setting layout's views: two MessageSettingView rows, the
 * LinearLayout that holds them and the Navigation bar. The inflate methods build a new view tree
 * from R.layout.activity_message_setting, and bind wraps a tree that already exists. Both paths go
 * through ViewDataBinding, which creates the concrete subclass, and that subclass's constructor
 * fills these fields. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.widget.MessageSettingView;

/**
 * Binding for R.layout.activity_message_setting: one final field per view with an id that its callers use.
 */
public abstract class ActivityMessageSettingBinding extends ViewDataBinding {

    @NonNull
    public final MessageSettingView DealerMessage;

    @NonNull
    public final MessageSettingView ShareMessage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final Navigation navigation;

    /**
     * Subclasses pass in views they have already looked up in the layout. _localFieldCount is the
     * number of observable fields the binding tracks. The view fields are final, so this
     * constructor is the only place they are set.
     */
    protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, MessageSettingView DealerMessage, MessageSettingView ShareMessage, LinearLayout llContent, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DealerMessage = DealerMessage;
        this.ShareMessage = ShareMessage;
        this.llContent = llContent;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it. When
        // attachToRoot is false, the new tree is not added to root, and root only supplies layout
        // parameters.
        return (ActivityMessageSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // the caller must attach it.
        return (ActivityMessageSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
    }

    public static ActivityMessageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated activity_message_setting tree, because
        // the cast assumes the lookup returns this layout's binding.
        return (ActivityMessageSettingBinding) bind(component, view, R.layout.activity_message_setting);
    }
}
