/*
 * Builds the concrete binding for activity_more_details and assigns each view to the fields
 * declared by ActivityMoreDetailsBinding. A static table maps every view id to a slot in a
 * 28-entry array. mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the matching superclass parameter. The only mutable state is
 * the mDirtyFlags word, guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without writing to any view.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brisara.car.R;

public class ActivityMoreDetailsBindingImpl extends ActivityMoreDetailsBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Indexes 1 to 27 are
        // each used once; index 0 is kept for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        // For example, itemBirthday maps to 2, so mapBindings stores that view at bindings[2],
        // which the private constructor passes as the itemBirthday argument.
        sViewsWithIds.put(R.id.itemBirthday, 2);
        sViewsWithIds.put(R.id.itemAppearance, 3);
        sViewsWithIds.put(R.id.itemStature, 4);
        sViewsWithIds.put(R.id.itemClothing, 5);
        sViewsWithIds.put(R.id.itemFeatures, 6);
        sViewsWithIds.put(R.id.itemTelphone, 7);
        sViewsWithIds.put(R.id.itemQq, 8);
        sViewsWithIds.put(R.id.itemWeixin, 9);
        sViewsWithIds.put(R.id.itemEmail, 10);
        sViewsWithIds.put(R.id.itemKeep, 11);
        sViewsWithIds.put(R.id.liaisonPrefer, 12);
        sViewsWithIds.put(R.id.itemHobby, 13);
        sViewsWithIds.put(R.id.itemHome, 14);
        sViewsWithIds.put(R.id.itemNow, 15);
        sViewsWithIds.put(R.id.itemNowAddress, 16);
        sViewsWithIds.put(R.id.itemMaritalStatus, 17);
        sViewsWithIds.put(R.id.itemChildrenNum, 18);
        sViewsWithIds.put(R.id.itemHouseStatus, 19);
        sViewsWithIds.put(R.id.itemAccompanying, 20);
        sViewsWithIds.put(R.id.itemWork, 21);
        sViewsWithIds.put(R.id.itemPurpose, 22);
        sViewsWithIds.put(R.id.itemUseCarCity, 23);
        sViewsWithIds.put(R.id.itemuseName, 24);
        sViewsWithIds.put(R.id.itemInvestor, 25);
        sViewsWithIds.put(R.id.itemDecision, 26);
        sViewsWithIds.put(R.id.itemOther, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 28 is the array length: the root at index 0 plus the 27 ids in sViewsWithIds. It must stay
     * one more than the largest index in that table.
     */
    public ActivityMoreDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMoreDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the superclass's sorted parameter order
        // rather than table order. For example, the first argument, itemAccompanying, comes from
        // index 20. A cast throws ClassCastException if the view at that index has another type.
        super(bindingComponent, root, 0
            , (com.brisara.car.car.view.DetailsView) bindings[20]
            , (com.brisara.car.car.view.DetailsView) bindings[3]
            , (com.brisara.car.car.view.DetailsView) bindings[2]
            , (com.brisara.car.car.view.DetailsView) bindings[18]
            , (com.brisara.car.car.view.DetailsView) bindings[5]
            , (com.brisara.car.car.view.DetailsView) bindings[26]
            , (com.brisara.car.car.view.DetailsView) bindings[10]
            , (com.brisara.car.car.view.DetailsView) bindings[6]
            , (com.brisara.car.car.view.DetailsView) bindings[13]
            , (com.brisara.car.car.view.DetailsView) bindings[14]
            , (com.brisara.car.car.view.DetailsView) bindings[19]
            , (com.brisara.car.car.view.DetailsView) bindings[25]
            , (com.brisara.car.car.view.DetailsView) bindings[11]
            , (com.brisara.car.car.view.DetailsView) bindings[17]
            , (com.brisara.car.car.view.DetailsView) bindings[15]
            , (com.brisara.car.car.view.DetailsView) bindings[16]
            , (com.brisara.car.car.view.DetailsView) bindings[27]
            , (com.brisara.car.car.view.DetailsView) bindings[22]
            , (com.brisara.car.car.view.DetailsView) bindings[8]
            , (com.brisara.car.car.view.DetailsView) bindings[4]
            , (com.brisara.car.car.view.DetailsView) bindings[7]
            , (com.brisara.car.car.view.DetailsView) bindings[23]
            , (com.brisara.car.car.view.DetailsView) bindings[9]
            , (com.brisara.car.car.view.DetailsView) bindings[21]
            , (com.brisara.car.car.view.DetailsView) bindings[24]
            , (com.brisara.car.car.view.DetailsView) bindings[12]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            );
        // The root LinearLayout is found by mapBindings through its layout tag, not through
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears that tag so the root no longer carries the marker that was used to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer; this call narrows it to bit 0
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, including the read-and-clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means no pass has run since the last invalidation. After
            // construction this returns true until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class holds no variable fields, so the value is not kept anywhere, and the result
        // is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. The copy is never used to update a view, so
        // a pass only returns hasPendingBindings to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
