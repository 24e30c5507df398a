/*
 * Types the five views with ids in R.layout.fragment_mine for callers: an ImageView, a
 * RecyclerView and three TextViews. It also offers static inflate and bind factories. Each factory
 * without a component passes DataBindingUtil's default component to its counterpart, which has
 * ViewDataBinding inflate or bind fragment_mine and casts the result to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;

/**
 * Binding for R.layout.fragment_mine: one final field per view with an id that its callers use.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Filled once in the constructor from a mapped slot and final afterwards.
     */
    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * tvPhone, tvRoleName and tvUserName share a type, so only their argument order keeps them
     * apart.
     */
    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Parameter order is alphabetical by field name. The subclass maps slots to that order, for
     * example tvUserName from slot 1 and tvPhone from slot 2.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadImg, RecyclerView recyclerView, TextView tvPhone, TextView tvRoleName, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.recyclerView = recyclerView;
        this.tvPhone = tvPhone;
        this.tvRoleName = tvRoleName;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mine under root. attachToRoot controls whether the tree is added to
        // root or left detached.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned unattached.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view and casts the result, so the view must be a fragment_mine root.
        return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
    }
}
