/*
 * Exposes the views of the activity_car_descriotion layout: two text inputs, a container, a
 * navigation bar and a confirm text view. It offers static factories that inflate that layout or
 * attach to a view already built from it. The factories without a component use DataBindingUtil's
 * default component. The deprecated factories perform the actual call into the data binding
 * runtime with R.layout.activity_car_descriotion and cast the result to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityCarDescriotionBinding extends ViewDataBinding {

    public final EditText etLiangdian;

    public final EditText etRemark;

    public final LinearLayout ll;

    public final Navigation navigation;

    public final TextView tvSure;

    /**
     * Receives the views in alphabetical parameter order and keeps each one for direct access by
     * callers.
     */
    protected ActivityCarDescriotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText etLiangdian, EditText etRemark, LinearLayout ll, Navigation navigation, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLiangdian = etLiangdian;
        this.etRemark = etRemark;
        this.ll = ll;
        this.navigation = navigation;
        this.tvSure = tvSure;
    }

    /**
     * Inflates under the parent using the default component. Passing false for attachToRoot leaves
     * the parent only supplying layout parameters.
     */
    public static ActivityCarDescriotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarDescriotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityCarDescriotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_descriotion, root, attachToRoot, _bindingComponent);
    }

    public static ActivityCarDescriotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, so the caller must place the returned root view.
     */
    @Deprecated
    public static ActivityCarDescriotionBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityCarDescriotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_descriotion, null, false, _bindingComponent);
    }

    public static ActivityCarDescriotionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree built from activity_car_descriotion. The runtime uses the layout
     * id to select the binding class for it.
     */
    @Deprecated
    public static ActivityCarDescriotionBinding bind(View view, Object _bindingComponent) {
        return (ActivityCarDescriotionBinding) bind(_bindingComponent, view, R.layout.activity_car_descriotion);
    }
}
