/*
 * Concrete binding for the car parameter layout. It declares no variables and observes no fields,
 * so its binding pass only resets state. mapBindings walks the root view and fills a nine-slot
 * array, putting each view from the static id table at its number and the root LinearLayout at
 * slot 0. The constructor keeps that root privately as llRoot. A single long of dirty flags, read
 * and written under this object's lock, ties invalidateAll, hasPendingBindings and executeBindings
 * together.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.view.CarBodySelector;
import com.brisara.car.main.view.KindSelector;
import com.brisara.car.main.view.Navigation;

public class ActivityCarParamBindingImpl extends ActivityCarParamBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so null is passed through to mapBindings.
        sIncludes = null;
        // The numbers are slot indices, not positions on screen. The private constructor reads
        // slots 1 to 8 by these same numbers, so edits here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.ks_emission, 2);
        sViewsWithIds.put(R.id.ks_tran_case, 3);
        sViewsWithIds.put(R.id.ks_car_body, 4);
        sViewsWithIds.put(R.id.ks_oil_supply, 5);
        sViewsWithIds.put(R.id.ks_driving_form, 6);
        sViewsWithIds.put(R.id.ks_intake_mode, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container, held only here because the parent class has no field for it.
     */
    private final LinearLayout llRoot;

    public ActivityCarParamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so, for example, ksCarBody takes slot 4
        // and tvSave slot 8. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CarBodySelector) bindings[4]
            , (KindSelector) bindings[6]
            , (KindSelector) bindings[2]
            , (KindSelector) bindings[7]
            , (KindSelector) bindings[5]
            , (KindSelector) bindings[3]
            , (Navigation) bindings[1]
            , (TextView) bindings[8]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // The container's tag is cleared, then setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the one bit this binding uses. Any nonzero value counts as
                // pending.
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
        // No fields are observed, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset happen under the lock, so an invalidateAll racing with this pass is
        // either consumed here or left set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
