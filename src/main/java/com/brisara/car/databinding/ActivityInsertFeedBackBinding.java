/*
 * Gives typed access to the activity_insert_feed_back layout: an EditText for content, a
 * navigation bar and a TextView named tvSend. The inflate overloads create these views along with
 * the binding, and bind wraps views that already exist. Overloads without a component use
 * DataBindingUtil's default component and forward to their counterpart. Each path ends in a
 * ViewDataBinding helper whose result is cast to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_insert_feed_back: one final field per view with an id that its callers use.
 */
public abstract class ActivityInsertFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final TextView tvSend;

    /**
     * Hands the component, root and field count to ViewDataBinding, then stores the views. The
     * subclass must pass them in this order: etContent, navigation, tvSend.
     */
    protected ActivityInsertFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, Navigation navigation, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.navigation = navigation;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityInsertFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInsertFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_insert_feed_back under root, attaching it only when
        // attachToRoot is true, and casts the binding that comes back.
        return (ActivityInsertFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insert_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInsertFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInsertFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's parent LayoutParams stay
        // unset until the caller adds the view.
        return (ActivityInsertFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_insert_feed_back, null, false, component);
    }

    public static ActivityInsertFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInsertFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only when that view came from
        // activity_insert_feed_back.
        return (ActivityInsertFeedBackBinding) bind(component, view, R.layout.activity_insert_feed_back);
    }
}
