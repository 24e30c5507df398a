/*
 * Gives typed access to the views of the activity_58_brand layout for Android data binding. It
 * holds eight final fields for the layout's id'd views, filled once by the constructor, plus
 * static inflate and bind helpers. Construction is left to a subclass that the data-binding
 * library creates when inflateInternal or bind runs with this layout id. Each helper ends in one
 * of those two calls and casts the result. Overloads without a component pass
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

public abstract class Activity58BrandBinding extends ViewDataBinding {
    /**
     * The fields are final, so after construction they always point at the views of the layout
     * instance this binding was made for.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ListView lvBrand;
    @NonNull
    public final Navigation navigation;
    @NonNull
    public final NRecyclerView nrecyclerview;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final SideLetterBar sideBar;
    @NonNull
    public final TextView tvLetter;
    @NonNull
    public final View view;
    /**
     * Protected, so only a subclass can build it, handing over views it has already located under
     * _root.
     */
    protected Activity58BrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ll, ListView lvBrand, Navigation navigation, NRecyclerView nrecyclerview,
        RelativeLayout rl, SideLetterBar sideBar, TextView tvLetter, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.lvBrand = lvBrand;
        this.navigation = navigation;
        this.nrecyclerview = nrecyclerview;
        this.rl = rl;
        this.sideBar = sideBar;
        this.tvLetter = tvLetter;
        this.view = view;
    }

    @NonNull
    public static Activity58BrandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with a null root nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_58_brand, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static Activity58BrandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // The cast holds because the binding the library builds for activity_58_brand extends this
        // class.
        return (Activity58BrandBinding)inflateInternal(inflater, R.layout.activity_58_brand, root, attachToRoot, component);
    }

    @NonNull
    public static Activity58BrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a root the layout is inflated detached, since the overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_58_brand, null, false, component)
     */
    @NonNull
    @Deprecated
    public static Activity58BrandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (Activity58BrandBinding)inflateInternal(inflater, R.layout.activity_58_brand, null, false, component);
    }

    public static Activity58BrandBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of inflating one; the view is expected
        // to be the root of activity_58_brand.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static Activity58BrandBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the layout id, which the library uses to choose
        // the binding class.
        return (Activity58BrandBinding)bind(component, view, R.layout.activity_58_brand);
    }
}
