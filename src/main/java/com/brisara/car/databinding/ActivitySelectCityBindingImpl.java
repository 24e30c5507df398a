/*
 * Concrete binding for activity_select_city that looks up the layout's views once and hands them
 * to the parent's final fields. sViewsWithIds maps each view id to a slot from 1 to 11, and slot 0
 * is the root LinearLayout. mapBindings fills a 12-slot array that the private constructor unpacks
 * in the parent's argument order. On rebind nothing is written to views; only the dirty flag is
 * set, checked and cleared, always under the instance lock.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // navigation
        sViewsWithIds.put(R.id.navigation, 1);
        // The field rl receives the view with id rl_ through this slot.
        sViewsWithIds.put(R.id.rl_, 2);
        sViewsWithIds.put(R.id.lv_brand, 3);
        sViewsWithIds.put(R.id.tv_letter, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
        sViewsWithIds.put(R.id.ll_city, 6);
        sViewsWithIds.put(R.id.view_city, 7);
        sViewsWithIds.put(R.id.nrecyclerview_city, 8);
        sViewsWithIds.put(R.id.ll_dealer, 9);
        sViewsWithIds.put(R.id.view_dealer, 10);
        sViewsWithIds.put(R.id.nrecyclerview_dealer, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0, plus indexes 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. llCity comes first as bindings[6], from
        // ll_city, and nrecyclerviewDealer is bindings[11], from nrecyclerview_dealer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[3]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.main.view.recyclerview.NRecyclerView) bindings[8]
            , (com.brisara.car.main.view.recyclerview.NRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brisara.car.main.view.SideLetterBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all ones; this replaces that with 0x1 and requests
        // a rebind.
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
            // Nonzero means a rebind is still pending, whether the flags come from the initializer
            // or from invalidateAll.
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
        // Returns false for every change, so no observed field triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
