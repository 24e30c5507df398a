/*
 * Builds the concrete binding for activity_car_details: one pass of mapBindings over the inflated
 * tree fills a 33-slot array using a static id-to-slot table, and the constructor casts each slot
 * into the parent's view fields. The binding stores no variables and watches no observable fields,
 * so the only shared state is a dirty flag guarded by the object's lock. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brisara.car.R;

public class ActivityCarDetailsBindingImpl extends ActivityCarDetailsBinding {

    /**
     * No included layouts exist, so no nested bindings are created during mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Id-to-slot table; slot 0 is kept for the root view, leaving 1 to 32 for ids.
     */
    private static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        // Slot 1 is cast to Navigation for navigation.
        sViewsWithIds.put(R.id.navigation,1);
        // The content column takes slot 2 and is read back as bindings[2] for the llContent
        // parameter.
        sViewsWithIds.put(R.id.ll_content,2);
        sViewsWithIds.put(R.id.banner,3);
        sViewsWithIds.put(R.id.iv_status,4);
        sViewsWithIds.put(R.id.rl_imageview,5);
        sViewsWithIds.put(R.id.iv_logo,6);
        sViewsWithIds.put(R.id.tv_image_num,7);
        sViewsWithIds.put(R.id.item_car,8);
        sViewsWithIds.put(R.id.item_vinNo,9);
        sViewsWithIds.put(R.id.item_car_series,10);
        sViewsWithIds.put(R.id.item_car_parameter,11);
        sViewsWithIds.put(R.id.item_car_color,12);
        sViewsWithIds.put(R.id.item_car_mileage,13);
        sViewsWithIds.put(R.id.item_car_date,14);
        sViewsWithIds.put(R.id.item_car_city,15);
        sViewsWithIds.put(R.id.item_car_evaluate,16);
        sViewsWithIds.put(R.id.item_car_maintenance,17);
        sViewsWithIds.put(R.id.item_car_procedure,18);
        sViewsWithIds.put(R.id.item_car_other,19);
        sViewsWithIds.put(R.id.item_car_repertory,20);
        sViewsWithIds.put(R.id.item_car_shop,21);
        sViewsWithIds.put(R.id.item_car_affiliation,22);
        sViewsWithIds.put(R.id.item_car_owner,23);
        sViewsWithIds.put(R.id.item_car_reference_price,24);
        sViewsWithIds.put(R.id.item_car_purchase_price,25);
        sViewsWithIds.put(R.id.item_car_cost_price,26);
        sViewsWithIds.put(R.id.item_car_supply_price,27);
        sViewsWithIds.put(R.id.item_car_intent_price,28);
        sViewsWithIds.put(R.id.item_car_retail_price,29);
        sViewsWithIds.put(R.id.item_car_level,30);
        sViewsWithIds.put(R.id.item_remark,31);
        // This id is registered last, at slot 32, yet it is the second constructor argument,
        // because the parent orders its parameters by field name rather than by slot.
        sViewsWithIds.put(R.id.item_authQd,32);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityCarDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 slots hold the root at 0 and the ids at 1 to 32; giving a new view slot 33 means
        // raising this size to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Positional casts turn the untyped bindings array into the parent's fields; a view whose
     * class differs from its cast throws a ClassCastException here.
     */
    private ActivityCarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.banner.SimpleImageBanner) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[32]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[22]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[12]
            , (com.brisara.car.main.view.FormItemView) bindings[26]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[28]
            , (com.brisara.car.main.view.FormItemView) bindings[30]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[23]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[25]
            , (com.brisara.car.main.view.FormItemView) bindings[24]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[29]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[21]
            , (com.brisara.car.main.view.FormItemView) bindings[27]
            , (com.brisara.car.main.view.FormItemView) bindings[31]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout, found through its binding tag rather than an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is no longer needed once mapping has finished, so it is cleared.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the library can look it up again for that
        // view.
        setRootTag(root);
        // Forces an initial rebind request so the first executeBindings clears the initial flag
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, since there are no variables needing
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for later, so repeated invalidations before the next frame cost one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards writes, so a flag set on another thread is
            // visible here.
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
        // With no observable fields registered, every change callback is ignored and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets an invalidation that arrives
            // during the pass set a new bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
