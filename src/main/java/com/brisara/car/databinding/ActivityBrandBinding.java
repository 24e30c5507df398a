/*
 * Gives typed data-binding access to the activity_brand layout. It holds eight final fields, among
 * them a ListView, an NRecyclerView, a SideLetterBar, a letter TextView and the Navigation, all
 * set once in the constructor. The static helpers either inflate through inflateInternal or wrap
 * an existing view through ViewDataBinding.bind, passing activity_brand's id, and cast the result
 * to this abstract type. Overloads without a component supply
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

public abstract class ActivityBrandBinding extends ViewDataBinding {
    /**
     * The fields are final, so they can't be pointed at other views after construction.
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
     * Protected, so the subclass the library creates must supply the views, already located under
     * _root.
     */
    protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; a null root means nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_brand, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding the library creates for activity_brand extends this class, so the cast is
        // valid.
        return (ActivityBrandBinding)inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_brand, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (ActivityBrandBinding)inflateInternal(inflater, R.layout.activity_brand, null, false, component);
    }

    public static ActivityBrandBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; it should be the root of activity_brand.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to construct for the view.
        return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
    }
}
