/*
 * Typed handle for the activity_message_list layout. It holds an input field, a navigation bar, a
 * RecyclerView, a SmartRefreshLayout, a marquee TextView and a submit TextView. The inflate
 * factories load R.layout.activity_message_list, and bind wraps a view that is already inflated;
 * both go through the data-binding runtime. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.brisara.car.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
    public final android.widget.EditText etInput;
    public final com.brisara.car.main.view.Navigation navigation;
    public final android.support.v7.widget.RecyclerView recycleView;
    /**
     * refresh is a SmartRefreshLayout from the SmartRefresh library; recycleView is kept as its
     * own field, so callers reach it directly.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final android.widget.TextView tvMarquee;
    public final android.widget.TextView tvSubmit;
    /**
     * Fields are final and set once here, in this parameter order; ActivityMessageListBindingImpl
     * passes its slots to match.
     */
    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , com.brisara.car.main.view.Navigation navigation
        , android.support.v7.widget.RecyclerView recycleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , android.widget.TextView tvMarquee
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.navigation = navigation;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.tvMarquee = tvMarquee;
        this.tvSubmit = tvSubmit;
    }


    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMessageListBinding)android.databinding.ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMessageListBinding)android.databinding.ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, bindingComponent);
    }
    public static ActivityMessageListBinding bind(android.view.View view) {
        // Binds an already inflated activity_message_list view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageListBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityMessageListBinding)bind(bindingComponent, view, R.layout.activity_message_list);
    }
}
