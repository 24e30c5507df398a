/*
 * Fills ActivityInputPurchaseBinding's view fields. A static id-to-slot table drives mapBindings
 * over a 17-slot array, and the private constructor casts each slot into the parent constructor in
 * its parameter order. The layout has no variables or observed fields, so binding state is a
 * single dirty flag. The constructor and invalidateAll set it, hasPendingBindings checks it, and
 * executeBindings clears it, all under the object's lock.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityInputPurchaseBindingImpl extends ActivityInputPurchaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow this table, and slot 0 is the root LinearLayout, hence the 17 slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_navigation, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.item_car, 3);
        sViewsWithIds.put(R.id.item_param, 4);
        sViewsWithIds.put(R.id.item_color, 5);
        sViewsWithIds.put(R.id.item_mileage, 6);
        sViewsWithIds.put(R.id.item_date, 7);
        sViewsWithIds.put(R.id.item_city, 8);
        sViewsWithIds.put(R.id.item_car_plate_city, 9);
        sViewsWithIds.put(R.id.item_contacts, 10);
        sViewsWithIds.put(R.id.item_contacts_mobile, 11);
        sViewsWithIds.put(R.id.ll_input, 12);
        sViewsWithIds.put(R.id.item_time, 13);
        sViewsWithIds.put(R.id.item_willPrice, 14);
        sViewsWithIds.put(R.id.item_remark, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, item_car is given slot 3 in the table, so mapBindings stores that view at
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInputPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ActivityInputPurchaseBinding's constructor: bindings[3] (item_car) goes to
        // itemCar, bindings[9] (item_car_plate_city) to itemCarPlateCity, and bindings[16]
        // (tv_submit) to tvSubmit. Changing a slot in the table means changing it here too.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // The root sits in slot 0; its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 0 alone is enough because no
                // variables exist.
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
        // Nothing is observed (local field count 0), so every call reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here is what makes hasPendingBindings return false afterwards; no
        // view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
