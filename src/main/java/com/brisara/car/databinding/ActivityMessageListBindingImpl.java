/*
 * Fills ActivityMessageListBinding's six view fields. A static table gives each id a slot,
 * mapBindings fills a 7-slot array from the root, and the private constructor passes the slots to
 * the parent in its parameter order. No variables or observed fields exist, so binding state is
 * one dirty flag, set by the constructor and invalidateAll and cleared by executeBindings.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from this table and slot 0 is the root LinearLayout, hence the 7 slots
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_navigation, 1);
        sViewsWithIds.put(R.id.tv_marquee, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: bindings[5] (et_input) goes to etInput, and
        // bindings[1] (f_navigation) goes to navigation. If a slot changes in the table, it must
        // change here as well.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root sits in slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables exist, so bit 0 is the only flag, and any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so hasPendingBindings returns false; there is nothing to
        // apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
