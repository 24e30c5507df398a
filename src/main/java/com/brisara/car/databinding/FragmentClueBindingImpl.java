/*
 * Builds the FragmentClueBinding from an inflated tree. The static table assigns eight view ids to
 * slots 1 to 8, mapBindings gathers them into a 9-slot array whose slot 0 is the root
 * LinearLayout, and the private constructor casts each slot and hands it to the superclass. No
 * data is bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class FragmentClueBindingImpl extends FragmentClueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.relate_selector, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.linear_select, 4);
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.nn_recyclerView, 7);
        sViewsWithIds.put(R.id.dropDownMenu, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (R.id.dropDownMenu) comes first because dropDownMenu is the first superclass
        // field. Slot 1 (R.id.navigation) is third, matching the navigation parameter.
        super(bindingComponent, root, 0
            , (com.yyydjk.library.DropDownMenu) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.main.view.recyclerview.NNRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brisara.car.main.view.SwipeRefreshLayoutt) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later lookup for that root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flag, and
        // again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
