/*
 * Declares the typed view fields for the activity_input_car layout and the static entry points
 * that inflate it or bind to it. Each public final field is assigned once from the matching
 * constructor argument. ActivityInputCarBindingImpl supplies those arguments by casting slots of
 * the array that mapBindings fills from the view tree. The inflate overloads build a new tree from
 * R.layout.activity_input_car, while bind wraps a tree already inflated from it. The shorter
 * overloads add DataBindingUtil's default component and pass it to the deprecated forms that take
 * a component explicitly.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Abstract, so callers hold this type while the object is an ActivityInputCarBindingImpl, whose
 * constructor supplies every view argument.
 */
public abstract class ActivityInputCarBinding extends android.databinding.ViewDataBinding {

    /**
     * The PriceView fields costPrice, gxPrice, networkPrice, purchasePrice, retailPrice and
     * saleFeePrice come from slots 31, 33, 34, 29, 30 and 32 of the Impl's bindings array.
     */
    public final com.brisara.car.car.view.PriceView costPrice;
    public final android.widget.FrameLayout flImage;
    public final com.brisara.car.car.view.PriceView gxPrice;
    /**
     * The FormItemView fields are passed by the Impl in declaration order; for example, itemAuthQd
     * comes from slot 38 and itemCar from slot 7.
     */
    public final com.brisara.car.main.view.FormItemView itemAuthQd;
    public final com.brisara.car.main.view.FormItemView itemCar;
    public final com.brisara.car.main.view.FormItemView itemCarCity;
    public final com.brisara.car.main.view.FormItemView itemCarColor;
    public final com.brisara.car.main.view.FormItemView itemCarDate;
    public final com.brisara.car.main.view.FormItemView itemCarEvaluate;
    public final com.brisara.car.main.view.FormItemView itemCarLevel;
    public final com.brisara.car.main.view.FormItemView itemCarMaintenance;
    public final com.brisara.car.main.view.FormItemView itemCarMileage;
    public final com.brisara.car.main.view.FormItemView itemCarParameter;
    public final com.brisara.car.main.view.FormItemView itemCarPlateCity;
    public final com.brisara.car.main.view.FormItemView itemCarSeries;
    public final com.brisara.car.main.view.FormItemView itemCarShop;
    public final com.brisara.car.main.view.FormItemView itemCarSource;
    public final com.brisara.car.main.view.FormItemView itemOther;
    public final com.brisara.car.main.view.FormItemView itemRemark;
    public final com.brisara.car.main.view.FormItemView itemTransNum;
    public final com.brisara.car.main.view.FormItemView itemVinNo;
    public final android.widget.ImageView ivLogo;
    public final android.widget.ImageView ivPrice;
    public final android.widget.ImageView ivVin;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llNewPrice;
    /**
     * Filled from slot 1, the first id mapped in the Impl.
     */
    public final com.brisara.car.main.view.Navigation navigation;
    public final com.brisara.car.car.view.PriceView networkPrice;
    public final com.brisara.car.car.view.PriceView purchasePrice;
    /**
     * The only KindSelector here, filled from slot 22 (R.id.repertory_selector).
     */
    public final com.brisara.car.main.view.KindSelector repertorySelector;
    public final com.brisara.car.car.view.PriceView retailPrice;
    public final android.widget.RelativeLayout rlImageview;
    public final com.brisara.car.car.view.PriceView saleFeePrice;
    /**
     * The only SmalItemView here, filled from slot 21 (R.id.small_item).
     */
    public final com.brisara.car.car.view.SmalItemView smallItem;
    public final android.widget.TextView tv;
    public final android.widget.TextView tvCarExit;
    public final android.widget.TextView tvDraft;
    public final android.widget.TextView tvImageNum;
    public final android.widget.TextView tvLevel;
    public final android.widget.TextView tvNewParice;
    public final android.widget.TextView tvSubmit;

    /**
     * Parameters follow the field declaration order exactly, and the Impl's super call casts its
     * slots in that same order. Adding a field means inserting its argument at the same position
     * in both places. Swapping two arguments of the same type would still compile but would put
     * each view in the wrong field.
     */
    protected ActivityInputCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brisara.car.car.view.PriceView costPrice
        , android.widget.FrameLayout flImage
        , com.brisara.car.car.view.PriceView gxPrice
        , com.brisara.car.main.view.FormItemView itemAuthQd
        , com.brisara.car.main.view.FormItemView itemCar
        , com.brisara.car.main.view.FormItemView itemCarCity
        , com.brisara.car.main.view.FormItemView itemCarColor
        , com.brisara.car.main.view.FormItemView itemCarDate
        , com.brisara.car.main.view.FormItemView itemCarEvaluate
        , com.brisara.car.main.view.FormItemView itemCarLevel
        , com.brisara.car.main.view.FormItemView itemCarMaintenance
        , com.brisara.car.main.view.FormItemView itemCarMileage
        , com.brisara.car.main.view.FormItemView itemCarParameter
        , com.brisara.car.main.view.FormItemView itemCarPlateCity
        , com.brisara.car.main.view.FormItemView itemCarSeries
        , com.brisara.car.main.view.FormItemView itemCarShop
        , com.brisara.car.main.view.FormItemView itemCarSource
        , com.brisara.car.main.view.FormItemView itemOther
        , com.brisara.car.main.view.FormItemView itemRemark
        , com.brisara.car.main.view.FormItemView itemTransNum
        , com.brisara.car.main.view.FormItemView itemVinNo
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivPrice
        , android.widget.ImageView ivVin
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llNewPrice
        , com.brisara.car.main.view.Navigation navigation
        , com.brisara.car.car.view.PriceView networkPrice
        , com.brisara.car.car.view.PriceView purchasePrice
        , com.brisara.car.main.view.KindSelector repertorySelector
        , com.brisara.car.car.view.PriceView retailPrice
        , android.widget.RelativeLayout rlImageview
        , com.brisara.car.car.view.PriceView saleFeePrice
        , com.brisara.car.car.view.SmalItemView smallItem
        , android.widget.TextView tv
        , android.widget.TextView tvCarExit
        , android.widget.TextView tvDraft
        , android.widget.TextView tvImageNum
        , android.widget.TextView tvLevel
        , android.widget.TextView tvNewParice
        , android.widget.TextView tvSubmit
        ) {
        // The component, root and local field count go to ViewDataBinding; the Impl passes a count
        // of 0 and the same root it mapped.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only store references; no view is read or changed here.
        this.costPrice = costPrice;
        this.flImage = flImage;
        this.gxPrice = gxPrice;
        this.itemAuthQd = itemAuthQd;
        this.itemCar = itemCar;
        this.itemCarCity = itemCarCity;
        this.itemCarColor = itemCarColor;
        this.itemCarDate = itemCarDate;
        this.itemCarEvaluate = itemCarEvaluate;
        this.itemCarLevel = itemCarLevel;
        this.itemCarMaintenance = itemCarMaintenance;
        this.itemCarMileage = itemCarMileage;
        this.itemCarParameter = itemCarParameter;
        this.itemCarPlateCity = itemCarPlateCity;
        this.itemCarSeries = itemCarSeries;
        this.itemCarShop = itemCarShop;
        this.itemCarSource = itemCarSource;
        this.itemOther = itemOther;
        this.itemRemark = itemRemark;
        this.itemTransNum = itemTransNum;
        this.itemVinNo = itemVinNo;
        this.ivLogo = ivLogo;
        this.ivPrice = ivPrice;
        this.ivVin = ivVin;
        this.llContent = llContent;
        this.llNewPrice = llNewPrice;
        this.navigation = navigation;
        this.networkPrice = networkPrice;
        this.purchasePrice = purchasePrice;
        this.repertorySelector = repertorySelector;
        this.retailPrice = retailPrice;
        this.rlImageview = rlImageview;
        this.saleFeePrice = saleFeePrice;
        this.smallItem = smallItem;
        this.tv = tv;
        this.tvCarExit = tvCarExit;
        this.tvDraft = tvDraft;
        this.tvImageNum = tvImageNum;
        this.tvLevel = tvLevel;
        this.tvNewParice = tvNewParice;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Inflates a new tree with the default component. With attachToRoot false, root only supplies
     * layout parameters and the tree is not added to it; with true, the tree is added to root.
     */
    public static ActivityInputCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the binding that inflateInternal returns for R.layout.activity_input_car. The
        // explicit bindingComponent is passed straight through.
        return (ActivityInputCarBinding)ViewDataBinding.inflateInternal(inflater, com.brisara.car.R.layout.activity_input_car, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes no parent, so the inflated root gets no layout parameters from a container.
     */
    public static ActivityInputCarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputCarBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Behaves like the four-argument form with a null root and attachToRoot set to false.
        return (ActivityInputCarBinding)ViewDataBinding.inflateInternal(inflater, com.brisara.car.R.layout.activity_input_car, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree instead of creating one, using the default component.
     */
    public static ActivityInputCarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputCarBinding bind(android.view.View view, Object bindingComponent) {
        // Resolves the binding through ViewDataBinding's static bind with this layout id. The cast
        // assumes the view was inflated from activity_input_car.
        return (ActivityInputCarBinding)bind(bindingComponent, view, com.brisara.car.R.layout.activity_input_car);
    }
}
