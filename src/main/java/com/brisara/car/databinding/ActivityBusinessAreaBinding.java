/*
 * Holds typed references to the views of the activity_business_area layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its component-taking overload with
 * DataBindingUtil's default component. Those overloads ask the data binding runtime for the
 * binding and cast the result to this type. A subclass fills the fields once, in the constructor,
 * so callers read views directly instead of looking them up by id.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public abstract class ActivityBusinessAreaBinding extends ViewDataBinding {

    public final LinearLayout llCity;

    public final LinearLayout llDealer;

    public final ListView lvBrand;

    public final Navigation navigation;

    public final NRecyclerView nrecyclerviewCity;

    public final NRecyclerView nrecyclerviewDealer;

    public final RelativeLayout rl;

    public final SideLetterBar sideBar;

    public final TextView tvLetter;

    public final TextView tvShare;

    public final View viewCity;

    public final View viewDealer;

    /**
     * Takes the located views in alphabetical parameter order and stores each one. The superclass
     * receives the binding component, the root view and the number of observed local fields.
     */
    protected ActivityBusinessAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout llCity, LinearLayout llDealer, ListView lvBrand, Navigation navigation, NRecyclerView nrecyclerviewCity, NRecyclerView nrecyclerviewDealer, RelativeLayout rl, SideLetterBar sideBar, TextView tvLetter, TextView tvShare, View viewCity, View viewDealer) {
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
        this.tvShare = tvShare;
        this.viewCity = viewCity;
        this.viewDealer = viewDealer;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller must add
     * the returned root itself.
     */
    public static ActivityBusinessAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityBusinessAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_area, root, attachToRoot, _bindingComponent);
    }

    public static ActivityBusinessAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the root view gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @Deprecated
    public static ActivityBusinessAreaBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityBusinessAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_area, null, false, _bindingComponent);
    }

    public static ActivityBusinessAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id along with the view so the runtime can pick the binding class
     * registered for activity_business_area.
     */
    @Deprecated
    public static ActivityBusinessAreaBinding bind(View view, Object _bindingComponent) {
        return (ActivityBusinessAreaBinding) bind(_bindingComponent, view, R.layout.activity_business_area);
    }
}
