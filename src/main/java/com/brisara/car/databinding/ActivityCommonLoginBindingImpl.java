/*
 * Concrete binding for the login layout. A static table maps each view id to a slot in the array
 * that mapBindings fills by walking the root view, and the constructor casts those slots into the
 * parent's public fields. The binding keeps no variables and observes no fields, so the dirty flag
 * only records that a rebind was asked for. executeBindings clears that flag and touches no view.
 */
package com.brisara.car.databinding;

import android.view.View;

import com.brisara.car.R;

public class ActivityCommonLoginBindingImpl extends ActivityCommonLoginBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 6 hold the views with ids, which is why mapBindings is
        // asked for 7 entries; for example R.id.count_down_view maps to 4, so bindings[4] becomes
        // countDownView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_swatch, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.count_down_view, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommonLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // countDownView comes first from slot 4 and tvSwatch comes last from slot 1.
        super(bindingComponent, root, 0
            , (com.brisara.car.widget.CountDownView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set the flags to all ones after the super call; this narrows them
        // to one bit and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id, and true is returned for every call.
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
            // Reading and clearing the flags under the lock used by invalidateAll means a request
            // made while this runs sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
