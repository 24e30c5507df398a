/*
 * Typed handle for the activity_mag_common layout, holding its FrameLayout and Navigation views.
 * Its inflate and bind factories go through the data-binding runtime. Overloads without a
 * component take DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.activity_mag_common so the runtime builds the binding for that layout and
 * returns it cast to this type.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.brisara.car.R;

public abstract class ActivityMagCommonBinding extends ViewDataBinding {
    public final android.widget.FrameLayout fl;
    public final com.brisara.car.main.view.Navigation navigation;
    /**
     * Stores the views once; a subclass supplies them from its mapped slots in this parameter
     * order, and the fields are final, so they never change afterwards.
     */
    protected ActivityMagCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fl
        , com.brisara.car.main.view.Navigation navigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.navigation = navigation;
    }


    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only provides
     * layout parameters.
     */
    public static ActivityMagCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMagCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMagCommonBinding)android.databinding.ViewDataBinding.<ActivityMagCommonBinding>inflateInternal(inflater, R.layout.activity_mag_common, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false, so the view is created detached.
     */
    public static ActivityMagCommonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMagCommonBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMagCommonBinding)android.databinding.ViewDataBinding.<ActivityMagCommonBinding>inflateInternal(inflater, R.layout.activity_mag_common, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_mag_common, using the default
     * component.
     */
    public static ActivityMagCommonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMagCommonBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityMagCommonBinding)bind(bindingComponent, view, R.layout.activity_mag_common);
    }
}
