/*
 * Gives typed access to the views of the actvity_area layout: a LinearLayout, a ListView, a
 * Navigation bar, an NRecyclerView, a RelativeLayout, a SideLetterBar, a TextView and a plain
 * View. The protected constructor sets the public final fields once, with views that a concrete
 * subclass finds in the inflated tree. The static inflate and bind factories pass
 * R.layout.actvity_area to ViewDataBinding and cast the result to this type. Overloads without a
 * binding component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ActvityAreaBinding extends ViewDataBinding {

    public final LinearLayout ll;

    public final ListView lvBrand;

    public final Navigation navigation;

    public final NRecyclerView nrecyclerview;

    public final RelativeLayout rl;

    public final SideLetterBar sideBar;

    public final TextView tvLetter;

    /**
     * Typed as plain View, so widget-specific calls need a cast.
     */
    public final View view;

    /**
     * The views arrive in field order. Inside this constructor the parameter named view shadows
     * the field, which is why this.view is needed to assign it.
     */
    protected ActvityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, ListView lvBrand, Navigation navigation, NRecyclerView nrecyclerview, RelativeLayout rl, SideLetterBar sideBar, TextView tvLetter, View view) {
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

    public static ActvityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the tree to root, while false only
        // borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActvityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActvityAreaBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.actvity_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActvityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActvityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Null parent and false, so the returned tree is not attached.
        return (ActvityAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actvity_area, null, false, bindingComponent);
    }

    public static ActvityAreaBinding bind(@NonNull View view) {
        // Here view is the parameter, not the field of the same name, because a static method has
        // no instance.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActvityAreaBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // Binds to an existing view that was inflated from this layout id.
        return (ActvityAreaBinding)bind(bindingComponent, view, R.layout.actvity_area);
    }
}
