/*
 * Gives typed access to five views of the activity_draft_car layout: a FrameLayout, a Navigation,
 * an NRecyclerView and two text views. The static factories pass this layout's id to
 * ViewDataBinding, which inflates or binds the tree and fills the fields through the protected
 * constructor. Factories without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.recyclerview.NRecyclerView;

public abstract class ActivityDraftCarBinding extends ViewDataBinding {
    public final FrameLayout flOption;
    public final Navigation navigation;
    public final NRecyclerView nrecyclerview;
    public final TextView tvAll;
    public final TextView tvDel;
    /**
     * The protected constructor means instances come only from a subclass that has already located
     * these five views.
     */
    protected ActivityDraftCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flOption
        , Navigation navigation
        , NRecyclerView nrecyclerview
        , TextView tvAll
        , TextView tvDel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flOption = flOption;
        this.navigation = navigation;
        this.nrecyclerview = nrecyclerview;
        this.tvAll = tvAll;
        this.tvDel = tvDel;
    }
    public static ActivityDraftCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root lends its layout parameters but the caller must attach the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDraftCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        return ViewDataBinding.<ActivityDraftCarBinding>inflateInternal(inflater, R.layout.activity_draft_car, root, attachToRoot, component);
    }
    public static ActivityDraftCarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached and any layout
        // parameters that need a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDraftCarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityDraftCarBinding>inflateInternal(inflater, R.layout.activity_draft_car, null, false, component);
    }
    public static ActivityDraftCarBinding bind(View view) {
        // For a tree that already holds this layout; the binding is found or created for that view
        // rather than inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDraftCarBinding bind(View view, Object component) {
        // Throws ClassCastException if the base bind returns a binding of a different type.
        return (ActivityDraftCarBinding)bind(component, view, R.layout.activity_draft_car);
    }
}
