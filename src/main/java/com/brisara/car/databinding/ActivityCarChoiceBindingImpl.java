/*
 * Locates the six id-bearing views of activity_car_choice in one tree walk and passes them to the
 * superclass constructor. The static map assigns each view id a slot in the bindings array, with
 * slot 0 reserved for the root LinearLayout. With no variables or observed fields, the flag
 * methods only record whether a rebind is outstanding.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brisara.car.R;

public class ActivityCarChoiceBindingImpl extends ActivityCarChoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 6. R.id.item_years takes slot 2, so bindings[2] becomes the
        // itemYears field. Slots must stay below the size of 7 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.item_years, 2);
        sViewsWithIds.put(R.id.item_out, 3);
        sViewsWithIds.put(R.id.item_ton, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
    }
    /**
     * Begins with all bits set, so hasPendingBindings reports true from construction onward.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ActivityCarChoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarChoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass's alphabetical parameters. itemOut is slot 3 and itemTon slot 4,
        // while itemYears is slot 2, even though item_years comes first in the id table.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[2]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.main.view.recyclerview.NRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the layout root, then registers this binding as the root's
        // tag so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one dirty bit and requests a rebind; executeBindings later clears it.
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
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags atomically with respect to invalidateAll; the snapshot is not
        // used to update any view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
