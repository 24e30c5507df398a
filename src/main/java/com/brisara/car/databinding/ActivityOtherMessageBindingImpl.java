/*
 * Implements the binding for activity_other_message by locating each view once and passing it to
 * ActivityOtherMessageBinding's constructor. The static table maps each view id to a slot in an
 * array, which mapBindings fills while walking the view tree; the private constructor then reads
 * the slots back by index. No expressions are evaluated and no fields are observed, so the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brisara.car.R;

public class ActivityOtherMessageBindingImpl extends ActivityOtherMessageBinding  {

    /**
     * Null, because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, so 22 ids plus the root give
        // the array size of 23 used below. Changing a slot here means changing the matching cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.item_car_tax, 2);
        sViewsWithIds.put(R.id.item_car_license, 3);
        sViewsWithIds.put(R.id.item_car_registration, 4);
        sViewsWithIds.put(R.id.item_toll_charge, 5);
        sViewsWithIds.put(R.id.item_vehicle_tax, 6);
        sViewsWithIds.put(R.id.item_annual_survey, 7);
        sViewsWithIds.put(R.id.item_traffic_insurance, 8);
        sViewsWithIds.put(R.id.item_business_insurance, 9);
        sViewsWithIds.put(R.id.item_car_invoice, 10);
        sViewsWithIds.put(R.id.item_car_guarantee, 11);
        sViewsWithIds.put(R.id.item_car_key, 12);
        sViewsWithIds.put(R.id.item_car_transfer_bill, 13);
        sViewsWithIds.put(R.id.item_owner_name, 14);
        sViewsWithIds.put(R.id.item_owner_mobile, 15);
        sViewsWithIds.put(R.id.item_expected_price, 16);
        sViewsWithIds.put(R.id.item_intermediary, 17);
        sViewsWithIds.put(R.id.item_car_number, 18);
        sViewsWithIds.put(R.id.item_car_date, 19);
        sViewsWithIds.put(R.id.item_car_nature, 20);
        sViewsWithIds.put(R.id.item_car_use_nature, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }

    public ActivityOtherMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the fields can be assigned, so the array is built here
        // and handed on to the chained constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOtherMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order. For
        // example, item_annual_survey was put in slot 7, so bindings[7] is the first view argument
        // and becomes itemAnnualSurvey. Zero local fields are passed because onFieldChange watches
        // nothing.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[12]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[2]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[21]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag the layout placed on the root so it does not stay on the view. setRootTag
        // then records this binding on root so the library can find it from the view later.
        this.llContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // the read is ordered with their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed object never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. No view is updated afterwards, so a pass
        // only empties the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
