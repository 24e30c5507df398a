/*
 * Gives typed access to the activity_images layout: a title TextView and a ViewPager. The inflate
 * overloads create the tree together with its binding, and bind attaches a binding to an existing
 * tree. Overloads without a component fetch DataBindingUtil's default component and forward to the
 * variant that takes one. Each path returns the ViewDataBinding result cast to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;

/**
 * Binding for R.layout.activity_images: one final field per view with an id that its callers use.
 */
public abstract class ActivityImagesBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Passes the component, root and field count to ViewDataBinding and keeps tvTitle and
     * viewpager. The subclass supplies them in that order.
     */
    protected ActivityImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_images into root, attaching it only when attachToRoot is
        // true, and casts what inflateInternal returns.
        return (ActivityImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_images, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root gets no parent LayoutParams until it is
        // added to a parent.
        return (ActivityImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_images, null, false, component);
    }

    public static ActivityImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast holds only if that view was inflated from
        // activity_images.
        return (ActivityImagesBinding) bind(component, view, R.layout.activity_images);
    }
}
