/*
 * Binds activity_regisnter: a Button, three EditTexts and a navigation bar. The static table gives
 * each id a slot, the public constructor has the base class collect views into an array by slot,
 * and the private one hands those entries to the parent in slot order. Rebind state is a single
 * dirty flag under the object's lock, set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

/**
 * Binding for activity_regisnter. The layout has no variables, so rebinding only clears the flag.
 */
public class ActivityRegisnterBindingImpl extends ActivityRegisnterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0; the ids take the next slots in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_sure, 1);
        sViewsWithIds.put(R.id.et_pw, 2);
        sViewsWithIds.put(R.id.et_pw_again, 3);
        sViewsWithIds.put(R.id.et_user_name, 4);
        sViewsWithIds.put(R.id.navigation, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisnterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0 plus five ids, bt_sure through navigation at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are all EditTexts, so reordering them compiles but puts et_pw, et_pw_again
        // and et_user_name in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.brisara.car.main.view.Navigation) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulling the root's tag precedes setRootTag, which stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 replaces the all-ones start value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
