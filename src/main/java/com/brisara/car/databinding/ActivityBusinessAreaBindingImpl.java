/*
 * Finds the twelve views of activity_business_area that carry ids in a single pass over the view
 * tree and hands them to the superclass. A static table maps each view id to a slot in the array
 * that mapBindings builds, and slot 0 holds the root LinearLayout. No variables or observed fields
 * are handled, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings has nothing to apply.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brisara.car.R;

public class ActivityBusinessAreaBindingImpl extends ActivityBusinessAreaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the bindings array. For example, R.id.side_bar maps to 5, so
        // bindings[5] becomes sideBar. Indices must stay unique and below the array size of 13
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.rl_, 2);
        sViewsWithIds.put(R.id.lv_brand, 3);
        sViewsWithIds.put(R.id.tv_letter, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
        sViewsWithIds.put(R.id.ll_city, 6);
        sViewsWithIds.put(R.id.view_city, 7);
        sViewsWithIds.put(R.id.nrecyclerview_city, 8);
        sViewsWithIds.put(R.id.ll_dealer, 9);
        sViewsWithIds.put(R.id.view_dealer, 10);
        sViewsWithIds.put(R.id.nrecyclerview_dealer, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ActivityBusinessAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots: the root at index 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so llCity comes from
        // slot 6 and lvBrand from slot 3. A mismatched index wires the wrong view or throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[3]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.main.view.recyclerview.NRecyclerView) bindings[8]
            , (com.brisara.car.main.view.recyclerview.NRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brisara.car.main.view.SideLetterBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the layout root. setRootTag then stores this binding on the
        // root so a later lookup from that view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it right away.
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
            // Reports success for any variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock; no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
