/*
 * Holds typed references to the views of the activity_car_details layout: a banner, a logo and a
 * status image, an image-count label and 25 FormItemView rows inside a content column. Static
 * factories inflate that layout or wrap a tree that is already inflated, each delegating to the
 * data binding library with R.layout.activity_car_details. A concrete subclass supplies every view
 * through the protected constructor, after which the public final fields give direct, cast-free
 * access to the rows.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.banner.SimpleImageBanner;

public abstract class ActivityCarDetailsBinding extends ViewDataBinding {
    /**
     * Fields follow alphabetical order of their names, which is also the order the constructor
     * takes them in, not the order of the views in the layout.
     */
    public final SimpleImageBanner banner;
    public final FormItemView itemAuthQd;
    public final FormItemView itemCar;
    public final FormItemView itemCarAffiliation;
    public final FormItemView itemCarCity;
    public final FormItemView itemCarColor;
    public final FormItemView itemCarCostPrice;
    public final FormItemView itemCarDate;
    public final FormItemView itemCarEvaluate;
    public final FormItemView itemCarIntentPrice;
    public final FormItemView itemCarLevel;
    public final FormItemView itemCarMaintenance;
    public final FormItemView itemCarMileage;
    public final FormItemView itemCarOther;
    public final FormItemView itemCarOwner;
    public final FormItemView itemCarParameter;
    public final FormItemView itemCarProcedure;
    public final FormItemView itemCarPurchasePrice;
    public final FormItemView itemCarReferencePrice;
    public final FormItemView itemCarRepertory;
    public final FormItemView itemCarRetailPrice;
    public final FormItemView itemCarSeries;
    public final FormItemView itemCarShop;
    public final FormItemView itemCarSupplyPrice;
    public final FormItemView itemRemark;
    public final FormItemView itemVinNo;
    public final ImageView ivLogo;
    public final ImageView ivStatus;
    public final LinearLayout llContent;
    public final Navigation navigation;
    public final RelativeLayout rlImageview;
    public final TextView tvImageNum;

    /**
     * All 25 FormItemView parameters share one type, so the compiler cannot catch a reordering;
     * the subclass must pass each view in exactly this position or rows such as itemCarCostPrice
     * and itemCarSupplyPrice swap their views silently.
     */
    protected ActivityCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SimpleImageBanner banner, FormItemView itemAuthQd, FormItemView itemCar, FormItemView itemCarAffiliation,
                                        FormItemView itemCarCity, FormItemView itemCarColor, FormItemView itemCarCostPrice, FormItemView itemCarDate,
                                        FormItemView itemCarEvaluate, FormItemView itemCarIntentPrice, FormItemView itemCarLevel, FormItemView itemCarMaintenance,
                                        FormItemView itemCarMileage, FormItemView itemCarOther, FormItemView itemCarOwner, FormItemView itemCarParameter,
                                        FormItemView itemCarProcedure, FormItemView itemCarPurchasePrice, FormItemView itemCarReferencePrice, FormItemView itemCarRepertory,
                                        FormItemView itemCarRetailPrice, FormItemView itemCarSeries, FormItemView itemCarShop, FormItemView itemCarSupplyPrice,
                                        FormItemView itemRemark, FormItemView itemVinNo, ImageView ivLogo, ImageView ivStatus, LinearLayout llContent,
                                        Navigation navigation, RelativeLayout rlImageview, TextView tvImageNum) {
        // The base class receives the root and the count of observable fields it should watch; the
        // shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.itemAuthQd = itemAuthQd;
        this.itemCar = itemCar;
        this.itemCarAffiliation = itemCarAffiliation;
        this.itemCarCity = itemCarCity;
        this.itemCarColor = itemCarColor;
        this.itemCarCostPrice = itemCarCostPrice;
        this.itemCarDate = itemCarDate;
        this.itemCarEvaluate = itemCarEvaluate;
        this.itemCarIntentPrice = itemCarIntentPrice;
        this.itemCarLevel = itemCarLevel;
        this.itemCarMaintenance = itemCarMaintenance;
        this.itemCarMileage = itemCarMileage;
        this.itemCarOther = itemCarOther;
        this.itemCarOwner = itemCarOwner;
        this.itemCarParameter = itemCarParameter;
        this.itemCarProcedure = itemCarProcedure;
        this.itemCarPurchasePrice = itemCarPurchasePrice;
        this.itemCarReferencePrice = itemCarReferencePrice;
        this.itemCarRepertory = itemCarRepertory;
        this.itemCarRetailPrice = itemCarRetailPrice;
        this.itemCarSeries = itemCarSeries;
        this.itemCarShop = itemCarShop;
        this.itemCarSupplyPrice = itemCarSupplyPrice;
        this.itemRemark = itemRemark;
        this.itemVinNo = itemVinNo;
        this.ivLogo = ivLogo;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.navigation = navigation;
        this.rlImageview = rlImageview;
        this.tvImageNum = tvImageNum;
    }

    /**
     * Non-deprecated entry point: forwards to the overload that takes a component, passing the
     * library default.
     */
    public static ActivityCarDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into or beside root, depending on attachToRoot, and
        // returns the binding built for the new tree.
        return (ActivityCarDetailsBinding) ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root carries no layout parameters
     * until it is placed in a container.
     */
    public static ActivityCarDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // Same inflation path as the four-argument overload, but with no parent to supply layout
        // parameters.
        return (ActivityCarDetailsBinding) ViewDataBinding.<ActivityCarDetailsBinding>inflateInternal(inflater, R.layout.activity_car_details, null, false, component);
    }

    /**
     * For a view that already came from activity_car_details, such as the content view of an
     * activity, instead of inflating again.
     */
    public static ActivityCarDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetailsBinding bind(View view, Object component) {
        // The layout id lets the library choose the binding class for the view being wrapped.
        return (ActivityCarDetailsBinding) bind(component, view, R.layout.activity_car_details);
    }
}
