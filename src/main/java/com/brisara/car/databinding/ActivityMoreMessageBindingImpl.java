/*
 * Builds the concrete binding for activity_more_message by resolving each view by id into a
 * 35-slot array and handing the slots to ActivityMoreMessageBinding's constructor. The static
 * table assigns the 34 id'd views indexes 1 to 34, and the root LinearLayout takes index 0.
 * mapBindings walks the inflated tree to fill the array before the private constructor casts each
 * slot to its field type. After that, the only moving part is mDirtyFlags, guarded by the instance
 * lock: it is set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class ActivityMoreMessageBindingImpl extends ActivityMoreMessageBinding  {

    /**
     * No included layouts, so a null include table goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array indexes. Every index from 1 to 34 appears once; 0
        // is reserved for the root, which is found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        // For example, item_birthday maps to 2, and bindings[2] is passed as the itemBirthday
        // argument. Fields use camel case while the ids here use underscores.
        sViewsWithIds.put(R.id.item_birthday, 2);
        sViewsWithIds.put(R.id.item_appearance, 3);
        sViewsWithIds.put(R.id.item_stature, 4);
        sViewsWithIds.put(R.id.item_clothing, 5);
        sViewsWithIds.put(R.id.item_features, 6);
        sViewsWithIds.put(R.id.item_telphone, 7);
        sViewsWithIds.put(R.id.item_weixin, 8);
        sViewsWithIds.put(R.id.item_qq, 9);
        sViewsWithIds.put(R.id.item_email, 10);
        sViewsWithIds.put(R.id.item_keep, 11);
        sViewsWithIds.put(R.id.small_item_liaisonPrefer, 12);
        sViewsWithIds.put(R.id.liaisonPrefer_selector, 13);
        sViewsWithIds.put(R.id.item_hobby, 14);
        sViewsWithIds.put(R.id.item_homeProvince, 15);
        sViewsWithIds.put(R.id.item_nowProvince, 16);
        sViewsWithIds.put(R.id.item_nowAddress, 17);
        sViewsWithIds.put(R.id.item_maritalStatus, 18);
        sViewsWithIds.put(R.id.item_childrenNum, 19);
        sViewsWithIds.put(R.id.item_accompanying, 20);
        sViewsWithIds.put(R.id.item_houseStatus, 21);
        sViewsWithIds.put(R.id.item_work, 22);
        sViewsWithIds.put(R.id.small_item_purpose, 23);
        sViewsWithIds.put(R.id.purpose_selector, 24);
        sViewsWithIds.put(R.id.et_purpose_mark, 25);
        sViewsWithIds.put(R.id.item_useCarCity, 26);
        sViewsWithIds.put(R.id.small_use_name, 27);
        sViewsWithIds.put(R.id.use_name_selector, 28);
        sViewsWithIds.put(R.id.small_investor, 29);
        sViewsWithIds.put(R.id.investor_selector, 30);
        sViewsWithIds.put(R.id.small_decision, 31);
        sViewsWithIds.put(R.id.decision_selector, 32);
        sViewsWithIds.put(R.id.item_other, 33);
        sViewsWithIds.put(R.id.tv_submit, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 35 is the slot count, the root plus 34 ids. It must remain one greater than the highest
     * index in sViewsWithIds.
     */
    public ActivityMoreMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMoreMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's sorted parameter order, not table order. For example,
        // the first, decisionSelector, comes from bindings[32] because decision_selector maps to
        // 32. A mismatched view type at any index makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.KindSelector) bindings[32]
            , (android.widget.EditText) bindings[25]
            , (com.brisara.car.main.view.KindSelector) bindings[30]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[2]
            , (com.brisara.car.main.view.FormItemView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[21]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[33]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[26]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[22]
            , (com.brisara.car.main.view.KindSelector) bindings[13]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.main.view.KindSelector) bindings[24]
            , (com.brisara.car.car.view.SmalItemView) bindings[31]
            , (com.brisara.car.car.view.SmalItemView) bindings[29]
            , (com.brisara.car.car.view.SmalItemView) bindings[12]
            , (com.brisara.car.car.view.SmalItemView) bindings[23]
            , (com.brisara.car.car.view.SmalItemView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (com.brisara.car.main.view.KindSelector) bindings[28]
            );
        // Slot 0 holds the root LinearLayout, located by mapBindings through its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this lock, matching the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled, not run synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the argument is dropped and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically under the lock. The local copy drives no view
        // updates, so the pass only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
