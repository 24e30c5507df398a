/*
 * Gives typed access to the views of the activity_select_city layout: a ListView, a SideLetterBar,
 * a TextView, two NRecyclerView lists, two LinearLayouts, a RelativeLayout, two plain Views and a
 * Navigation bar. The public final fields are set once by the protected constructor, which a
 * concrete subclass calls with views found in the inflated tree. The static inflate and bind
 * factories hand R.layout.activity_select_city to ViewDataBinding and cast the result to this
 * type. The overloads without a binding component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NRecyclerView;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    public final LinearLayout llCity;

    public final LinearLayout llDealer;

    public final ListView lvBrand;

    public final Navigation navigation;

    public final NRecyclerView nrecyclerviewCity;

    public final NRecyclerView nrecyclerviewDealer;

    public final RelativeLayout rl;

    public final SideLetterBar sideBar;

    public final TextView tvLetter;

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    public final View viewCity;

    public final View viewDealer;

    /**
     * Several parameters share a type: two LinearLayout, two NRecyclerView and two View. Passing
     * them out of order compiles but swaps the city and dealer fields.
     */
    protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCity, LinearLayout llDealer, ListView lvBrand, Navigation navigation, NRecyclerView nrecyclerviewCity, NRecyclerView nrecyclerviewDealer, RelativeLayout rl, SideLetterBar sideBar, TextView tvLetter, View viewCity, View viewDealer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCity = llCity;
        this.llDealer = llDealer;
        this.lvBrand = lvBrand;
        this.navigation = navigation;
        this.nrecyclerviewCity = nrecyclerviewCity;
        this.nrecyclerviewDealer = nrecyclerviewDealer;
        this.rl = rl;
        this.sideBar = sideBar;
        this.tvLetter = tvLetter;
        this.viewCity = viewCity;
        this.viewDealer = viewDealer;
    }

    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot false gives layout parameters
        // only; true also adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActivitySelectCityBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Null parent and false, so the returned tree is not attached.
        return (ActivitySelectCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, null, false, bindingComponent);
    }

    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySelectCityBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Binds to an existing view that was inflated from this layout id.
        return (ActivitySelectCityBinding)bind(bindingComponent, view, R.layout.activity_select_city);
    }
}
