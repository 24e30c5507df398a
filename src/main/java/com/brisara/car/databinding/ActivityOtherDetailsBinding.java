/*
 * Declares the references for one layout's 28 DetailsView rows and its Navigation bar, plus static
 * inflate and bind methods that resolve to the activity_other_details layout id. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated counterpart, which calls ViewDataBinding directly. A subclass obtains all 29 views
 * and hands them to the protected constructor once; the fields are final, so they cannot be
 * replaced after that.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.car.view.DetailsView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityOtherDetailsBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers read rows directly, e.g. binding.vin, and each keeps
     * the view passed at construction.
     */
    public final DetailsView carBody;
    public final DetailsView carNature;
    public final DetailsView city;
    public final DetailsView color;
    public final DetailsView cqFreeEdate;
    public final DetailsView driveForm;
    public final DetailsView expectedPrice;
    public final DetailsView hasDrive;
    public final DetailsView hasGhfp;
    public final DetailsView hasMedium;
    public final DetailsView hasRegist;
    public final DetailsView hasXcfp;
    public final DetailsView hasXczb;
    public final DetailsView in;
    public final DetailsView jqxEdate;
    public final DetailsView keyNum;
    public final DetailsView lqFreeEdate;
    public final DetailsView mobile;
    public final Navigation navigation;
    public final DetailsView njEdate;
    public final DetailsView oil;
    public final DetailsView outFactoryDate;
    public final DetailsView plateNumber;
    public final DetailsView purchaseTax;
    public final DetailsView realName;
    public final DetailsView shop;
    public final DetailsView useNature;
    public final DetailsView vin;
    public final DetailsView xyxEdate;

    /**
     * Parameters run in alphabetical field order, which differs from the id-to-slot order a
     * subclass uses. Because 28 of the 29 share DetailsView, a swapped argument still compiles and
     * binds the wrong view to a field, so callers must match by name, not position.
     */
    protected ActivityOtherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailsView carBody
        , DetailsView carNature
        , DetailsView city
        , DetailsView color
        , DetailsView cqFreeEdate
        , DetailsView driveForm
        , DetailsView expectedPrice
        , DetailsView hasDrive
        , DetailsView hasGhfp
        , DetailsView hasMedium
        , DetailsView hasRegist
        , DetailsView hasXcfp
        , DetailsView hasXczb
        , DetailsView in
        , DetailsView jqxEdate
        , DetailsView keyNum
        , DetailsView lqFreeEdate
        , DetailsView mobile
        , Navigation navigation
        , DetailsView njEdate
        , DetailsView oil
        , DetailsView outFactoryDate
        , DetailsView plateNumber
        , DetailsView purchaseTax
        , DetailsView realName
        , DetailsView shop
        , DetailsView useNature
        , DetailsView vin
        , DetailsView xyxEdate
        ) {
        // The parent is set up before any field is assigned; _localFieldCount sizes its tracking
        // of observed fields, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.carBody = carBody;
        this.carNature = carNature;
        this.city = city;
        this.color = color;
        this.cqFreeEdate = cqFreeEdate;
        this.driveForm = driveForm;
        this.expectedPrice = expectedPrice;
        this.hasDrive = hasDrive;
        this.hasGhfp = hasGhfp;
        this.hasMedium = hasMedium;
        this.hasRegist = hasRegist;
        this.hasXcfp = hasXcfp;
        this.hasXczb = hasXczb;
        this.in = in;
        this.jqxEdate = jqxEdate;
        this.keyNum = keyNum;
        this.lqFreeEdate = lqFreeEdate;
        this.mobile = mobile;
        this.navigation = navigation;
        this.njEdate = njEdate;
        this.oil = oil;
        this.outFactoryDate = outFactoryDate;
        this.plateNumber = plateNumber;
        this.purchaseTax = purchaseTax;
        this.realName = realName;
        this.shop = shop;
        this.useNature = useNature;
        this.vin = vin;
        this.xyxEdate = xyxEdate;
    }

    /**
     * Delegates with the default component; the boolean decides whether the inflated tree joins
     * root.
     */
    public static ActivityOtherDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOtherDetailsBinding>inflateInternal(inflater, com.brisara.car.R.layout.activity_other_details, root, attachToRoot, component);
    }


    public static ActivityOtherDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach: the caller must add the returned root to a container itself.
        return ViewDataBinding.<ActivityOtherDetailsBinding>inflateInternal(inflater, com.brisara.car.R.layout.activity_other_details, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of creating one.
     */
    public static ActivityOtherDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherDetailsBinding bind(android.view.View view, Object component) {
        return (ActivityOtherDetailsBinding)bind(component, view, com.brisara.car.R.layout.activity_other_details);
    }
}
