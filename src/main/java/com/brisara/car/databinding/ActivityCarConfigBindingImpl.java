/*
 * Builds the activity_car_config binding by collecting the views that carry ids into a slot array
 * and handing them to the superclass. Unlike its sibling bindings, this one uses no separate root
 * field: the root at slot 0 is passed on as llContent, so the content container and the layout
 * root are the same view. No variables or observed fields are handled, and the dirty flags only
 * signal whether a rebind is pending.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brisara.car.R;

public class ActivityCarConfigBindingImpl extends ActivityCarConfigBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the id-bearing views. R.id.bt_save takes slot 8, so bindings[8]
        // becomes btSave. Every slot must stay below the size of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.item_car_out, 2);
        sViewsWithIds.put(R.id.item_car_transmission, 3);
        sViewsWithIds.put(R.id.item_drive_mode, 4);
        sViewsWithIds.put(R.id.item_car_mode, 5);
        sViewsWithIds.put(R.id.item_air_mode, 6);
        sViewsWithIds.put(R.id.item_oil_supply, 7);
        sViewsWithIds.put(R.id.bt_save, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityCarConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass's alphabetical order. btSave is the last slot but the
        // first argument, and slot 0, the root, becomes llContent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[2]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            );
        // Because llContent is the root, its marker tag is cleared here before setRootTag attaches
        // this binding to the root.
        this.llContent.setTag(null);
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
        // Reports pending work while any flag bit is set, which holds from construction until
        // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock; nothing is bound from the snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
