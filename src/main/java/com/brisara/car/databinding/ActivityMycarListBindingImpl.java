/*
 * Holds typed references to the views of one layout, found by id, and binds no data to them. The
 * constructor scans the view tree once with mapBindings into a nine-slot array, passes slots 1 to
 * 8 to the parent and ends by marking itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one flag word under this object's lock.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityMycarListBindingImpl extends ActivityMycarListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.linear_select, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.nnRecyclerView, 7);
        sViewsWithIds.put(R.id.dropDownMenu, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMycarListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns nine slots, the root in slot 0 plus one per id listed above, so the
        // count must grow with any id added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMycarListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: the DropDownMenu
        // comes first and reads slot 8.
        super(bindingComponent, root, 0
            , (com.yyydjk.library.DropDownMenu) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (com.brisara.car.main.view.recyclerview.NNRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.brisara.car.main.view.SwipeRefreshLayoutt) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value that field initializers set before the
                // constructor body; from here hasPendingBindings stays true until executeBindings
                // resets the flag to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
