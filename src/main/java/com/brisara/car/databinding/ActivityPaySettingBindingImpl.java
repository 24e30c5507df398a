/*
 * Locates the views of activity_pay_setting once and hands them to ActivityPaySettingBinding.
 * mapBindings walks the view tree and drops each view into the array slot that sViewsWithIds
 * assigns to its id; the private constructor reads the slots back by index. No expressions are
 * bound and no fields are observed, so invalidateAll only sets the dirty flags and executeBindings
 * only clears them.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brisara.car.R;

public class ActivityPaySettingBindingImpl extends ActivityPaySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 cover the ids and slot 0 is the root, which gives the array size of 12
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.item_pay_style, 2);
        sViewsWithIds.put(R.id.item_pay_money, 3);
        sViewsWithIds.put(R.id.item_areaCode, 4);
        sViewsWithIds.put(R.id.item_dealer, 5);
        sViewsWithIds.put(R.id.item_name, 6);
        sViewsWithIds.put(R.id.item_customerName, 7);
        sViewsWithIds.put(R.id.item_businessNo, 8);
        sViewsWithIds.put(R.id.item_mobile, 9);
        sViewsWithIds.put(R.id.item_remark, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's argument order. For example, item_areaCode sits in
        // slot 4, so bindings[4] is the first row argument and becomes itemAreaCode.
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.FormItemView) bindings[4]
            , (com.brisara.car.main.view.FormItemView) bindings[8]
            , (com.brisara.car.main.view.FormItemView) bindings[7]
            , (com.brisara.car.main.view.FormItemView) bindings[5]
            , (com.brisara.car.main.view.FormItemView) bindings[9]
            , (com.brisara.car.main.view.FormItemView) bindings[6]
            , (com.brisara.car.main.view.FormItemView) bindings[3]
            , (com.brisara.car.main.view.FormItemView) bindings[2]
            , (com.brisara.car.main.view.FormItemView) bindings[10]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root; setRootTag then stores this binding on the
        // root so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the flags start as all ones and are nonzero
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object is tracked, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock and nothing else runs, so each pass leaves
        // hasPendingBindings false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
