/*
 * Links the views of activity_brand to the eight fields of ActivityBrandBinding and tracks whether
 * a rebind is pending. The public constructor has mapBindings fill a nine-slot array from the view
 * tree using sViewsWithIds. The private constructor sends slots 1 to 8 to the superclass in order
 * and keeps slot 0, the root. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings resets it, each inside a synchronized block on
 * this object.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

/**
 * Binding for activity_brand. The layout has no variables, so rebinding only clears the flag.
 */
public class ActivityBrandBindingImpl extends ActivityBrandBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0; the ids take the next slots in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_, 1);
        sViewsWithIds.put(R.id.lv_brand, 2);
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.nrecyclerview, 4);
        sViewsWithIds.put(R.id.rl_, 5);
        sViewsWithIds.put(R.id.side_bar, 6);
        sViewsWithIds.put(R.id.tv_letter, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count is 9: one slot for the root and one for each of the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the view classes in the layout, otherwise the constructor
        // throws ClassCastException. Here the slot order happens to equal the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (com.brisara.car.main.view.Navigation) bindings[3]
            , (com.brisara.car.main.view.recyclerview.NRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brisara.car.main.view.SideLetterBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root, which must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one dirty bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags begin with all bits set, so a fresh binding reports pending work until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id with true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notice yields false and no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so a concurrent invalidateAll is not lost.
            // There is nothing else to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
