/*
 * Concrete binding for the car sale layout. It holds no variables and watches no fields, so its
 * binding pass changes no views. mapBindings scans the root view into a nine-slot array: the id
 * table assigns slots 1 to 8, and slot 0 holds the root LinearLayout, kept privately as llRoot.
 * The private constructor casts each slot to the type the parent constructor expects. One
 * dirty-flag long, guarded by this object's lock in invalidateAll, hasPendingBindings and
 * executeBindings, records whether a pass is due.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public class ActivityCarSellBindingImpl extends ActivityCarSellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, hence null.
        sIncludes = null;
        // Each number is the array slot its view lands in. The constructor below reads the same
        // numbers, for example itemDealPrice from slot 2 and tvSubmit from slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.item_dealPrice, 2);
        sViewsWithIds.put(R.id.item_deposit, 3);
        sViewsWithIds.put(R.id.item_payMode, 4);
        sViewsWithIds.put(R.id.item_dealTime, 5);
        sViewsWithIds.put(R.id.item_customerName, 6);
        sViewsWithIds.put(R.id.item_customerMobile, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    /**
     * All bits set at start, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container, kept here because the parent class declares no field for it.
     */
    private final LinearLayout llRoot;

    public ActivityCarSellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 covers slot 0 for the root and the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. The casts then follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (FormItemView) bindings[7]
            , (FormItemView) bindings[6]
            , (FormItemView) bindings[2]
            , (FormItemView) bindings[5]
            , (FormItemView) bindings[3]
            , (FormItemView) bindings[4]
            , (Navigation) bindings[1]
            , (TextView) bindings[8]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the container's tag, then setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Must come after all fields are set, since it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x1. Any nonzero value is treated as pending.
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
        // No fields are observed, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a concurrent invalidateAll either lands before
        // the reset and is consumed, or after it and stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
