/*
 * Binds the activity_input_car views to ActivityInputCarBinding's fields, with no data expressions
 * attached. The public constructor has mapBindings fill a 42-slot array from the view tree: slot 0
 * is the root, and slots 1 to 41 come from sViewsWithIds. The private constructor then casts each
 * slot into the matching superclass argument. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock, yet executeBindings only clears the
 * flags and writes nothing to the views.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.brisara.car.R;

public class ActivityInputCarBindingImpl extends ActivityInputCarBinding {

    /**
     * Null because this binding looks up no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index. The indexes must agree with the bindings[...] casts below;
     * for example, R.id.costPrice is put at 31, and the first view argument is bindings[31] cast
     * to PriceView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.fl_image, 3);
        sViewsWithIds.put(R.id.rl_imageview, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_image_num, 6);
        sViewsWithIds.put(R.id.item_car, 7);
        sViewsWithIds.put(R.id.item_vinNo, 8);
        sViewsWithIds.put(R.id.iv_vin, 9);
        sViewsWithIds.put(R.id.tv_car_exit, 10);
        sViewsWithIds.put(R.id.item_car_series, 11);
        sViewsWithIds.put(R.id.item_car_parameter, 12);
        sViewsWithIds.put(R.id.item_car_color, 13);
        sViewsWithIds.put(R.id.item_car_mileage, 14);
        sViewsWithIds.put(R.id.item_car_date, 15);
        sViewsWithIds.put(R.id.item_car_plate_city, 16);
        sViewsWithIds.put(R.id.item_car_city, 17);
        sViewsWithIds.put(R.id.item_trans_num, 18);
        sViewsWithIds.put(R.id.item_car_evaluate, 19);
        sViewsWithIds.put(R.id.item_car_maintenance, 20);
        sViewsWithIds.put(R.id.small_item, 21);
        sViewsWithIds.put(R.id.repertory_selector, 22);
        sViewsWithIds.put(R.id.item_car_shop, 23);
        sViewsWithIds.put(R.id.item_car_source, 24);
        sViewsWithIds.put(R.id.tv_, 25);
        sViewsWithIds.put(R.id.iv_price, 26);
        sViewsWithIds.put(R.id.ll_new_price, 27);
        sViewsWithIds.put(R.id.tv_new_parice, 28);
        sViewsWithIds.put(R.id.purchasePrice, 29);
        sViewsWithIds.put(R.id.retailPrice, 30);
        sViewsWithIds.put(R.id.costPrice, 31);
        sViewsWithIds.put(R.id.saleFeePrice, 32);
        sViewsWithIds.put(R.id.gxPrice, 33);
        sViewsWithIds.put(R.id.networkPrice, 34);
        sViewsWithIds.put(R.id.tv_level, 35);
        sViewsWithIds.put(R.id.item_car_level, 36);
        sViewsWithIds.put(R.id.item_remark, 37);
        sViewsWithIds.put(R.id.item_authQd, 38);
        sViewsWithIds.put(R.id.item_other, 39);
        sViewsWithIds.put(R.id.tv_draft, 40);
        sViewsWithIds.put(R.id.tv_submit, 41);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is the 41 mapped ids plus slot 0 for the root. A new id at slot 42 would need this
        // size raised to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * If a slot holds a view whose type differs from its cast, this constructor throws a
     * ClassCastException.
     */
    private ActivityInputCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.brisara.car.car.view.PriceView) bindings[31]
            , (android.widget.FrameLayout) bindings[3]
            , (com.brisara.car.car.view.PriceView) bindings[33]
            , (com.brisara.car.main.view.FormItemView) bindings[38]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[36]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[12]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[23]
            , (com.brisara.car.main.view.FormItemView) bindings[24]
            , (com.brisara.car.main.view.FormItemView) bindings[39]
            , (com.brisara.car.main.view.FormItemView) bindings[37]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.car.view.PriceView) bindings[34]
            , (com.brisara.car.car.view.PriceView) bindings[29]
            , (com.brisara.car.main.view.KindSelector) bindings[22]
            , (com.brisara.car.car.view.PriceView) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.brisara.car.car.view.PriceView) bindings[32]
            , (com.brisara.car.car.view.SmalItemView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            );
        // Slot 0 is the root LinearLayout; it is held privately because ActivityInputCarBinding
        // declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as executeBindings; without it, a flag set here could be erased by a
        // clear running in between.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero flags mean a rebind is still owed: 0x1 after invalidateAll and 0 after
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Answers true for any variableId and drops the value; ActivityInputCarBinding holds only
        // view fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables were registered with a field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The constructor's invalidateAll has already replaced the all-ones starting value of the
        // field with 0x1.
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so hasPendingBindings turns false
        // once this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
