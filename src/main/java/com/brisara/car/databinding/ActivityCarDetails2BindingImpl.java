/*
 * Builds the concrete binding for activity_car_details2 by scanning the inflated tree once,
 * collecting each view whose id appears in a static id-to-slot table into an array, and handing
 * those entries to the parent constructor in its parameter order. The binding stores no variables
 * and tracks no observable fields, so its only state is a dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * A rebind writes nothing to the views, so the binding serves purely as typed view lookup.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brisara.car.R;

public class ActivityCarDetails2BindingImpl extends ActivityCarDetails2Binding {

    /**
     * The layout has no include tags, so mapBindings receives null and creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root layout,
     * so ids occupy slots 1 to 41.
     */
    private static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        // Slot 1 is cast to Navigation and becomes navigation.
        sViewsWithIds.put(R.id.navigation,1);
        // These slot numbers must match the indices the private constructor reads: banner is
        // stored at 2 here and read back as bindings[2] for the banner parameter.
        sViewsWithIds.put(R.id.banner,2);
        sViewsWithIds.put(R.id.iv_status,3);
        sViewsWithIds.put(R.id.tv_index,4);
        sViewsWithIds.put(R.id.tv_show_name,5);
        sViewsWithIds.put(R.id.tv_is_old,6);
        sViewsWithIds.put(R.id.tv_stockType,7);
        sViewsWithIds.put(R.id.tv_lib_age,8);
        sViewsWithIds.put(R.id.tv_networkPrice,9);
        sViewsWithIds.put(R.id.tv_price1,10);
        sViewsWithIds.put(R.id.tv_price2,11);
        sViewsWithIds.put(R.id.tv_price3,12);
        sViewsWithIds.put(R.id.iv_price,13);
        sViewsWithIds.put(R.id.ll1,14);
        // The id resource carries a trailing underscore; it lands in slot 15 and becomes the
        // tvFirst field.
        sViewsWithIds.put(R.id.tv_first_,15);
        sViewsWithIds.put(R.id.tv_mileages,16);
        sViewsWithIds.put(R.id.plateNumberCity,17);
        sViewsWithIds.put(R.id.ll2,18);
        sViewsWithIds.put(R.id.emissionStandard,19);
        sViewsWithIds.put(R.id.tranCase,20);
        sViewsWithIds.put(R.id.tv_pl,21);
        sViewsWithIds.put(R.id.ll3,22);
        sViewsWithIds.put(R.id.tv_transNum,23);
        sViewsWithIds.put(R.id.ll_car_level,24);
        sViewsWithIds.put(R.id.tv_car_level,25);
        sViewsWithIds.put(R.id.ll_car_maxLoan,26);
        sViewsWithIds.put(R.id.tv_car_maxLoan,27);
        sViewsWithIds.put(R.id.ll4,28);
        sViewsWithIds.put(R.id.tv_evaluate,29);
        sViewsWithIds.put(R.id.tv_wb,30);
        sViewsWithIds.put(R.id.ll_quth,31);
        // Slot 32 is cast to TagListView and becomes tagListView.
        sViewsWithIds.put(R.id.tagListView,32);
        sViewsWithIds.put(R.id.item_out_snyc,33);
        sViewsWithIds.put(R.id.ll_car_desc,34);
        sViewsWithIds.put(R.id.tv_desc,35);
        sViewsWithIds.put(R.id.ll_car_liangdian,36);
        // Slot 37 feeds tagLiangdain, the other TagListView field, so exchanging slots 32 and 37
        // would swap the two tag lists without any cast error.
        sViewsWithIds.put(R.id.tag_liangdain,37);
        sViewsWithIds.put(R.id.item_more,38);
        sViewsWithIds.put(R.id.item_sell,39);
        sViewsWithIds.put(R.id.item_source,40);
        sViewsWithIds.put(R.id.tv_call,41);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * The array size must exceed the largest slot in sViewsWithIds: 42 covers the root at 0 plus
     * slots 1 to 41, so a new view at slot 42 would need a size of 43.
     */
    public ActivityCarDetails2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects; if the layout places a view of
     * another class under one of these ids, construction fails here with a ClassCastException.
     */
    private ActivityCarDetails2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brisara.car.main.view.banner.SimpleImageBanner) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.brisara.car.main.view.FormItemView) bindings[38]
            , (com.brisara.car.main.view.FormItemView) bindings[33]
            , (com.brisara.car.main.view.FormItemView) bindings[39]
            , (com.brisara.car.main.view.FormItemView) bindings[40]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (com.brisara.car.main.view.Navigation) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.brisara.car.car.view.tagview.TagListView) bindings[37]
            , (com.brisara.car.car.view.tagview.TagListView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 holds the root view, which mapBindings finds by its binding tag rather than by an
        // id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has done its job once the tree is mapped, so it is cleared.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can later return it when asked for the
        // binding of that view.
        setRootTag(root);
        // Starts with a rebind request, so the all-ones initial flag value is replaced and then
        // cleared by the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables whose changes would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write under,
        // so a flag set on another thread is seen.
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
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means an invalidation arriving
            // during the pass sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
