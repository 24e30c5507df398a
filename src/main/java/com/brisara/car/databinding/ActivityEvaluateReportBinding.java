/*
 * Exposes the two id-bearing views of R.layout.activity_evaluate_report, a LinearLayout and a
 * Navigation, as final fields. Instances come from the inflate or bind overloads. Those without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result. A subclass fills the fields through the protected constructor from its mapped slots.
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

/**
 * Binding for R.layout.activity_evaluate_report: one final field per view with an id that its callers use.
 */
public abstract class ActivityEvaluateReportBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llWebView;

    @NonNull
    public final Navigation navigation;

    /**
     * Both views are stored once, and _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityEvaluateReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWebView, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWebView = llWebView;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityEvaluateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot, so with attachToRoot true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEvaluateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEvaluateReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluate_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEvaluateReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument overload, which inflates with no parent and leaves the view
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEvaluateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout params are not applied against any parent.
        return (ActivityEvaluateReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluate_report, null, false, component);
    }

    public static ActivityEvaluateReportBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from R.layout.activity_evaluate_report.
        return (ActivityEvaluateReportBinding) bind(component, view, R.layout.activity_evaluate_report);
    }
}
