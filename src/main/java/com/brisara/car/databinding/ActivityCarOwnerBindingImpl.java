/*
 * Concrete binding for the car owner layout. It declares no variables and observes no fields, so
 * its binding pass updates no views. mapBindings walks the root view and fills a seven-slot array:
 * each id in the static table goes to its slot, and the root container goes to slot 0. The private
 * constructor then casts each slot to the type the parent expects. One long of dirty flags links
 * invalidateAll, hasPendingBindings and executeBindings, and each of those reads or writes it
 * under this object's lock.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public class ActivityCarOwnerBindingImpl extends ActivityCarOwnerBinding  {

    /**
     * There are no included sub-layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not screen order. The private constructor reads slots 1 to
        // 6 by these same numbers, so any change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.item_owner_name, 2);
        sViewsWithIds.put(R.id.item_owner_mobile, 3);
        sViewsWithIds.put(R.id.item_expected_price, 4);
        sViewsWithIds.put(R.id.item_intermediary, 5);
        sViewsWithIds.put(R.id.bt_save, 6);
    }
    /**
     * -1 sets all 64 bits, so the binding reports pending work from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarOwnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 for the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (FormItemView) bindings[4]
            , (FormItemView) bindings[5]
            , (FormItemView) bindings[3]
            , (FormItemView) bindings[2]
            , (LinearLayout) bindings[0]
            , (Navigation) bindings[1]
            );
        // The tag is cleared on the container, then setRootTag records this binding on the root
        // view.
        this.llContent.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the single bit used here. Any nonzero value counts as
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
        // Copying and resetting under the lock means a racing invalidateAll is either consumed by
        // this pass or stays set for the next one. Afterwards hasPendingBindings returns false
        // until something invalidates again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
