/*
 * Holds typed references to the views of the activity_car_details2 layout and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * factory ends in the data binding library's inflateInternal or bind with the same layout
 * resource, and a concrete subclass fills the final view fields through the protected constructor.
 * Callers read the public fields to reach the banner, the form rows, the two tag lists and the
 * many price, mileage and status text views without calling findViewById. The fields are assigned
 * once, so they point at the same views for the whole life of the binding.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.banner.SimpleImageBanner;

public abstract class ActivityCarDetails2Binding extends ViewDataBinding {
    /**
     * Each field refers to a view that was located by id when the binding was built; fields are
     * declared in alphabetical order of their names, not in the order the views appear in the
     * layout.
     */
    public final SimpleImageBanner banner;
    public final TextView emissionStandard;
    public final FormItemView itemMore;
    public final FormItemView itemOutSnyc;
    public final FormItemView itemSell;
    public final FormItemView itemSource;
    public final ImageView ivPrice;
    public final ImageView ivStatus;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout ll3;
    public final LinearLayout ll4;
    public final LinearLayout llCarDesc;
    public final LinearLayout llCarLevel;
    public final LinearLayout llCarLiangdian;
    public final LinearLayout llCarMaxLoan;
    public final LinearLayout llQuth;
    public final Navigation navigation;
    public final TextView plateNumberCity;
    public final TagListView tagLiangdain;
    public final TagListView tagListView;
    public final TextView tranCase;
    public final TextView tvCall;
    public final TextView tvCarLevel;
    public final TextView tvCarMaxLoan;
    public final TextView tvDesc;
    public final TextView tvEvaluate;
    public final TextView tvFirst;
    public final TextView tvIndex;
    public final TextView tvIsOld;
    public final TextView tvLibAge;
    public final TextView tvMileages;
    public final TextView tvNetworkPrice;
    public final TextView tvPl;
    public final TextView tvPrice1;
    public final TextView tvPrice2;
    public final TextView tvPrice3;
    public final TextView tvShowName;
    public final TextView tvStockType;
    public final TextView tvTransNum;
    public final TextView tvWb;

    /**
     * The subclass passes its views positionally in this exact order, so swapping two parameters
     * of the same type, such as tvPrice1 and tvPrice2, would still compile but attach the wrong
     * view to each field.
     */
    protected ActivityCarDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SimpleImageBanner banner, TextView emissionStandard, FormItemView itemMore, FormItemView itemOutSnyc,
                                         FormItemView itemSell, FormItemView itemSource, ImageView ivPrice, ImageView ivStatus, LinearLayout ll1,
                                         LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout llCarDesc, LinearLayout llCarLevel,
                                         LinearLayout llCarLiangdian, LinearLayout llCarMaxLoan, LinearLayout llQuth, Navigation navigation,
                                         TextView plateNumberCity, TagListView tagLiangdain, TagListView tagListView, TextView tranCase,
                                         TextView tvCall, TextView tvCarLevel, TextView tvCarMaxLoan, TextView tvDesc, TextView tvEvaluate,
                                         TextView tvFirst, TextView tvIndex, TextView tvIsOld, TextView tvLibAge, TextView tvMileages,
                                         TextView tvNetworkPrice, TextView tvPl, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3,
                                         TextView tvShowName, TextView tvStockType, TextView tvTransNum, TextView tvWb) {
        // _localFieldCount tells the base class how many observable fields to track for change
        // callbacks; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.emissionStandard = emissionStandard;
        this.itemMore = itemMore;
        this.itemOutSnyc = itemOutSnyc;
        this.itemSell = itemSell;
        this.itemSource = itemSource;
        this.ivPrice = ivPrice;
        this.ivStatus = ivStatus;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.llCarDesc = llCarDesc;
        this.llCarLevel = llCarLevel;
        this.llCarLiangdian = llCarLiangdian;
        this.llCarMaxLoan = llCarMaxLoan;
        this.llQuth = llQuth;
        this.navigation = navigation;
        this.plateNumberCity = plateNumberCity;
        this.tagLiangdain = tagLiangdain;
        this.tagListView = tagListView;
        this.tranCase = tranCase;
        this.tvCall = tvCall;
        this.tvCarLevel = tvCarLevel;
        this.tvCarMaxLoan = tvCarMaxLoan;
        this.tvDesc = tvDesc;
        this.tvEvaluate = tvEvaluate;
        this.tvFirst = tvFirst;
        this.tvIndex = tvIndex;
        this.tvIsOld = tvIsOld;
        this.tvLibAge = tvLibAge;
        this.tvMileages = tvMileages;
        this.tvNetworkPrice = tvNetworkPrice;
        this.tvPl = tvPl;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvShowName = tvShowName;
        this.tvStockType = tvStockType;
        this.tvTransNum = tvTransNum;
        this.tvWb = tvWb;
    }

    /**
     * Supplies the library's default component so callers need not pass one; with attachToRoot
     * false the parent only contributes layout parameters, and the caller must add the returned
     * root to it.
     */
    public static ActivityCarDetails2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetails2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_car_details2 and returns the binding created
        // for its root, which the cast narrows to this type.
        return (ActivityCarDetails2Binding) ViewDataBinding.<ActivityCarDetails2Binding>inflateInternal(inflater, R.layout.activity_car_details2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added to one.
     */
    public static ActivityCarDetails2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetails2Binding inflate(LayoutInflater inflater, Object component) {
        return (ActivityCarDetails2Binding) ViewDataBinding.<ActivityCarDetails2Binding>inflateInternal(inflater, R.layout.activity_car_details2, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_car_details2, for example after setContentView,
     * instead of inflating a new tree.
     */
    public static ActivityCarDetails2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDetails2Binding bind(View view, Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (ActivityCarDetails2Binding) bind(component, view, R.layout.activity_car_details2);
    }
}
