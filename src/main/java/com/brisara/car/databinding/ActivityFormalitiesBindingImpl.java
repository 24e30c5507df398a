/*
 * Binds the formalities layout's views through the Android data binding library without binding
 * any data to them. A static table maps sixteen view ids to slots 1 to 16. The public constructor
 * has the library fill a 17-slot array from the root view, and the private constructor passes
 * those slots to ActivityFormalitiesBinding in its alphabetical parameter order while keeping slot
 * 0 as the root LinearLayout. A single dirty-flag field holds the rebind state: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it under the instance lock.
 */
package com.brisara.car.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class ActivityFormalitiesBindingImpl extends ActivityFormalitiesBinding  {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the sixteen ids take slots 1 to 16 in the order they
        // are put here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.item_car_tax, 3);
        sViewsWithIds.put(R.id.item_car_license, 4);
        sViewsWithIds.put(R.id.item_car_registration, 5);
        sViewsWithIds.put(R.id.item_toll_charge, 6);
        sViewsWithIds.put(R.id.item_vehicle_tax, 7);
        sViewsWithIds.put(R.id.item_annual_survey, 8);
        sViewsWithIds.put(R.id.item_traffic_insurance, 9);
        sViewsWithIds.put(R.id.item_business_insurance, 10);
        sViewsWithIds.put(R.id.item_car_invoice, 11);
        sViewsWithIds.put(R.id.item_car_guarantee, 12);
        sViewsWithIds.put(R.id.item_car_key, 13);
        sViewsWithIds.put(R.id.item_car_transfer, 14);
        sViewsWithIds.put(R.id.item_car_transfer_bill, 15);
        sViewsWithIds.put(R.id.bt_save, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormalitiesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must stay one more than the highest slot in sViewsWithIds, which is 16 for
        // bt_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFormalitiesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. btSave comes first and gets
        // bindings[16], mapped from R.id.bt_save. itemAnnualSurvey comes next and gets
        // bindings[8], mapped from R.id.item_annual_survey. The leading 0 means no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[12]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then registers this binding on
        // root so a later bind lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every view field is set.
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
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any invalidateAll that
            // arrives afterwards pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
