/*
 * Gives typed access to the views of the activity_car_choice layout: three form items, a
 * navigation bar, a list view and a text view. Factory methods either inflate that layout or
 * attach to a view already built from it. Each of them ends in a single call into the data binding
 * runtime with R.layout.activity_car_choice, and that call's result is cast to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.recyclerview.NRecyclerView;

public abstract class ActivityCarChoiceBinding extends ViewDataBinding {

    public final FormItemView itemOut;

    public final FormItemView itemTon;

    public final FormItemView itemYears;

    public final Navigation navigation;

    public final NRecyclerView recyclerview;

    public final TextView tvNo;

    /**
     * Accepts the views alphabetically by name, so the constructor that locates them must pass
     * them in exactly this order.
     */
    protected ActivityCarChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FormItemView itemOut, FormItemView itemTon, FormItemView itemYears, Navigation navigation, NRecyclerView recyclerview, TextView tvNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOut = itemOut;
        this.itemTon = itemTon;
        this.itemYears = itemYears;
        this.navigation = navigation;
        this.recyclerview = recyclerview;
        this.tvNo = tvNo;
    }

    /**
     * Delegates with the default component. When attachToRoot is false the parent only contributes
     * layout parameters.
     */
    public static ActivityCarChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityCarChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_choice, root, attachToRoot, _bindingComponent);
    }

    public static ActivityCarChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and does not attach, so the caller decides where the root view goes.
     */
    @Deprecated
    public static ActivityCarChoiceBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityCarChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_choice, null, false, _bindingComponent);
    }

    public static ActivityCarChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here lets the runtime map the view to this layout's binding class.
     */
    @Deprecated
    public static ActivityCarChoiceBinding bind(View view, Object _bindingComponent) {
        return (ActivityCarChoiceBinding) bind(_bindingComponent, view, R.layout.activity_car_choice);
    }
}
