/*
 * Fills FragmentCarManageBinding from an inflated fragment_car_manage tree. The id table sends
 * seven view ids to slots 1 to 7, mapBindings collects them into an 8-slot array with the root
 * LinearLayout in slot 0, and the private constructor passes them on. Nothing is bound to data, so
 * the dirty flag only records whether a rebind is pending.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class FragmentCarManageBindingImpl extends FragmentCarManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unpublished, 1);
        sViewsWithIds.put(R.id.published, 2);
        sViewsWithIds.put(R.id.reserved, 3);
        sViewsWithIds.put(R.id.solded, 4);
        sViewsWithIds.put(R.id.ll_draft, 5);
        sViewsWithIds.put(R.id.draft, 6);
        sViewsWithIds.put(R.id.suning, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCarManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: slot 6 (R.id.draft) goes first and slot 1
        // (R.id.unpublished) last. Swapping two CarManageItem casts would compile but mislabel the
        // views.
        super(bindingComponent, root, 0
            , (com.brisara.car.car.view.CarManageItem) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brisara.car.car.view.CarManageItem) bindings[2]
            , (com.brisara.car.car.view.CarManageItem) bindings[3]
            , (com.brisara.car.car.view.CarManageItem) bindings[4]
            , (com.brisara.car.car.view.CarManageItem) bindings[7]
            , (com.brisara.car.car.view.CarManageItem) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are set, so hasPendingBindings returns true until the first
        // executeBindings. The all-ones starting value of mDirtyFlags is replaced here by bit 0.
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
