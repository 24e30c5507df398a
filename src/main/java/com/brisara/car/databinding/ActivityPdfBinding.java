/*
 * Gives typed access to the PDF layout's Navigation bar and its PDFView. The inflate overloads
 * build the tree from R.layout.activity_pdf, and bind wraps a tree that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * ViewDataBinding creates the concrete subclass, whose constructor supplies both views.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for R.layout.activity_pdf: one final field per view with an id that its callers use.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final PDFView pdfview;

    /**
     * Receives both views already looked up in the layout. The fields are final, so they are set
     * only here.
     */
    protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, PDFView pdfview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.pdfview = pdfview;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters, and the tree is not
        // added to it.
        return (ActivityPdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view is detached.
        return (ActivityPdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }

    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an activity_pdf tree, because the cast assumes the lookup
        // returns this layout's binding.
        return (ActivityPdfBinding) bind(component, view, R.layout.activity_pdf);
    }
}
