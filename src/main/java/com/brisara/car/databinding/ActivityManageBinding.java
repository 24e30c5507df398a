/*
 * Typed handle for the activity_manage layout. It holds a ViewPager, a SlidingTabLayout tab strip,
 * and a title bar made of an icon, a left frame, a right container and three TextViews. The static
 * inflate and bind factories hand R.layout.activity_manage to the data-binding runtime, which
 * builds the concrete binding and passes in these views. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.brisara.car.R;

public abstract class ActivityManageBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout contentView;
    public final android.widget.ImageView ivLeft;
    public final android.widget.FrameLayout linearLeft;
    public final android.widget.LinearLayout linearTvRight;
    /**
     * pager and tabLayout are separate fields, and nothing in this class links the tab strip to
     * the pager.
     */
    public final android.support.v4.view.ViewPager pager;
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final android.widget.TextView tvLevel;
    public final android.widget.TextView tvStaff;
    public final android.widget.TextView tvTitle;
    /**
     * Each view is stored once in a final field; callers must pass them in this parameter order,
     * since the runtime-built subclass supplies them positionally.
     */
    protected ActivityManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contentView
        , android.widget.ImageView ivLeft
        , android.widget.FrameLayout linearLeft
        , android.widget.LinearLayout linearTvRight
        , android.support.v4.view.ViewPager pager
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.widget.TextView tvLevel
        , android.widget.TextView tvStaff
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivLeft = ivLeft;
        this.linearLeft = linearLeft;
        this.linearTvRight = linearTvRight;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvLevel = tvLevel;
        this.tvStaff = tvStaff;
        this.tvTitle = tvTitle;
    }


    /**
     * Uses DataBindingUtil's default component. The view is added to root only when attachToRoot
     * is true.
     */
    public static ActivityManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the runtime result to this type, chosen by the layout id R.layout.activity_manage.
        return (ActivityManageBinding)android.databinding.ViewDataBinding.<ActivityManageBinding>inflateInternal(inflater, R.layout.activity_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityManageBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityManageBinding)android.databinding.ViewDataBinding.<ActivityManageBinding>inflateInternal(inflater, R.layout.activity_manage, null, false, bindingComponent);
    }
    public static ActivityManageBinding bind(android.view.View view) {
        // For a view already inflated from activity_manage; binds it with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManageBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityManageBinding)bind(bindingComponent, view, R.layout.activity_manage);
    }
}
