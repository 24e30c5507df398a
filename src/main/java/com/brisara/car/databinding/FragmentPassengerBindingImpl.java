/*
 * Maps the inflated fragment_passenger views into the binding's fields and keeps the data binding
 * bookkeeping for a layout with no variables. The public constructor collects nine views by id
 * through mapBindings. The private constructor casts slots 1 to 8 into the superclass fields,
 * keeps the root LinearLayout, stores the binding on the root and marks it dirty. invalidateAll
 * schedules a rebind, and executeBindings only clears the flag that hasPendingBindings checks.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

/**
 * Binding for fragment_passenger. The layout has no variables, so rebinding only clears the flag.
 */
public class FragmentPassengerBindingImpl extends FragmentPassengerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the ids in this order, and the casts in the private constructor must
     * match it; for example, slot 6 is srefresh, which is cast to SRefreshLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0; the ids take the next slots in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_push_status, 1);
        sViewsWithIds.put(R.id.iv_push_status, 2);
        sViewsWithIds.put(R.id.linear_levels, 3);
        sViewsWithIds.put(R.id.linear_search, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.srefresh, 6);
        sViewsWithIds.put(R.id.tv_push_status, 7);
        sViewsWithIds.put(R.id.tv_user_ids, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPassengerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.brisara.car.main.view.srecyclerView.SRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared; setRootTag then
        // stores this binding on the root for later bind() calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones and drop to a single bit here; hasPendingBindings
                // treats any nonzero value as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so hasPendingBindings turns false
            // once this runs; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
}
