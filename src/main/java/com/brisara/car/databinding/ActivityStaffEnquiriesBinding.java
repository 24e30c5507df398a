/*
 * Binding type for activity_staff_enquiries, exposing a save button, a list view and a navigation
 * bar that a subclass fills in through the protected constructor. The static inflate overloads
 * build the layout through inflateInternal, and the bind overloads attach to a view that already
 * exists. Each form without an explicit component uses DataBindingUtil.getDefaultComponent(). The
 * deprecated forms take the component as a plain Object.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_staff_enquiries: one final field per view with an id that its callers use.
 */
public abstract class ActivityStaffEnquiriesBinding extends ViewDataBinding {

    @NonNull
    public final Button btSave;

    @NonNull
    public final ListView listview;

    @NonNull
    public final Navigation navigation;

    /**
     * The parameter order here fixes the order in which a subclass must pass its array slots.
     */
    protected ActivityStaffEnquiriesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, ListView listview, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.listview = listview;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityStaffEnquiriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffEnquiriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing its own binding class.
        return (ActivityStaffEnquiriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_enquiries, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStaffEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffEnquiriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned without a parent, so the caller must add it to a view group or set
        // it as content.
        return (ActivityStaffEnquiriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_enquiries, null, false, component);
    }

    public static ActivityStaffEnquiriesBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout, since the layout id passed on names
        // activity_staff_enquiries.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffEnquiriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStaffEnquiriesBinding) bind(component, view, R.layout.activity_staff_enquiries);
    }
}
