/*
 * Binds an inflated layout's views to typed fields, with no data expressions attached. The public
 * constructor has mapBindings walk the root view and fill a 34-slot array. Slot 0 holds the root,
 * and each view whose id appears in sViewsWithIds goes into the slot given there. The private
 * constructor then casts those slots into the superclass constructor's arguments. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock, but
 * executeBindings only clears the flags and writes nothing to any view.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.brisara.car.R;

public class ActivityInputCar2BindingImpl extends ActivityInputCar2Binding {

    /**
     * Null because no included layouts are looked up; only the ids listed in sViewsWithIds are
     * captured.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 33 because slot 0
     * is kept for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the bindings[...] indexes in the private
        // constructor. For example, R.id.fl_image is put at 3, and bindings[3] is the FrameLayout
        // passed first after the field count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.fl_image, 3);
        sViewsWithIds.put(R.id.rl_imageview, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_image_num, 6);
        sViewsWithIds.put(R.id.item_car, 7);
        sViewsWithIds.put(R.id.item_vinNo, 8);
        sViewsWithIds.put(R.id.item_car_series, 9);
        sViewsWithIds.put(R.id.item_car_parameter, 10);
        sViewsWithIds.put(R.id.item_car_color, 11);
        sViewsWithIds.put(R.id.item_car_mileage, 12);
        sViewsWithIds.put(R.id.item_car_date, 13);
        sViewsWithIds.put(R.id.item_car_city, 14);
        sViewsWithIds.put(R.id.item_car_evaluate, 15);
        sViewsWithIds.put(R.id.item_car_maintenance, 16);
        sViewsWithIds.put(R.id.item_car_procedure, 17);
        sViewsWithIds.put(R.id.item_car_other, 18);
        sViewsWithIds.put(R.id.item_car_repertory, 19);
        sViewsWithIds.put(R.id.item_car_shop, 20);
        sViewsWithIds.put(R.id.item_car_affiliation, 21);
        sViewsWithIds.put(R.id.item_car_owner, 22);
        sViewsWithIds.put(R.id.item_car_reference_price, 23);
        sViewsWithIds.put(R.id.item_car_purchase_price, 24);
        sViewsWithIds.put(R.id.item_car_cost_price, 25);
        sViewsWithIds.put(R.id.item_car_supply_price, 26);
        sViewsWithIds.put(R.id.item_car_intent_price, 27);
        sViewsWithIds.put(R.id.item_car_retail_price, 28);
        sViewsWithIds.put(R.id.item_car_level, 29);
        sViewsWithIds.put(R.id.item_remark, 30);
        sViewsWithIds.put(R.id.item_authQd, 31);
        sViewsWithIds.put(R.id.tv_draft, 32);
        sViewsWithIds.put(R.id.tv_submit, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputCar2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 34 is the 33 mapped ids plus slot 0 for the root. Adding an id at slot 34
        // without raising this size would point past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled. Each cast must match the view type actually found
     * at that id, or construction fails with a ClassCastException.
     */
    private ActivityInputCar2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so nothing is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[31]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[21]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[25]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[27]
            , (com.brisara.car.main.view.FormItemView) bindings[29]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[12]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[22]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[24]
            , (com.brisara.car.main.view.FormItemView) bindings[23]
            , (com.brisara.car.main.view.FormItemView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[28]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[26]
            , (com.brisara.car.main.view.FormItemView) bindings[30]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            );
        // The root sits in slot 0; its tag is cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, so a binding is pending
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so a concurrent clear
        // cannot erase this flag between its read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and keeps no value, so a call here changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field starts with all bits set, but the constructor's invalidateAll has replaced
        // that with 0x1 before any rebind runs.
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; after this, hasPendingBindings is false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
