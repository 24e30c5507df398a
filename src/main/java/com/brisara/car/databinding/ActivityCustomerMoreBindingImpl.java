/*
 * Concrete binding for the customer-more layout. A static table gives each of the 22 views with
 * ids its own slot. mapBindings walks the root view and fills an array of those slots, and the
 * constructor casts each slot into the matching parent field. No variables or observed fields
 * exist, so the dirty flag only marks that a rebind is pending, and executeBindings clears it
 * without changing any view. Reading and writing the flag under the instance lock keeps
 * invalidateAll, hasPendingBindings and executeBindings consistent across threads.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityCustomerMoreBindingImpl extends ActivityCustomerMoreBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout, so 22 ids plus the
        // root give the 23 slots asked of mapBindings; for example, R.id.bt_save maps to 22, so
        // bindings[22] becomes btSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.item_birthday, 3);
        sViewsWithIds.put(R.id.item_appearance, 4);
        sViewsWithIds.put(R.id.item_stature, 5);
        sViewsWithIds.put(R.id.item_clothing, 6);
        sViewsWithIds.put(R.id.item_features, 7);
        sViewsWithIds.put(R.id.item_telphone, 8);
        sViewsWithIds.put(R.id.item_weixin, 9);
        sViewsWithIds.put(R.id.item_qq, 10);
        sViewsWithIds.put(R.id.item_email, 11);
        sViewsWithIds.put(R.id.item_keep, 12);
        sViewsWithIds.put(R.id.item_preference, 13);
        sViewsWithIds.put(R.id.item_hobby, 14);
        sViewsWithIds.put(R.id.item_homeProvince, 15);
        sViewsWithIds.put(R.id.item_nowProvince, 16);
        sViewsWithIds.put(R.id.item_nowAddress, 17);
        sViewsWithIds.put(R.id.item_maritalStatus, 18);
        sViewsWithIds.put(R.id.item_childrenNum, 19);
        sViewsWithIds.put(R.id.item_houseStatus, 20);
        sViewsWithIds.put(R.id.item_work, 21);
        sViewsWithIds.put(R.id.bt_save, 22);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count passed here must cover the highest index in sViewsWithIds, or the
        // constructor's casts would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's alphabetical parameter order rather than slot order:
        // itemAppearance comes second from slot 4 and itemBirthday third from slot 3, so changing
        // the table means updating the matching index here as well.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[11]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[14]
            , (com.brisara.car.main.view.FormItemView) bindings[15]
            , (com.brisara.car.main.view.FormItemView) bindings[20]
            , (com.brisara.car.main.view.FormItemView) bindings[12]
            , (com.brisara.car.main.view.FormItemView) bindings[18]
            , (com.brisara.car.main.view.FormItemView) bindings[17]
            , (com.brisara.car.main.view.FormItemView) bindings[16]
            , (com.brisara.car.main.view.FormItemView) bindings[13]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by the single bit, and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough here, because no expression depends on individual
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing anything and returns true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag inside the lock means a concurrent invalidateAll sets it again
            // rather than being overwritten, so that request stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
