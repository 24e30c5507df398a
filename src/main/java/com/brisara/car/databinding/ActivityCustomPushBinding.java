/*
 * Exposes seven views of the activity_custom_push layout as public final fields: a Navigation, a
 * TaggView and five text views. Callers get an instance only from the static factories. Each
 * factory hands this layout's id to ViewDataBinding, which inflates or binds the tree and fills
 * the fields through the protected constructor. Factories without a component argument use
 * DataBindingUtil's default component and call the deprecated overloads.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.widget.TaggView;

public abstract class ActivityCustomPushBinding extends ViewDataBinding {
    public final Navigation navigation;
    public final TaggView tagView;
    public final TextView tvCancel;
    public final TextView tvName;
    public final TextView tvShop;
    public final TextView tvSubmit;
    public final TextView tvTime;
    /**
     * The base class receives the component, root and field count before any view field is set,
     * and each field is assigned once.
     */
    protected ActivityCustomPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Navigation navigation
        , TaggView tagView
        , TextView tvCancel
        , TextView tvName
        , TextView tvShop
        , TextView tvSubmit
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.tagView = tagView;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvShop = tvShop;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
    }
    public static ActivityCustomPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; when false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        return ViewDataBinding.<ActivityCustomPushBinding>inflateInternal(inflater, R.layout.activity_custom_push, root, attachToRoot, component);
    }
    public static ActivityCustomPushBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false leaves the returned root detached, so the caller must
        // add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomPushBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCustomPushBinding>inflateInternal(inflater, R.layout.activity_custom_push, null, false, component);
    }
    public static ActivityCustomPushBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomPushBinding bind(View view, Object component) {
        // The view must already contain this layout's tree; the base bind result is cast to this
        // type and throws ClassCastException if it is of another type.
        return (ActivityCustomPushBinding)bind(component, view, R.layout.activity_custom_push);
    }
}
