/*
 * Concrete binding for the car source layout. It declares no variables and observes no fields, so
 * a binding pass only clears the dirty state. mapBindings walks the root view and fills a
 * nine-slot array from the static id table. Slot 0 is the root LinearLayout, stored privately as
 * llRoot, and slots 1 to 8 are cast to the types the parent constructor takes. invalidateAll,
 * hasPendingBindings and executeBindings share one long of dirty flags, each accessing it under
 * this object's lock.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.srecyclerView.SRefreshLayout;

public class ActivityCarSourceBindingImpl extends ActivityCarSourceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the constructor's reads. For example, R.id.ll_ goes
        // to slot 2 and is passed as the ll field.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.ll_, 2);
        sViewsWithIds.put(R.id.tv_prov, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }
    /**
     * Every bit is set initially, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root container, held here since the parent class has no field for it.
     */
    private final LinearLayout llRoot;

    public ActivityCarSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: etInput comes from slot 5,
        // while tvCity, tvNoData and tvProv come from slots 4, 8 and 3. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (LinearLayout) bindings[2]
            , (Navigation) bindings[1]
            , (RecyclerView) bindings[7]
            , (SRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the container's tag, then setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Placed last so the rebind it requests runs against a fully initialized object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reduces the flags to bit 0x1. Any nonzero value reads as pending.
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
        // With no observed fields, no notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset happen together under the lock, so an invalidateAll racing with this
        // pass is either consumed or left set. After this, hasPendingBindings returns false until
        // the next invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
