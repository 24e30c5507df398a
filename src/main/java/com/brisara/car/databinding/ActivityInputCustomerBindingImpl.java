/*
 * Connects the customer-input layout's views to typed fields. A static table gives each view id a
 * slot. The public constructor asks the data-binding runtime to fill a 27-slot array from the root
 * view, and the private constructor hands those slots to the parent class in a fixed order. The
 * layout declares no variables or observed fields, so rebinding only moves a dirty flag: the
 * constructor and invalidateAll set it, hasPendingBindings reads it, and executeBindings clears
 * it, each under the object's own lock.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityInputCustomerBindingImpl extends ActivityInputCustomerBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so numbering runs from 1 to 26, which is why 27 is passed as the array
        // size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_navigation, 1);
        sViewsWithIds.put(R.id.item_realName, 2);
        sViewsWithIds.put(R.id.item_sex, 3);
        sViewsWithIds.put(R.id.item_mobile, 4);
        sViewsWithIds.put(R.id.tv_exit, 5);
        sViewsWithIds.put(R.id.item_source, 6);
        sViewsWithIds.put(R.id.item_dealerCode, 7);
        sViewsWithIds.put(R.id.item_hasOld, 8);
        sViewsWithIds.put(R.id.item_budget, 9);
        sViewsWithIds.put(R.id.item_payment, 10);
        sViewsWithIds.put(R.id.item_carMode, 11);
        sViewsWithIds.put(R.id.ll_cars, 12);
        sViewsWithIds.put(R.id.item_buyColor, 13);
        sViewsWithIds.put(R.id.item_mileage, 14);
        sViewsWithIds.put(R.id.item_year, 15);
        sViewsWithIds.put(R.id.item_intentionPaid, 16);
        sViewsWithIds.put(R.id.item_hasSubCar, 17);
        sViewsWithIds.put(R.id.item_evaluation, 18);
        sViewsWithIds.put(R.id.tv_title_level, 19);
        sViewsWithIds.put(R.id.item_level, 20);
        sViewsWithIds.put(R.id.item_isFlowUp, 21);
        sViewsWithIds.put(R.id.item_visitTime, 22);
        sViewsWithIds.put(R.id.v_line, 23);
        sViewsWithIds.put(R.id.item_remark, 24);
        sViewsWithIds.put(R.id.item_other, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and stores each view whose id is in sViewsWithIds
        // at its slot; for example, the view with id item_budget lands in bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityInputCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast decides which parent field receives that view, so the slots
        // used here must agree with sViewsWithIds. For example, tv_submit was given slot 26 and
        // bindings[26] is passed as the second TextView. Swapping two entries would give a field
        // the wrong view, or throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[21]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[25]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[2]
            , (com.brisara.car.main.view.FormItemView) bindings[24]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[22]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Slot 0 is the layout's root LinearLayout; once mapping has read its tag, the tag is
        // cleared so it is free again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variables exist, so bit 0 is the only flag used; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the flag is read
        // consistently across threads.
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
        // No observable objects are tracked (super got a local field count of 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, which makes hasPendingBindings return false
        // afterwards; there are no expressions to apply, so no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
