/*
 * Gives typed data-binding access to the activity_about_us_common layout, whose only exposed view
 * is its Navigation. The constructor stores that view once. The static inflate and bind helpers
 * all end in inflateInternal or ViewDataBinding.bind with this layout id, and cast the result to
 * this abstract type. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityAboutUsCommonBinding extends ViewDataBinding {
    @NonNull
    public final Navigation navigation;
    protected ActivityAboutUsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        // The final field is fixed for the binding's lifetime.
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityAboutUsCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments follow LayoutInflater's usual meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us_common, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAboutUsCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library returns its binding for activity_about_us_common, a subclass of this class,
        // so the cast succeeds.
        return (ActivityAboutUsCommonBinding)inflateInternal(inflater, R.layout.activity_about_us_common, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us_common, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAboutUsCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (ActivityAboutUsCommonBinding)inflateInternal(inflater, R.layout.activity_about_us_common, null, false, component);
    }

    public static ActivityAboutUsCommonBinding bind(@NonNull View view) {
        // Works on a view that already exists; it should be the root of activity_about_us_common.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityAboutUsCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library select the matching binding class for the view.
        return (ActivityAboutUsCommonBinding)bind(component, view, R.layout.activity_about_us_common);
    }
}
