/*
 * Exposes final, typed references to the views of the activity_car_param layout: a car body
 * selector, five kind selectors, a navigation bar and a save text view. Instances come either from
 * inflating the layout or from binding an existing view. All six static methods end in a
 * ViewDataBinding helper with R.layout.activity_car_param, and the three without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Fields are assigned once in the
 * constructor and cannot be swapped afterwards.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.view.CarBodySelector;
import com.brisara.car.main.view.KindSelector;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityCarParamBinding extends ViewDataBinding {
    public final CarBodySelector ksCarBody;
    public final KindSelector ksDrivingForm;
    public final KindSelector ksEmission;
    public final KindSelector ksIntakeMode;
    public final KindSelector ksOilSupply;
    public final KindSelector ksTranCase;
    public final Navigation navigation;
    public final TextView tvSave;

    /**
     * Each view argument is stored in the field with the matching name. Subclasses must keep this
     * parameter order, because five parameters share the KindSelector type and a swap would still
     * compile.
     */
    protected ActivityCarParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CarBodySelector ksCarBody, KindSelector ksDrivingForm, KindSelector ksEmission,
            KindSelector ksIntakeMode, KindSelector ksOilSupply, KindSelector ksTranCase,
            Navigation navigation, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ksCarBody = ksCarBody;
        this.ksDrivingForm = ksDrivingForm;
        this.ksEmission = ksEmission;
        this.ksIntakeMode = ksIntakeMode;
        this.ksOilSupply = ksOilSupply;
        this.ksTranCase = ksTranCase;
        this.navigation = navigation;
        this.tvSave = tvSave;
    }

    /**
     * Delegates to the component overload with the default component. root and attachToRoot follow
     * LayoutInflater rules.
     */
    public static ActivityCarParamBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarParamBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast relies on the layout id matching this binding type. A mismatch fails with
        // ClassCastException.
        return (ActivityCarParamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_param, root, attachToRoot, component);
    }

    public static ActivityCarParamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarParamBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attach set to false leaves the returned root detached. The caller
        // must add it to a hierarchy or set it as content.
        return (ActivityCarParamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_param, null, false, component);
    }

    public static ActivityCarParamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout, using the given component instead of the
     * default.
     */
    @Deprecated
    public static ActivityCarParamBinding bind(View view,
            Object component) {
        return (ActivityCarParamBinding)bind(component, view, R.layout.activity_car_param);
    }
}
