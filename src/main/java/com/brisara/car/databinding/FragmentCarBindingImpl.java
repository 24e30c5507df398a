/*
 * Supplies the concrete binding for fragment_car. A static table maps twelve view ids to slots 1
 * to 12, mapBindings fills a 13-slot array from the inflated tree, and the private constructor
 * passes those views to FragmentCarBinding in its field order. There are no variables or
 * observable fields, so the other methods only manage one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class FragmentCarBindingImpl extends FragmentCarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views whose ids are not in this table are not captured. Adding a view to the binding
        // needs a new slot here, a larger count in mapBindings and a matching constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relate_province, 1);
        sViewsWithIds.put(R.id.tv_province, 2);
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.et_search_string, 4);
        sViewsWithIds.put(R.id.linear_authQd, 5);
        sViewsWithIds.put(R.id.relate_selector, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.linear_select, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.nn_recyclerView, 11);
        sViewsWithIds.put(R.id.dropDownMenu, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 12, which the table gives to R.id.dropDownMenu, is the first argument
        // and so becomes the dropDownMenu field. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.yyydjk.library.DropDownMenu) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brisara.car.main.view.recyclerview.NNRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.brisara.car.main.view.SwipeRefreshLayoutt) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the whole binding stale. requestRebind then schedules
                // executeBindings rather than running it inline.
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
        // The flag is read and cleared under the same lock that invalidateAll uses, so a rebind
        // requested after this block leaves a nonzero flag behind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
