/*
 * Fills the 29 view fields of its parent binding from an inflated tree and binds no data. A static
 * table maps 29 view ids to slots 1 to 29; mapBindings scans the tree once into a 30-slot array,
 * slot 0 taking the root LinearLayout, and the constructor casts each slot into the parent's
 * parameter list. After the root is tagged with this binding, invalidateAll sets the one dirty
 * flag, and executeBindings later clears it under the same lock that hasPendingBindings reads.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityOtherDetailsBindingImpl extends ActivityOtherDetailsBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; a new id needs the next free
        // number and a larger array size below.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.vin, 2);
        sViewsWithIds.put(R.id.color, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.shop, 5);
        sViewsWithIds.put(R.id.car_body, 6);
        sViewsWithIds.put(R.id.oil, 7);
        sViewsWithIds.put(R.id.drive_form, 8);
        sViewsWithIds.put(R.id.in, 9);
        sViewsWithIds.put(R.id.purchaseTax, 10);
        sViewsWithIds.put(R.id.hasDrive, 11);
        sViewsWithIds.put(R.id.hasRegist, 12);
        sViewsWithIds.put(R.id.lqFreeEdate, 13);
        sViewsWithIds.put(R.id.cqFreeEdate, 14);
        sViewsWithIds.put(R.id.njEdate, 15);
        sViewsWithIds.put(R.id.jqxEdate, 16);
        sViewsWithIds.put(R.id.xyxEdate, 17);
        sViewsWithIds.put(R.id.hasXcfp, 18);
        sViewsWithIds.put(R.id.hasXczb, 19);
        sViewsWithIds.put(R.id.keyNum, 20);
        sViewsWithIds.put(R.id.hasGhfp, 21);
        sViewsWithIds.put(R.id.realName, 22);
        sViewsWithIds.put(R.id.mobile, 23);
        sViewsWithIds.put(R.id.expectedPrice, 24);
        sViewsWithIds.put(R.id.hasMedium, 25);
        sViewsWithIds.put(R.id.plateNumber, 26);
        sViewsWithIds.put(R.id.outFactoryDate, 27);
        sViewsWithIds.put(R.id.carNature, 28);
        sViewsWithIds.put(R.id.useNature, 29);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty slots: the 29 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOtherDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, carBody comes
        // first and reads slot 6 because R.id.car_body maps to 6, while vin, second to last, reads
        // slot 2. Only navigation has its own type, so a misplaced DetailsView index is not caught
        // by the cast.
        super(bindingComponent, root, 0
            , (com.brisara.car.car.view.DetailsView) bindings[6]
            , (com.brisara.car.car.view.DetailsView) bindings[28]
            , (com.brisara.car.car.view.DetailsView) bindings[4]
            , (com.brisara.car.car.view.DetailsView) bindings[3]
            , (com.brisara.car.car.view.DetailsView) bindings[14]
            , (com.brisara.car.car.view.DetailsView) bindings[8]
            , (com.brisara.car.car.view.DetailsView) bindings[24]
            , (com.brisara.car.car.view.DetailsView) bindings[11]
            , (com.brisara.car.car.view.DetailsView) bindings[21]
            , (com.brisara.car.car.view.DetailsView) bindings[25]
            , (com.brisara.car.car.view.DetailsView) bindings[12]
            , (com.brisara.car.car.view.DetailsView) bindings[18]
            , (com.brisara.car.car.view.DetailsView) bindings[19]
            , (com.brisara.car.car.view.DetailsView) bindings[9]
            , (com.brisara.car.car.view.DetailsView) bindings[16]
            , (com.brisara.car.car.view.DetailsView) bindings[20]
            , (com.brisara.car.car.view.DetailsView) bindings[13]
            , (com.brisara.car.car.view.DetailsView) bindings[23]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.car.view.DetailsView) bindings[15]
            , (com.brisara.car.car.view.DetailsView) bindings[7]
            , (com.brisara.car.car.view.DetailsView) bindings[27]
            , (com.brisara.car.car.view.DetailsView) bindings[26]
            , (com.brisara.car.car.view.DetailsView) bindings[10]
            , (com.brisara.car.car.view.DetailsView) bindings[22]
            , (com.brisara.car.car.view.DetailsView) bindings[5]
            , (com.brisara.car.car.view.DetailsView) bindings[29]
            , (com.brisara.car.car.view.DetailsView) bindings[2]
            , (com.brisara.car.car.view.DetailsView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag next can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value on the constructor's call;
                // hasPendingBindings then stays true until executeBindings zeroes it.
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
        // Accepts any id and stores nothing, since this class keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the parent was given 0), so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
