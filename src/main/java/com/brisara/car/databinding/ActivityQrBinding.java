/*
 * Exposes the QR payment screen's views as typed fields: the QR image, the navigation bar and six
 * text views (tvPayType, tvCity, tvName, tvMobile, remark, tvPayAmount). Inflate overloads create
 * the views from activity_qr, and bind overloads attach to an existing view. The overloads without
 * a component fetch the default one and defer to the deprecated forms, which call the base class
 * and cast. Fields are final and assigned only in the constructor.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_qr: one final field per view with an id that its callers use.
 */
public abstract class ActivityQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPayType;

    /**
     * Parameters run in field-name order, not layout order; six are TextViews, so passing two of
     * them swapped still compiles but wires the wrong view.
     */
    protected ActivityQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, Navigation navigation, TextView remark, TextView tvCity, TextView tvMobile, TextView tvName, TextView tvPayAmount, TextView tvPayType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.navigation = navigation;
        this.remark = remark;
        this.tvCity = tvCity;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPayAmount = tvPayAmount;
        this.tvPayType = tvPayType;
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Layout id, parent and attach flag go to the base class unchanged; the cast assumes it
        // built this binding type.
        return (ActivityQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned view is detached until the caller adds it.
        return (ActivityQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr, null, false, component);
    }

    public static ActivityQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class picks the binding by this layout id, so the view should come from
        // activity_qr for the cast to succeed.
        return (ActivityQrBinding) bind(component, view, R.layout.activity_qr);
    }
}
