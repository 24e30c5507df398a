/*
 * Connects the car sync layout's views to the binding's fields and keeps rebind state for a layout
 * with no variables. The public constructor asks mapBindings to fill four slots, using the static
 * id table. The private constructor casts each slot into the matching base field. One dirty flag
 * under the instance lock ties the methods together: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

/**
 * Binding for activity_car_sync. The layout has no variables, so rebinding only clears the flag.
 */
public class ActivityCarSyncBindingImpl extends ActivityCarSyncBinding  {

    /**
     * The layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Only mapBindings in the public constructor reads it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0; the ids take the next slots in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        // The confirm text takes slot 3, the highest, so four slots are needed in all.
        sViewsWithIds.put(R.id.tv_sure, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarSyncBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root in slot 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCarSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: navigation is 1, recyclerview 2 and tvSure 3.
        // The 0 states that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, freeing it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view can retrieve it.
        setRootTag(root);
        // Swaps the initial all-ones flags for the single bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Issued after leaving the lock, which therefore covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so a flag set on another thread is observed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is kept and true is returned whatever the
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no observable fields are registered, so changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means no concurrent invalidateAll is
            // lost. Afterwards hasPendingBindings is false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
