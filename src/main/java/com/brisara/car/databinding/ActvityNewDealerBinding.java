/*
 * Gives typed access to the views of the actvity_new_dealer layout: four FormItemView rows named
 * address, companyName, dealerName and provinceCity, a Button and a Navigation bar, each in a
 * public final field. A concrete subclass fills these through the protected constructor. The
 * static inflate and bind factories pass R.layout.actvity_new_dealer to ViewDataBinding and cast
 * the result to this type. Each overload without a binding component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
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

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActvityNewDealerBinding extends ViewDataBinding {

    public final FormItemView address;

    public final Button btSure;

    public final FormItemView companyName;

    public final FormItemView dealerName;

    public final Navigation navigation;

    public final FormItemView provinceCity;

    /**
     * Four parameters are FormItemView, so a subclass that passes them out of order still compiles
     * but binds each row to the wrong field.
     */
    protected ActvityNewDealerBinding(Object _bindingComponent, View _root, int _localFieldCount, FormItemView address, Button btSure, FormItemView companyName, FormItemView dealerName, Navigation navigation, FormItemView provinceCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btSure = btSure;
        this.companyName = companyName;
        this.dealerName = dealerName;
        this.navigation = navigation;
        this.provinceCity = provinceCity;
    }

    public static ActvityNewDealerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with a null root the tree
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActvityNewDealerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActvityNewDealerBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.actvity_new_dealer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActvityNewDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActvityNewDealerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Builds a detached tree: no parent and attachToRoot false.
        return (ActvityNewDealerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actvity_new_dealer, null, false, bindingComponent);
    }

    public static ActvityNewDealerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActvityNewDealerBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Binds to an existing view that was inflated from this layout id and casts the result to
        // this type.
        return (ActvityNewDealerBinding)bind(bindingComponent, view, R.layout.actvity_new_dealer);
    }
}
