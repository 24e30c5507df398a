/*
 * Turns an inflated layout's root view into the matching data binding object for this app's 112
 * layouts. getDataBinder maps the R.layout resource id to a local number from 1 to 112 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It uses that number to pick one of three switch methods. That method
 * checks the view's tag against the exact string expected for the layout and then builds the
 * binding class. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString maps binding variable ids to names. All lookup tables are static, filled
 * once when their class initializes and only read afterwards, so the methods need no call order.
 */
package com.brisara.car;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brisara.car.databinding.AcrivitySearchOrderCommonBindingImpl;
import com.brisara.car.databinding.Activity58BrandBindingImpl;
import com.brisara.car.databinding.ActivityAboutUsBindingImpl;
import com.brisara.car.databinding.ActivityAboutUsCommonBindingImpl;
import com.brisara.car.databinding.ActivityAddSaleBindingImpl;
import com.brisara.car.databinding.ActivityAllPiursefollowBindingImpl;
import com.brisara.car.databinding.ActivityAreaBindingImpl;
import com.brisara.car.databinding.ActivityAuthqdBindingImpl;
import com.brisara.car.databinding.ActivityBrandBindingImpl;
import com.brisara.car.databinding.ActivityBusinessAreaBindingImpl;
import com.brisara.car.databinding.ActivityBuyMoreBindingImpl;
import com.brisara.car.databinding.ActivityCar58ChoiceBindingImpl;
import com.brisara.car.databinding.ActivityCarBrandSelectBindingImpl;
import com.brisara.car.databinding.ActivityCarChoiceBindingImpl;
import com.brisara.car.databinding.ActivityCarConfigBindingImpl;
import com.brisara.car.databinding.ActivityCarDescriotionBindingImpl;
import com.brisara.car.databinding.ActivityCarDetails2BindingImpl;
import com.brisara.car.databinding.ActivityCarDetailsBindingImpl;
import com.brisara.car.databinding.ActivityCarEvaluateBindingImpl;
import com.brisara.car.databinding.ActivityCarLevelBindingImpl;
import com.brisara.car.databinding.ActivityCarManageBindingImpl;
import com.brisara.car.databinding.ActivityCarOwnerBindingImpl;
import com.brisara.car.databinding.ActivityCarParamBindingImpl;
import com.brisara.car.databinding.ActivityCarSellBindingImpl;
import com.brisara.car.databinding.ActivityCarSourceBindingImpl;
import com.brisara.car.databinding.ActivityCarSyncBindingImpl;
import com.brisara.car.databinding.ActivityClueBindingImpl;
import com.brisara.car.databinding.ActivityCommonLoginBindingImpl;
import com.brisara.car.databinding.ActivityCustomPushBindingImpl;
import com.brisara.car.databinding.ActivityCustomerDetailsBindingImpl;
import com.brisara.car.databinding.ActivityCustomerLevelBindingImpl;
import com.brisara.car.databinding.ActivityCustomerMoreBindingImpl;
import com.brisara.car.databinding.ActivityDraftBindingImpl;
import com.brisara.car.databinding.ActivityDraftCarBindingImpl;
import com.brisara.car.databinding.ActivityEditPwBindingImpl;
import com.brisara.car.databinding.ActivityEvaluateCustomerBindingImpl;
import com.brisara.car.databinding.ActivityEvaluateReportBindingImpl;
import com.brisara.car.databinding.ActivityFeedBackBindingImpl;
import com.brisara.car.databinding.ActivityFindPwBindingImpl;
import com.brisara.car.databinding.ActivityFindStaffBindingImpl;
import com.brisara.car.databinding.ActivityFinishPurchaseBindingImpl;
import com.brisara.car.databinding.ActivityFollowBindingImpl;
import com.brisara.car.databinding.ActivityFormalitiesBindingImpl;
import com.brisara.car.databinding.ActivityImage2BindingImpl;
import com.brisara.car.databinding.ActivityImageBindingImpl;
import com.brisara.car.databinding.ActivityImagesBindingImpl;
import com.brisara.car.databinding.ActivityInputCar2BindingImpl;
import com.brisara.car.databinding.ActivityInputCarBindingImpl;
import com.brisara.car.databinding.ActivityInputCustomerBindingImpl;
import com.brisara.car.databinding.ActivityInputPurchaseBindingImpl;
import com.brisara.car.databinding.ActivityInsertFeedBackBindingImpl;
import com.brisara.car.databinding.ActivityLevelBindingImpl;
import com.brisara.car.databinding.ActivityLoginBindingImpl;
import com.brisara.car.databinding.ActivityMagCommonBindingImpl;
import com.brisara.car.databinding.ActivityMainBindingImpl;
import com.brisara.car.databinding.ActivityMainCommonBindingImpl;
import com.brisara.car.databinding.ActivityManageBindingImpl;
import com.brisara.car.databinding.ActivityManageDetailsBindingImpl;
import com.brisara.car.databinding.ActivityMessageBindingImpl;
import com.brisara.car.databinding.ActivityMessageListBindingImpl;
import com.brisara.car.databinding.ActivityMessageSettingBindingImpl;
import com.brisara.car.databinding.ActivityMoreDetailsBindingImpl;
import com.brisara.car.databinding.ActivityMoreMessageBindingImpl;
import com.brisara.car.databinding.ActivityMyCarBindingImpl;
import com.brisara.car.databinding.ActivityMycarListBindingImpl;
import com.brisara.car.databinding.ActivityNewCustomerFollowBindingImpl;
import com.brisara.car.databinding.ActivityNewPurchaseBindingImpl;
import com.brisara.car.databinding.ActivityOrderManageBindingImpl;
import com.brisara.car.databinding.ActivityOtherDetailsBindingImpl;
import com.brisara.car.databinding.ActivityOtherMessageBindingImpl;
import com.brisara.car.databinding.ActivityPayListBindingImpl;
import com.brisara.car.databinding.ActivityPaySettingBindingImpl;
import com.brisara.car.databinding.ActivityPdfBindingImpl;
import com.brisara.car.databinding.ActivityPriceBindingImpl;
import com.brisara.car.databinding.ActivityPromiseBindingImpl;
import com.brisara.car.databinding.ActivityPurchaseDetailsBindingImpl;
import com.brisara.car.databinding.ActivityQrBindingImpl;
import com.brisara.car.databinding.ActivityQypayListBindingImpl;
import com.brisara.car.databinding.ActivityQypaySettingBindingImpl;
import com.brisara.car.databinding.ActivityRegisnterBindingImpl;
import com.brisara.car.databinding.ActivitySaleDetailsBindingImpl;
import com.brisara.car.databinding.ActivitySelectCityBindingImpl;
import com.brisara.car.databinding.ActivitySelectRoleBindingImpl;
import com.brisara.car.databinding.ActivitySettingBindingImpl;
import com.brisara.car.databinding.ActivitySmsBindingImpl;
import com.brisara.car.databinding.ActivitySplashBindingImpl;
import com.brisara.car.databinding.ActivityStaffEnquiriesBindingImpl;
import com.brisara.car.databinding.ActivitySwipeRefreshLayoutBindingImpl;
import com.brisara.car.databinding.ActivitySysMsgBindingImpl;
import com.brisara.car.databinding.ActivityVinKindBindingImpl;
import com.brisara.car.databinding.ActivityWbBindingImpl;
import com.brisara.car.databinding.ActivityWebBindingImpl;
import com.brisara.car.databinding.ActvityAreaBindingImpl;
import com.brisara.car.databinding.ActvityNewDealerBindingImpl;
import com.brisara.car.databinding.ActyivitySaleFollowBindingImpl;
import com.brisara.car.databinding.FragmentCarBindingImpl;
import com.brisara.car.databinding.FragmentCarManageBindingImpl;
import com.brisara.car.databinding.FragmentClueBindingImpl;
import com.brisara.car.databinding.FragmentCustomerBindingImpl;
import com.brisara.car.databinding.FragmentFlowCustomerBindingImpl;
import com.brisara.car.databinding.FragmentFollow1BindingImpl;
import com.brisara.car.databinding.FragmentFollowBindingImpl;
import com.brisara.car.databinding.FragmentFollowManageBindingImpl;
import com.brisara.car.databinding.FragmentHomeBindingImpl;
import com.brisara.car.databinding.FragmentHomeCommonnBindingImpl;
import com.brisara.car.databinding.FragmentMineBindingImpl;
import com.brisara.car.databinding.FragmentMineCommonBindingImpl;
import com.brisara.car.databinding.FragmentMsgCommonBindingImpl;
import com.brisara.car.databinding.FragmentMycarBindingImpl;
import com.brisara.car.databinding.FragmentOrderManageCommonBindingImpl;
import com.brisara.car.databinding.FragmentPassengerBindingImpl;
import com.brisara.car.databinding.ItemEvaluateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four things must stay in step here: the LAYOUT_ constants, the puts in the static block, the
 * switch cases, and the tag map in InnerLayoutIdLookup. Adding a layout means all four of these
 * steps: add a constant with the next number, register its resource id below, add a case to the
 * internalGetViewDataBinding method whose range of 50 holds the new number, and add its tag string
 * to InnerLayoutIdLookup. Without the case, getDataBinder returns null for that layout. Without
 * the tag entry, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 112 with no gaps, and 0 is never assigned. SparseIntArray.get
     * returns 0 for a key that was never put, and getDataBinder treats any result not above 0 as a
     * layout this mapper does not handle. This first constant opens the group 1 to 50, which
     * internalGetViewDataBinding0 serves.
     */
    private static final int LAYOUT_ACRIVITYSEARCHORDERCOMMON = 1;

    /**
     * Each layout gets its own number in the order the layouts are listed. The number only selects
     * a switch method and a case, and it is never stored on the view.
     */
    private static final int LAYOUT_ACTIVITY58BRAND = 2;

    private static final int LAYOUT_ACTIVITYABOUTUS = 3;

    private static final int LAYOUT_ACTIVITYABOUTUSCOMMON = 4;

    private static final int LAYOUT_ACTIVITYADDSALE = 5;

    private static final int LAYOUT_ACTIVITYALLPIURSEFOLLOW = 6;

    private static final int LAYOUT_ACTIVITYAREA = 7;

    private static final int LAYOUT_ACTIVITYAUTHQD = 8;

    private static final int LAYOUT_ACTIVITYBRAND = 9;

    private static final int LAYOUT_ACTIVITYBUSINESSAREA = 10;

    private static final int LAYOUT_ACTIVITYBUYMORE = 11;

    private static final int LAYOUT_ACTIVITYCAR58CHOICE = 12;

    private static final int LAYOUT_ACTIVITYCARBRANDSELECT = 13;

    private static final int LAYOUT_ACTIVITYCARCHOICE = 14;

    private static final int LAYOUT_ACTIVITYCARCONFIG = 15;

    private static final int LAYOUT_ACTIVITYCARDESCRIOTION = 16;

    /**
     * This constant and the next one give activity_car_details and activity_car_details2 separate
     * numbers, 17 and 18. Each is paired with its own tag string, so a view from one layout can
     * never be bound with the other's class.
     */
    private static final int LAYOUT_ACTIVITYCARDETAILS = 17;

    private static final int LAYOUT_ACTIVITYCARDETAILS2 = 18;

    private static final int LAYOUT_ACTIVITYCAREVALUATE = 19;

    private static final int LAYOUT_ACTIVITYCARLEVEL = 20;

    private static final int LAYOUT_ACTIVITYCARMANAGE = 21;

    private static final int LAYOUT_ACTIVITYCAROWNER = 22;

    private static final int LAYOUT_ACTIVITYCARPARAM = 23;

    private static final int LAYOUT_ACTIVITYCARSELL = 24;

    private static final int LAYOUT_ACTIVITYCARSOURCE = 25;

    private static final int LAYOUT_ACTIVITYCARSYNC = 26;

    private static final int LAYOUT_ACTIVITYCLUE = 27;

    private static final int LAYOUT_ACTIVITYCOMMONLOGIN = 28;

    private static final int LAYOUT_ACTIVITYCUSTOMPUSH = 29;

    private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 30;

    private static final int LAYOUT_ACTIVITYCUSTOMERLEVEL = 31;

    private static final int LAYOUT_ACTIVITYCUSTOMERMORE = 32;

    private static final int LAYOUT_ACTIVITYDRAFT = 33;

    private static final int LAYOUT_ACTIVITYDRAFTCAR = 34;

    private static final int LAYOUT_ACTIVITYEDITPW = 35;

    private static final int LAYOUT_ACTIVITYEVALUATECUSTOMER = 36;

    private static final int LAYOUT_ACTIVITYEVALUATEREPORT = 37;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 38;

    private static final int LAYOUT_ACTIVITYFINDPW = 39;

    private static final int LAYOUT_ACTIVITYFINDSTAFF = 40;

    private static final int LAYOUT_ACTIVITYFINISHPURCHASE = 41;

    private static final int LAYOUT_ACTIVITYFOLLOW = 42;

    private static final int LAYOUT_ACTIVITYFORMALITIES = 43;

    /**
     * activity_image, activity_image2 and activity_images get three consecutive numbers, 44 to 46.
     * Their tag strings differ, and each case tests for equality rather than a prefix, so similar
     * names cannot match each other.
     */
    private static final int LAYOUT_ACTIVITYIMAGE = 44;

    private static final int LAYOUT_ACTIVITYIMAGE2 = 45;

    private static final int LAYOUT_ACTIVITYIMAGES = 46;

    private static final int LAYOUT_ACTIVITYINPUTCAR = 47;

    private static final int LAYOUT_ACTIVITYINPUTCAR2 = 48;

    private static final int LAYOUT_ACTIVITYINPUTCUSTOMER = 49;

    /**
     * 50 is the highest number internalGetViewDataBinding0 serves: (50 - 1) / 50 is 0. The next
     * value, 51, gives (51 - 1) / 50 = 1 and moves to the second method.
     */
    private static final int LAYOUT_ACTIVITYINPUTPURCHASE = 50;

    /**
     * 51 is the first number of the second group, 51 to 100, which internalGetViewDataBinding1
     * handles. Moving this constant across the boundary without moving its case would make
     * getDataBinder return null for the layout.
     */
    private static final int LAYOUT_ACTIVITYINSERTFEEDBACK = 51;

    private static final int LAYOUT_ACTIVITYLEVEL = 52;

    private static final int LAYOUT_ACTIVITYLOGIN = 53;

    private static final int LAYOUT_ACTIVITYMAGCOMMON = 54;

    private static final int LAYOUT_ACTIVITYMAIN = 55;

    private static final int LAYOUT_ACTIVITYMAINCOMMON = 56;

    private static final int LAYOUT_ACTIVITYMANAGE = 57;

    private static final int LAYOUT_ACTIVITYMANAGEDETAILS = 58;

    private static final int LAYOUT_ACTIVITYMESSAGE = 59;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 60;

    private static final int LAYOUT_ACTIVITYMESSAGESETTING = 61;

    private static final int LAYOUT_ACTIVITYMOREDETAILS = 62;

    private static final int LAYOUT_ACTIVITYMOREMESSAGE = 63;

    private static final int LAYOUT_ACTIVITYMYCAR = 64;

    private static final int LAYOUT_ACTIVITYMYCARLIST = 65;

    private static final int LAYOUT_ACTIVITYNEWCUSTOMERFOLLOW = 66;

    private static final int LAYOUT_ACTIVITYNEWPURCHASE = 67;

    private static final int LAYOUT_ACTIVITYORDERMANAGE = 68;

    private static final int LAYOUT_ACTIVITYOTHERDETAILS = 69;

    private static final int LAYOUT_ACTIVITYOTHERMESSAGE = 70;

    private static final int LAYOUT_ACTIVITYPAYLIST = 71;

    private static final int LAYOUT_ACTIVITYPAYSETTING = 72;

    private static final int LAYOUT_ACTIVITYPDF = 73;

    private static final int LAYOUT_ACTIVITYPRICE = 74;

    private static final int LAYOUT_ACTIVITYPROMISE = 75;

    private static final int LAYOUT_ACTIVITYPURCHASEDETAILS = 76;

    private static final int LAYOUT_ACTIVITYQR = 77;

    private static final int LAYOUT_ACTIVITYQYPAYLIST = 78;

    private static final int LAYOUT_ACTIVITYQYPAYSETTING = 79;

    private static final int LAYOUT_ACTIVITYREGISNTER = 80;

    private static final int LAYOUT_ACTIVITYSALEDETAILS = 81;

    private static final int LAYOUT_ACTIVITYSELECTCITY = 82;

    private static final int LAYOUT_ACTIVITYSELECTROLE = 83;

    private static final int LAYOUT_ACTIVITYSETTING = 84;

    private static final int LAYOUT_ACTIVITYSMS = 85;

    private static final int LAYOUT_ACTIVITYSPLASH = 86;

    private static final int LAYOUT_ACTIVITYSTAFFENQUIRIES = 87;

    private static final int LAYOUT_ACTIVITYSWIPEREFRESHLAYOUT = 88;

    private static final int LAYOUT_ACTIVITYSYSMSG = 89;

    private static final int LAYOUT_ACTIVITYVINKIND = 90;

    private static final int LAYOUT_ACTIVITYWB = 91;

    private static final int LAYOUT_ACTIVITYWEB = 92;

    private static final int LAYOUT_ACTVITYAREA = 93;

    private static final int LAYOUT_ACTVITYNEWDEALER = 94;

    private static final int LAYOUT_ACTYIVITYSALEFOLLOW = 95;

    private static final int LAYOUT_FRAGMENTCAR = 96;

    private static final int LAYOUT_FRAGMENTCARMANAGE = 97;

    private static final int LAYOUT_FRAGMENTCLUE = 98;

    private static final int LAYOUT_FRAGMENTCUSTOMER = 99;

    /**
     * 100 closes the second group, because (100 - 1) / 50 = 1. Its case therefore belongs in
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTFLOWCUSTOMER = 100;

    /**
     * 101 opens the third group: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles this
     * layout and every later one.
     */
    private static final int LAYOUT_FRAGMENTFOLLOW = 101;

    /**
     * fragment_follow1 follows fragment_follow as 102. Its case and tag string are separate from
     * fragment_follow's, so the two share nothing but the start of their names.
     */
    private static final int LAYOUT_FRAGMENTFOLLOW1 = 102;

    private static final int LAYOUT_FRAGMENTFOLLOWMANAGE = 103;

    private static final int LAYOUT_FRAGMENTHOME = 104;

    private static final int LAYOUT_FRAGMENTHOMECOMMONN = 105;

    private static final int LAYOUT_FRAGMENTMINE = 106;

    private static final int LAYOUT_FRAGMENTMINECOMMON = 107;

    private static final int LAYOUT_FRAGMENTMSGCOMMON = 108;

    private static final int LAYOUT_FRAGMENTMYCAR = 109;

    private static final int LAYOUT_FRAGMENTORDERMANAGECOMMON = 110;

    private static final int LAYOUT_FRAGMENTPASSENGER = 111;

    /**
     * 112 is the highest number and equals the starting capacity given to both lookup tables. A
     * number of 151 or more would give a methodIndex of 3, and getDataBinder has no branch for
     * that. Going past 150 layouts therefore needs a fourth method and a fourth branch as well as
     * new constants.
     */
    private static final int LAYOUT_ITEMEVALUATE = 112;

    /**
     * Maps R.layout resource ids, whose values the resource build chooses, to the dense local
     * numbers above. The static block below fills it, and Java runs static initializers in textual
     * order, so this field exists before the first put. 112 is only a starting size;
     * SparseIntArray grows if more keys are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

    static {
        // Each put pairs a resource id with its local number. SparseIntArray.put replaces the
        // value for a key already present, so if one resource id were registered twice, only the
        // later number would take effect.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acrivity_search_order_common, LAYOUT_ACRIVITYSEARCHORDERCOMMON);
        // Every key here comes from R.layout, so a layout name that the resource build does not
        // know fails compilation here instead of at run time.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_58_brand, LAYOUT_ACTIVITY58BRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_common, LAYOUT_ACTIVITYABOUTUSCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sale, LAYOUT_ACTIVITYADDSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_piursefollow, LAYOUT_ACTIVITYALLPIURSEFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authqd, LAYOUT_ACTIVITYAUTHQD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_area, LAYOUT_ACTIVITYBUSINESSAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_more, LAYOUT_ACTIVITYBUYMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_58_choice, LAYOUT_ACTIVITYCAR58CHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_brand_select, LAYOUT_ACTIVITYCARBRANDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_choice, LAYOUT_ACTIVITYCARCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_config, LAYOUT_ACTIVITYCARCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_descriotion, LAYOUT_ACTIVITYCARDESCRIOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_details, LAYOUT_ACTIVITYCARDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_details2, LAYOUT_ACTIVITYCARDETAILS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_evaluate, LAYOUT_ACTIVITYCAREVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_level, LAYOUT_ACTIVITYCARLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_manage, LAYOUT_ACTIVITYCARMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_owner, LAYOUT_ACTIVITYCAROWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_param, LAYOUT_ACTIVITYCARPARAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_sell, LAYOUT_ACTIVITYCARSELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_source, LAYOUT_ACTIVITYCARSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_sync, LAYOUT_ACTIVITYCARSYNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clue, LAYOUT_ACTIVITYCLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_login, LAYOUT_ACTIVITYCOMMONLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_push, LAYOUT_ACTIVITYCUSTOMPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_details, LAYOUT_ACTIVITYCUSTOMERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_level, LAYOUT_ACTIVITYCUSTOMERLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_more, LAYOUT_ACTIVITYCUSTOMERMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_car, LAYOUT_ACTIVITYDRAFTCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pw, LAYOUT_ACTIVITYEDITPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_customer, LAYOUT_ACTIVITYEVALUATECUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_report, LAYOUT_ACTIVITYEVALUATEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pw, LAYOUT_ACTIVITYFINDPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_staff, LAYOUT_ACTIVITYFINDSTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_purchase, LAYOUT_ACTIVITYFINISHPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formalities, LAYOUT_ACTIVITYFORMALITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image2, LAYOUT_ACTIVITYIMAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_car, LAYOUT_ACTIVITYINPUTCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_car2, LAYOUT_ACTIVITYINPUTCAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_customer, LAYOUT_ACTIVITYINPUTCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_purchase, LAYOUT_ACTIVITYINPUTPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_feed_back, LAYOUT_ACTIVITYINSERTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mag_common, LAYOUT_ACTIVITYMAGCOMMON);
        // activity_main is registered as 55. A lookup for R.layout.activity_main gives 55, and (55
        // - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_common, LAYOUT_ACTIVITYMAINCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage, LAYOUT_ACTIVITYMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_details, LAYOUT_ACTIVITYMANAGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_details, LAYOUT_ACTIVITYMOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_message, LAYOUT_ACTIVITYMOREMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycar_list, LAYOUT_ACTIVITYMYCARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_customer_follow, LAYOUT_ACTIVITYNEWCUSTOMERFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_purchase, LAYOUT_ACTIVITYNEWPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manage, LAYOUT_ACTIVITYORDERMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_details, LAYOUT_ACTIVITYOTHERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_message, LAYOUT_ACTIVITYOTHERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_list, LAYOUT_ACTIVITYPAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_setting, LAYOUT_ACTIVITYPAYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price, LAYOUT_ACTIVITYPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promise, LAYOUT_ACTIVITYPROMISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_details, LAYOUT_ACTIVITYPURCHASEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr, LAYOUT_ACTIVITYQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qypay_list, LAYOUT_ACTIVITYQYPAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qypay_setting, LAYOUT_ACTIVITYQYPAYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regisnter, LAYOUT_ACTIVITYREGISNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_details, LAYOUT_ACTIVITYSALEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_role, LAYOUT_ACTIVITYSELECTROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_enquiries, LAYOUT_ACTIVITYSTAFFENQUIRIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe_refresh_layout, LAYOUT_ACTIVITYSWIPEREFRESHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_msg, LAYOUT_ACTIVITYSYSMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vin_kind, LAYOUT_ACTIVITYVINKIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wb, LAYOUT_ACTIVITYWB);
        // activity_web is registered as 92, and activity_wb on the line before as 91. Their
        // resource ids differ, so each resolves to its own number and case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        // actvity_area is a separate resource from activity_area. Here it gets number 93, handled
        // by the second method, while activity_area has 7 and is handled by the first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_area, LAYOUT_ACTVITYAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_new_dealer, LAYOUT_ACTVITYNEWDEALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actyivity_sale_follow, LAYOUT_ACTYIVITYSALEFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_manage, LAYOUT_FRAGMENTCARMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clue, LAYOUT_FRAGMENTCLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_customer, LAYOUT_FRAGMENTFLOWCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow1, LAYOUT_FRAGMENTFOLLOW1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_manage, LAYOUT_FRAGMENTFOLLOWMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_commonn, LAYOUT_FRAGMENTHOMECOMMONN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_common, LAYOUT_FRAGMENTMINECOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_common, LAYOUT_FRAGMENTMSGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycar, LAYOUT_FRAGMENTMYCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_manage_common, LAYOUT_FRAGMENTORDERMANAGECOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger, LAYOUT_FRAGMENTPASSENGER);
        // This is the last of 112 puts, one for every constant. A resource id left out here makes
        // getDataBinder return null for that layout even when a switch case exists for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    }
    /**
     * Binds a single root view. It returns null for a resource id that is not in the table and
     * throws RuntimeException when the view has no tag; otherwise it hands over to the switch
     * method for the number's group. Example: R.layout.fragment_home looks up to 104, and (104 -
     * 1) / 50 = 2. internalGetViewDataBinding2 then checks the tag against layout/fragment_home_0
     * and returns a new FragmentHomeBindingImpl.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an id that was never put. The test below relies on that 0
        // to turn down layouts this mapper does not know.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only after the id is found in the table. Views from layouts this mapper
        // does not handle are therefore never required to carry a tag.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down as an argument, so the switch methods
            // compare this single value and never call getTag themselves.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout with no tag is treated as an error, not as a null result, because
                // none of the tag comparisons could succeed without a tag.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per method; ids start at 1.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // There are three branches, covering local numbers 1 to 150. With the current highest
            // number at 112, index 2 is the largest value that occurs.
            if (methodIndex == 0) {
                return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
            }
            if (methodIndex == 1) {
                return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
            }
            if (methodIndex == 2) {
                return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached when the resource id is missing from the table, because the lookup then gave 0.
        // Also reached if methodIndex falls outside the three branches above.
        return null;
    }

    /**
     * Handles local numbers 1 to 50. Each case applies the same rule: the tag must equal that
     * layout's exact string, or IllegalArgumentException is thrown with the tag received. A number
     * with no case here drops out of the switch and returns null. getDataBinder has already
     * rejected a null tag before calling this method.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding internalGetViewDataBinding0(
            android.databinding.DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, final Object tag) {
        // The switch labels are the static final int constants declared above. Because they are
        // compile-time constants, Java accepts them as case labels.
        switch(localizedLayoutId) {
            case  LAYOUT_ACRIVITYSEARCHORDERCOMMON: {
                // The literal is the receiver of equals, so a tag that is not a String simply
                // fails to match and the code reaches the throw below. No ClassCastException
                // occurs.
                if ("layout/acrivity_search_order_common_0".equals(tag)) {
                    return new AcrivitySearchOrderCommonBindingImpl(bindingComponent, view);
                }
                // The exception is thrown, not a null returned, so that a view inflated for this
                // resource id but carrying a different tag is reported together with the tag it
                // actually had.
                throw new IllegalArgumentException("The tag for acrivity_search_order_common is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY58BRAND: {
                // Example: a view inflated from activity_58_brand has resource id
                // R.layout.activity_58_brand, which the table maps to 2. (2 - 1) / 50 is 0, which
                // routes it here, and its tag must be exactly layout/activity_58_brand_0.
                if ("layout/activity_58_brand_0".equals(tag)) {
                    return new Activity58BrandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_58_brand is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTUS: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTUSCOMMON: {
                if ("layout/activity_about_us_common_0".equals(tag)) {
                    return new ActivityAboutUsCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us_common is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDSALE: {
                if ("layout/activity_add_sale_0".equals(tag)) {
                    return new ActivityAddSaleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_sale is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALLPIURSEFOLLOW: {
                if ("layout/activity_all_piursefollow_0".equals(tag)) {
                    return new ActivityAllPiursefollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_piursefollow is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAREA: {
                if ("layout/activity_area_0".equals(tag)) {
                    return new ActivityAreaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUTHQD: {
                if ("layout/activity_authqd_0".equals(tag)) {
                    return new ActivityAuthqdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_authqd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBRAND: {
                if ("layout/activity_brand_0".equals(tag)) {
                    return new ActivityBrandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUSINESSAREA: {
                if ("layout/activity_business_area_0".equals(tag)) {
                    return new ActivityBusinessAreaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_area is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUYMORE: {
                if ("layout/activity_buy_more_0".equals(tag)) {
                    return new ActivityBuyMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCAR58CHOICE: {
                if ("layout/activity_car_58_choice_0".equals(tag)) {
                    return new ActivityCar58ChoiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_58_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARBRANDSELECT: {
                if ("layout/activity_car_brand_select_0".equals(tag)) {
                    return new ActivityCarBrandSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_brand_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARCHOICE: {
                if ("layout/activity_car_choice_0".equals(tag)) {
                    return new ActivityCarChoiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARCONFIG: {
                if ("layout/activity_car_config_0".equals(tag)) {
                    return new ActivityCarConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDESCRIOTION: {
                if ("layout/activity_car_descriotion_0".equals(tag)) {
                    return new ActivityCarDescriotionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_descriotion is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDETAILS: {
                if ("layout/activity_car_details_0".equals(tag)) {
                    return new ActivityCarDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDETAILS2: {
                // Equality keeps this case separate from activity_car_details. A view tagged
                // layout/activity_car_details_0 that arrives with number 18 is rejected here, not
                // accepted as a near match.
                if ("layout/activity_car_details2_0".equals(tag)) {
                    return new ActivityCarDetails2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_details2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCAREVALUATE: {
                if ("layout/activity_car_evaluate_0".equals(tag)) {
                    return new ActivityCarEvaluateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARLEVEL: {
                if ("layout/activity_car_level_0".equals(tag)) {
                    return new ActivityCarLevelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARMANAGE: {
                if ("layout/activity_car_manage_0".equals(tag)) {
                    return new ActivityCarManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCAROWNER: {
                if ("layout/activity_car_owner_0".equals(tag)) {
                    return new ActivityCarOwnerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_owner is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARPARAM: {
                if ("layout/activity_car_param_0".equals(tag)) {
                    return new ActivityCarParamBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_param is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARSELL: {
                if ("layout/activity_car_sell_0".equals(tag)) {
                    return new ActivityCarSellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_sell is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARSOURCE: {
                if ("layout/activity_car_source_0".equals(tag)) {
                    return new ActivityCarSourceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_source is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARSYNC: {
                if ("layout/activity_car_sync_0".equals(tag)) {
                    return new ActivityCarSyncBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_sync is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLUE: {
                if ("layout/activity_clue_0".equals(tag)) {
                    return new ActivityClueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_clue is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMONLOGIN: {
                if ("layout/activity_common_login_0".equals(tag)) {
                    return new ActivityCommonLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMPUSH: {
                if ("layout/activity_custom_push_0".equals(tag)) {
                    return new ActivityCustomPushBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_push is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
                if ("layout/activity_customer_details_0".equals(tag)) {
                    return new ActivityCustomerDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMERLEVEL: {
                if ("layout/activity_customer_level_0".equals(tag)) {
                    return new ActivityCustomerLevelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMERMORE: {
                if ("layout/activity_customer_more_0".equals(tag)) {
                    return new ActivityCustomerMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDRAFT: {
                if ("layout/activity_draft_0".equals(tag)) {
                    return new ActivityDraftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDRAFTCAR: {
                if ("layout/activity_draft_car_0".equals(tag)) {
                    return new ActivityDraftCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_draft_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITPW: {
                if ("layout/activity_edit_pw_0".equals(tag)) {
                    return new ActivityEditPwBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_pw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEVALUATECUSTOMER: {
                if ("layout/activity_evaluate_customer_0".equals(tag)) {
                    return new ActivityEvaluateCustomerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_evaluate_customer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEVALUATEREPORT: {
                if ("layout/activity_evaluate_report_0".equals(tag)) {
                    return new ActivityEvaluateReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_evaluate_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feed_back_0".equals(tag)) {
                    return new ActivityFeedBackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFINDPW: {
                if ("layout/activity_find_pw_0".equals(tag)) {
                    return new ActivityFindPwBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_pw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFINDSTAFF: {
                if ("layout/activity_find_staff_0".equals(tag)) {
                    return new ActivityFindStaffBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_staff is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFINISHPURCHASE: {
                if ("layout/activity_finish_purchase_0".equals(tag)) {
                    return new ActivityFinishPurchaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_finish_purchase is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOW: {
                if ("layout/activity_follow_0".equals(tag)) {
                    return new ActivityFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORMALITIES: {
                if ("layout/activity_formalities_0".equals(tag)) {
                    return new ActivityFormalitiesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_formalities is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGE: {
                if ("layout/activity_image_0".equals(tag)) {
                    return new ActivityImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGE2: {
                // Like the other image layouts, this case accepts only its own tag string. A
                // mismatch between the resource id and the tag shows up as the exception below,
                // not as a binding of the wrong type.
                if ("layout/activity_image2_0".equals(tag)) {
                    return new ActivityImage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGES: {
                if ("layout/activity_images_0".equals(tag)) {
                    return new ActivityImagesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTCAR: {
                // activity_input_car is number 47 and activity_input_car2 is 48. Both fall in the
                // first group, so both cases sit in this method and are told apart by their
                // numbers first and their tags second.
                if ("layout/activity_input_car_0".equals(tag)) {
                    return new ActivityInputCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTCAR2: {
                if ("layout/activity_input_car2_0".equals(tag)) {
                    return new ActivityInputCar2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_car2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTCUSTOMER: {
                if ("layout/activity_input_customer_0".equals(tag)) {
                    return new ActivityInputCustomerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_customer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTPURCHASE: {
                if ("layout/activity_input_purchase_0".equals(tag)) {
                    return new ActivityInputPurchaseBindingImpl(bindingComponent, view);
                }
                // This is the last case in the first method, number 50. The group arithmetic sends
                // 51 and every higher number to the later methods, so none of them reaches this
                // switch.
                throw new IllegalArgumentException("The tag for activity_input_purchase is invalid. Received: " + tag);
            }
        }
        // Reached only if a number with no case here is routed to this method. With the constants
        // 1 to 50 all covered, the grouping in getDataBinder does not let that happen.
        return null;
    }

    /**
     * Covers local numbers 51 to 100, from LAYOUT_ACTIVITYINSERTFEEDBACK through
     * LAYOUT_FRAGMENTFLOWCUSTOMER. It applies the same exact-tag rule and throws the same
     * IllegalArgumentException as the first method, and returns null for a number it has no case
     * for.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding internalGetViewDataBinding1(
            android.databinding.DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, final Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYINSERTFEEDBACK: {
                // Example: R.layout.activity_insert_feed_back looks up to 51, and (51 - 1) / 50 =
                // 1. This is the first case dispatch reaches in the second method, not the last
                // case of the first.
                if ("layout/activity_insert_feed_back_0".equals(tag)) {
                    return new ActivityInsertFeedBackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insert_feed_back is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLEVEL: {
                if ("layout/activity_level_0".equals(tag)) {
                    return new ActivityLevelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                // Example: R.layout.activity_login maps to 53, and (53 - 1) / 50 = 1 lands here. A
                // view tagged layout/activity_login_0 yields ActivityLoginBindingImpl; any other
                // tag throws, and the message carries the received value.
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAGCOMMON: {
                if ("layout/activity_mag_common_0".equals(tag)) {
                    return new ActivityMagCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mag_common is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    // activity_main, number 55, is handled here with the same check as every other
                    // case. Its tag must be exactly layout/activity_main_0.
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAINCOMMON: {
                if ("layout/activity_main_common_0".equals(tag)) {
                    return new ActivityMainCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_common is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMANAGE: {
                if ("layout/activity_manage_0".equals(tag)) {
                    return new ActivityManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMANAGEDETAILS: {
                if ("layout/activity_manage_details_0".equals(tag)) {
                    return new ActivityManageDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new ActivityMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGELIST: {
                if ("layout/activity_message_list_0".equals(tag)) {
                    return new ActivityMessageListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGESETTING: {
                if ("layout/activity_message_setting_0".equals(tag)) {
                    return new ActivityMessageSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOREDETAILS: {
                if ("layout/activity_more_details_0".equals(tag)) {
                    return new ActivityMoreDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOREMESSAGE: {
                if ("layout/activity_more_message_0".equals(tag)) {
                    return new ActivityMoreMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCAR: {
                if ("layout/activity_my_car_0".equals(tag)) {
                    return new ActivityMyCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCARLIST: {
                if ("layout/activity_mycar_list_0".equals(tag)) {
                    return new ActivityMycarListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mycar_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWCUSTOMERFOLLOW: {
                if ("layout/activity_new_customer_follow_0".equals(tag)) {
                    return new ActivityNewCustomerFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_customer_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWPURCHASE: {
                if ("layout/activity_new_purchase_0".equals(tag)) {
                    return new ActivityNewPurchaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_purchase is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERMANAGE: {
                if ("layout/activity_order_manage_0".equals(tag)) {
                    return new ActivityOrderManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOTHERDETAILS: {
                if ("layout/activity_other_details_0".equals(tag)) {
                    return new ActivityOtherDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOTHERMESSAGE: {
                if ("layout/activity_other_message_0".equals(tag)) {
                    return new ActivityOtherMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYLIST: {
                if ("layout/activity_pay_list_0".equals(tag)) {
                    return new ActivityPayListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYSETTING: {
                if ("layout/activity_pay_setting_0".equals(tag)) {
                    return new ActivityPaySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPDF: {
                if ("layout/activity_pdf_0".equals(tag)) {
                    return new ActivityPdfBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRICE: {
                if ("layout/activity_price_0".equals(tag)) {
                    return new ActivityPriceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_price is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROMISE: {
                if ("layout/activity_promise_0".equals(tag)) {
                    return new ActivityPromiseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_promise is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPURCHASEDETAILS: {
                if ("layout/activity_purchase_details_0".equals(tag)) {
                    return new ActivityPurchaseDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQR: {
                if ("layout/activity_qr_0".equals(tag)) {
                    return new ActivityQrBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQYPAYLIST: {
                if ("layout/activity_qypay_list_0".equals(tag)) {
                    return new ActivityQypayListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_qypay_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQYPAYSETTING: {
                if ("layout/activity_qypay_setting_0".equals(tag)) {
                    return new ActivityQypaySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_qypay_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISNTER: {
                if ("layout/activity_regisnter_0".equals(tag)) {
                    return new ActivityRegisnterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_regisnter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSALEDETAILS: {
                if ("layout/activity_sale_details_0".equals(tag)) {
                    return new ActivitySaleDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sale_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTCITY: {
                if ("layout/activity_select_city_0".equals(tag)) {
                    return new ActivitySelectCityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTROLE: {
                if ("layout/activity_select_role_0".equals(tag)) {
                    return new ActivitySelectRoleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_role is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSMS: {
                if ("layout/activity_sms_0".equals(tag)) {
                    return new ActivitySmsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTAFFENQUIRIES: {
                if ("layout/activity_staff_enquiries_0".equals(tag)) {
                    return new ActivityStaffEnquiriesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_staff_enquiries is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSWIPEREFRESHLAYOUT: {
                if ("layout/activity_swipe_refresh_layout_0".equals(tag)) {
                    return new ActivitySwipeRefreshLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_swipe_refresh_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSYSMSG: {
                if ("layout/activity_sys_msg_0".equals(tag)) {
                    return new ActivitySysMsgBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sys_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVINKIND: {
                if ("layout/activity_vin_kind_0".equals(tag)) {
                    return new ActivityVinKindBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vin_kind is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWB: {
                // activity_wb, number 91, and activity_web, number 92, have separate cases next to
                // each other. Each accepts only its own tag string.
                if ("layout/activity_wb_0".equals(tag)) {
                    return new ActivityWbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wb is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTVITYAREA: {
                // actvity_area has number 93, so it is handled in this method. activity_area has
                // number 7 and is handled in internalGetViewDataBinding0; their tags differ as
                // well.
                if ("layout/actvity_area_0".equals(tag)) {
                    return new ActvityAreaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for actvity_area is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTVITYNEWDEALER: {
                if ("layout/actvity_new_dealer_0".equals(tag)) {
                    return new ActvityNewDealerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for actvity_new_dealer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTYIVITYSALEFOLLOW: {
                if ("layout/actyivity_sale_follow_0".equals(tag)) {
                    return new ActyivitySaleFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for actyivity_sale_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCAR: {
                // Fragment layouts start here at 96. The mapper handles them exactly like activity
                // layouts, since only the local number and the tag decide which binding class is
                // built.
                if ("layout/fragment_car_0".equals(tag)) {
                    return new FragmentCarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARMANAGE: {
                if ("layout/fragment_car_manage_0".equals(tag)) {
                    return new FragmentCarManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLUE: {
                if ("layout/fragment_clue_0".equals(tag)) {
                    return new FragmentClueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clue is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCUSTOMER: {
                if ("layout/fragment_customer_0".equals(tag)) {
                    return new FragmentCustomerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFLOWCUSTOMER: {
                if ("layout/fragment_flow_customer_0".equals(tag)) {
                    return new FragmentFlowCustomerBindingImpl(bindingComponent, view);
                }
                // This is the last case of the second method, number 100. fragment_follow, the
                // next number, belongs to the third group.
                throw new IllegalArgumentException("The tag for fragment_flow_customer is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in this method's range that has no case. Every number from 51
        // to 100 has one.
        return null;
    }

    /**
     * Covers local numbers 101 to 112, the final group of 12 layouts. Its rules match the other
     * two methods: the exact tag builds the binding, a wrong tag throws, and a number with no case
     * returns null.
     */
    @SuppressWarnings("unchecked")
    private ViewDataBinding internalGetViewDataBinding2(
            android.databinding.DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, final Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTFOLLOW: {
                // Example: R.layout.fragment_follow maps to 101, and (101 - 1) / 50 = 2 routes it
                // here. The tag must be exactly layout/fragment_follow_0.
                if ("layout/fragment_follow_0".equals(tag)) {
                    return new FragmentFollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOW1: {
                // fragment_follow1, number 102, is checked against its own tag. A view tagged
                // layout/fragment_follow_0 that reaches this case throws instead of binding.
                if ("layout/fragment_follow1_0".equals(tag)) {
                    return new FragmentFollow1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOWMANAGE: {
                if ("layout/fragment_follow_manage_0".equals(tag)) {
                    return new FragmentFollowManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                // fragment_home, number 104, is the case reached in the worked example for
                // getDataBinder. An exact match on layout/fragment_home_0 returns
                // FragmentHomeBindingImpl.
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMECOMMONN: {
                if ("layout/fragment_home_commonn_0".equals(tag)) {
                    return new FragmentHomeCommonnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_commonn is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINECOMMON: {
                if ("layout/fragment_mine_common_0".equals(tag)) {
                    return new FragmentMineCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_common is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMSGCOMMON: {
                if ("layout/fragment_msg_common_0".equals(tag)) {
                    return new FragmentMsgCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_msg_common is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYCAR: {
                if ("layout/fragment_mycar_0".equals(tag)) {
                    return new FragmentMycarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mycar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERMANAGECOMMON: {
                if ("layout/fragment_order_manage_common_0".equals(tag)) {
                    return new FragmentOrderManageCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_manage_common is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASSENGER: {
                if ("layout/fragment_passenger_0".equals(tag)) {
                    return new FragmentPassengerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_passenger is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVALUATE: {
                // item_evaluate is the highest number, 112. Its binding class is built the same
                // way as those of the screen layouts.
                if ("layout/item_evaluate_0".equals(tag)) {
                    return new ItemEvaluateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
            }
        }
        // Reached only for a number from 101 to 150 with no case here. Numbers 113 and above are
        // not assigned.
        return null;
    }

    /**
     * Handles a layout whose root is several views. It returns null for a null or empty array and
     * for an unknown resource id. For a known id it reads only the first view's tag and throws
     * RuntimeException if that tag is null; when the tag is present it still returns null, since
     * no layout here has a case on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This test runs before views[0] is read, so an empty array returns null instead of
        // raising ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 means the id is not in this mapper's table, and
        // the tag is then not examined.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The remaining entries in the array are not looked
            // at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Uses the same message and exception type as the single-view method, so a layout
                // missing its tag fails the same way on either path.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also returned for a known layout that has a non-null tag, because no binding is built on
        // this path.
        return null;
    }
    /**
     * Maps a tag string back to a resource id. For example, layout/activity_main_0 gives
     * R.layout.activity_main, which getDataBinder can then turn back into local number 55. Returns
     * 0 for null and for any tag not in the map, the same 0 that SparseIntArray returns for a
     * missing entry. Reading InnerLayoutIdLookup.sKeys here is what first loads that holder class
     * and fills its map.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched. A null tag therefore never loads
        // InnerLayoutIdLookup or performs a lookup.
        if (tag == null) {
            return 0;
        }
        // The key must match the stored string exactly, including the layout/ prefix and the _0
        // suffix. Any other spelling finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before conversion to int, because unboxing a null Integer would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id. Only id 0 is registered, mapping to _all. Every
     * other id returns null, which SparseArray.get yields for a key that is not present.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list holding a new mapper from the data binding base adapters
     * library, so a caller combining mappers also consults that one. Every call allocates both the
     * list and the mapper instance again. The capacity of 1 matches the single entry added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The mapper is named by its fully qualified class name because it has the same simple
        // name as this class.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built when it is first used, which is the first call to
     * convertBrIdToString, not when the outer class loads. Java initializes a nested static class
     * only when one of its static members is first accessed.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 is a starting size for the array, and the block below puts a single entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 maps to _all, the only name convertBrIdToString can return. Any other id gives
            // null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-resource-id map that getLayoutId uses; like InnerBrLookup, it is
     * loaded on first access. Its keys must match the string literals tested in the three
     * internalGetViewDataBinding methods exactly. Otherwise getLayoutId and getDataBinder would
     * disagree about which tag belongs to which layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 112 is a starting size, not a limit; HashMap grows as entries are added.
         * It is keyed by the full tag string, and each value is an R.layout resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

        static {
            // Each key is layout/, then the layout name, then _0, the same string that the
            // layout's case compares against. The value is the R.layout resource id, not the local
            // number. Passing it to getDataBinder therefore goes through INTERNAL_LAYOUT_ID_LOOKUP
            // again.
            sKeys.put("layout/acrivity_search_order_common_0", com.brisara.car.R.layout.acrivity_search_order_common);
            sKeys.put("layout/activity_58_brand_0", com.brisara.car.R.layout.activity_58_brand);
            sKeys.put("layout/activity_about_us_0", com.brisara.car.R.layout.activity_about_us);
            sKeys.put("layout/activity_about_us_common_0", com.brisara.car.R.layout.activity_about_us_common);
            sKeys.put("layout/activity_add_sale_0", com.brisara.car.R.layout.activity_add_sale);
            sKeys.put("layout/activity_all_piursefollow_0", com.brisara.car.R.layout.activity_all_piursefollow);
            sKeys.put("layout/activity_area_0", com.brisara.car.R.layout.activity_area);
            sKeys.put("layout/activity_authqd_0", com.brisara.car.R.layout.activity_authqd);
            sKeys.put("layout/activity_brand_0", com.brisara.car.R.layout.activity_brand);
            sKeys.put("layout/activity_business_area_0", com.brisara.car.R.layout.activity_business_area);
            sKeys.put("layout/activity_buy_more_0", com.brisara.car.R.layout.activity_buy_more);
            sKeys.put("layout/activity_car_58_choice_0", com.brisara.car.R.layout.activity_car_58_choice);
            sKeys.put("layout/activity_car_brand_select_0", com.brisara.car.R.layout.activity_car_brand_select);
            sKeys.put("layout/activity_car_choice_0", com.brisara.car.R.layout.activity_car_choice);
            sKeys.put("layout/activity_car_config_0", com.brisara.car.R.layout.activity_car_config);
            sKeys.put("layout/activity_car_descriotion_0", com.brisara.car.R.layout.activity_car_descriotion);
            sKeys.put("layout/activity_car_details_0", com.brisara.car.R.layout.activity_car_details);
            sKeys.put("layout/activity_car_details2_0", com.brisara.car.R.layout.activity_car_details2);
            sKeys.put("layout/activity_car_evaluate_0", com.brisara.car.R.layout.activity_car_evaluate);
            sKeys.put("layout/activity_car_level_0", com.brisara.car.R.layout.activity_car_level);
            sKeys.put("layout/activity_car_manage_0", com.brisara.car.R.layout.activity_car_manage);
            sKeys.put("layout/activity_car_owner_0", com.brisara.car.R.layout.activity_car_owner);
            sKeys.put("layout/activity_car_param_0", com.brisara.car.R.layout.activity_car_param);
            sKeys.put("layout/activity_car_sell_0", com.brisara.car.R.layout.activity_car_sell);
            sKeys.put("layout/activity_car_source_0", com.brisara.car.R.layout.activity_car_source);
            sKeys.put("layout/activity_car_sync_0", com.brisara.car.R.layout.activity_car_sync);
            sKeys.put("layout/activity_clue_0", com.brisara.car.R.layout.activity_clue);
            sKeys.put("layout/activity_common_login_0", com.brisara.car.R.layout.activity_common_login);
            sKeys.put("layout/activity_custom_push_0", com.brisara.car.R.layout.activity_custom_push);
            sKeys.put("layout/activity_customer_details_0", com.brisara.car.R.layout.activity_customer_details);
            sKeys.put("layout/activity_customer_level_0", com.brisara.car.R.layout.activity_customer_level);
            sKeys.put("layout/activity_customer_more_0", com.brisara.car.R.layout.activity_customer_more);
            sKeys.put("layout/activity_draft_0", com.brisara.car.R.layout.activity_draft);
            sKeys.put("layout/activity_draft_car_0", com.brisara.car.R.layout.activity_draft_car);
            sKeys.put("layout/activity_edit_pw_0", com.brisara.car.R.layout.activity_edit_pw);
            sKeys.put("layout/activity_evaluate_customer_0", com.brisara.car.R.layout.activity_evaluate_customer);
            sKeys.put("layout/activity_evaluate_report_0", com.brisara.car.R.layout.activity_evaluate_report);
            sKeys.put("layout/activity_feed_back_0", com.brisara.car.R.layout.activity_feed_back);
            sKeys.put("layout/activity_find_pw_0", com.brisara.car.R.layout.activity_find_pw);
            sKeys.put("layout/activity_find_staff_0", com.brisara.car.R.layout.activity_find_staff);
            sKeys.put("layout/activity_finish_purchase_0", com.brisara.car.R.layout.activity_finish_purchase);
            sKeys.put("layout/activity_follow_0", com.brisara.car.R.layout.activity_follow);
            sKeys.put("layout/activity_formalities_0", com.brisara.car.R.layout.activity_formalities);
            sKeys.put("layout/activity_image_0", com.brisara.car.R.layout.activity_image);
            sKeys.put("layout/activity_image2_0", com.brisara.car.R.layout.activity_image2);
            sKeys.put("layout/activity_images_0", com.brisara.car.R.layout.activity_images);
            sKeys.put("layout/activity_input_car_0", com.brisara.car.R.layout.activity_input_car);
            sKeys.put("layout/activity_input_car2_0", com.brisara.car.R.layout.activity_input_car2);
            sKeys.put("layout/activity_input_customer_0", com.brisara.car.R.layout.activity_input_customer);
            sKeys.put("layout/activity_input_purchase_0", com.brisara.car.R.layout.activity_input_purchase);
            // From here on the entries belong to layouts numbered 51 and above. A HashMap keeps no
            // insertion order, so the order of these puts does not affect lookups.
            sKeys.put("layout/activity_insert_feed_back_0", com.brisara.car.R.layout.activity_insert_feed_back);
            sKeys.put("layout/activity_level_0", com.brisara.car.R.layout.activity_level);
            sKeys.put("layout/activity_login_0", com.brisara.car.R.layout.activity_login);
            sKeys.put("layout/activity_mag_common_0", com.brisara.car.R.layout.activity_mag_common);
            sKeys.put("layout/activity_main_0", com.brisara.car.R.layout.activity_main);
            sKeys.put("layout/activity_main_common_0", com.brisara.car.R.layout.activity_main_common);
            sKeys.put("layout/activity_manage_0", com.brisara.car.R.layout.activity_manage);
            sKeys.put("layout/activity_manage_details_0", com.brisara.car.R.layout.activity_manage_details);
            sKeys.put("layout/activity_message_0", com.brisara.car.R.layout.activity_message);
            sKeys.put("layout/activity_message_list_0", com.brisara.car.R.layout.activity_message_list);
            sKeys.put("layout/activity_message_setting_0", com.brisara.car.R.layout.activity_message_setting);
            sKeys.put("layout/activity_more_details_0", com.brisara.car.R.layout.activity_more_details);
            sKeys.put("layout/activity_more_message_0", com.brisara.car.R.layout.activity_more_message);
            sKeys.put("layout/activity_my_car_0", com.brisara.car.R.layout.activity_my_car);
            sKeys.put("layout/activity_mycar_list_0", com.brisara.car.R.layout.activity_mycar_list);
            sKeys.put("layout/activity_new_customer_follow_0", com.brisara.car.R.layout.activity_new_customer_follow);
            sKeys.put("layout/activity_new_purchase_0", com.brisara.car.R.layout.activity_new_purchase);
            sKeys.put("layout/activity_order_manage_0", com.brisara.car.R.layout.activity_order_manage);
            sKeys.put("layout/activity_other_details_0", com.brisara.car.R.layout.activity_other_details);
            sKeys.put("layout/activity_other_message_0", com.brisara.car.R.layout.activity_other_message);
            sKeys.put("layout/activity_pay_list_0", com.brisara.car.R.layout.activity_pay_list);
            sKeys.put("layout/activity_pay_setting_0", com.brisara.car.R.layout.activity_pay_setting);
            sKeys.put("layout/activity_pdf_0", com.brisara.car.R.layout.activity_pdf);
            sKeys.put("layout/activity_price_0", com.brisara.car.R.layout.activity_price);
            sKeys.put("layout/activity_promise_0", com.brisara.car.R.layout.activity_promise);
            sKeys.put("layout/activity_purchase_details_0", com.brisara.car.R.layout.activity_purchase_details);
            sKeys.put("layout/activity_qr_0", com.brisara.car.R.layout.activity_qr);
            sKeys.put("layout/activity_qypay_list_0", com.brisara.car.R.layout.activity_qypay_list);
            sKeys.put("layout/activity_qypay_setting_0", com.brisara.car.R.layout.activity_qypay_setting);
            sKeys.put("layout/activity_regisnter_0", com.brisara.car.R.layout.activity_regisnter);
            sKeys.put("layout/activity_sale_details_0", com.brisara.car.R.layout.activity_sale_details);
            sKeys.put("layout/activity_select_city_0", com.brisara.car.R.layout.activity_select_city);
            sKeys.put("layout/activity_select_role_0", com.brisara.car.R.layout.activity_select_role);
            sKeys.put("layout/activity_setting_0", com.brisara.car.R.layout.activity_setting);
            sKeys.put("layout/activity_sms_0", com.brisara.car.R.layout.activity_sms);
            sKeys.put("layout/activity_splash_0", com.brisara.car.R.layout.activity_splash);
            sKeys.put("layout/activity_staff_enquiries_0", com.brisara.car.R.layout.activity_staff_enquiries);
            sKeys.put("layout/activity_swipe_refresh_layout_0", com.brisara.car.R.layout.activity_swipe_refresh_layout);
            sKeys.put("layout/activity_sys_msg_0", com.brisara.car.R.layout.activity_sys_msg);
            sKeys.put("layout/activity_vin_kind_0", com.brisara.car.R.layout.activity_vin_kind);
            sKeys.put("layout/activity_wb_0", com.brisara.car.R.layout.activity_wb);
            sKeys.put("layout/activity_web_0", com.brisara.car.R.layout.activity_web);
            sKeys.put("layout/actvity_area_0", com.brisara.car.R.layout.actvity_area);
            sKeys.put("layout/actvity_new_dealer_0", com.brisara.car.R.layout.actvity_new_dealer);
            sKeys.put("layout/actyivity_sale_follow_0", com.brisara.car.R.layout.actyivity_sale_follow);
            sKeys.put("layout/fragment_car_0", com.brisara.car.R.layout.fragment_car);
            sKeys.put("layout/fragment_car_manage_0", com.brisara.car.R.layout.fragment_car_manage);
            sKeys.put("layout/fragment_clue_0", com.brisara.car.R.layout.fragment_clue);
            sKeys.put("layout/fragment_customer_0", com.brisara.car.R.layout.fragment_customer);
            sKeys.put("layout/fragment_flow_customer_0", com.brisara.car.R.layout.fragment_flow_customer);
            // fragment_follow, number 101, starts the third group. In this map, fragment_follow
            // and fragment_follow1 are still two separate keys with two separate resource ids.
            sKeys.put("layout/fragment_follow_0", com.brisara.car.R.layout.fragment_follow);
            sKeys.put("layout/fragment_follow1_0", com.brisara.car.R.layout.fragment_follow1);
            sKeys.put("layout/fragment_follow_manage_0", com.brisara.car.R.layout.fragment_follow_manage);
            sKeys.put("layout/fragment_home_0", com.brisara.car.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_commonn_0", com.brisara.car.R.layout.fragment_home_commonn);
            sKeys.put("layout/fragment_mine_0", com.brisara.car.R.layout.fragment_mine);
            sKeys.put("layout/fragment_mine_common_0", com.brisara.car.R.layout.fragment_mine_common);
            sKeys.put("layout/fragment_msg_common_0", com.brisara.car.R.layout.fragment_msg_common);
            sKeys.put("layout/fragment_mycar_0", com.brisara.car.R.layout.fragment_mycar);
            sKeys.put("layout/fragment_order_manage_common_0", com.brisara.car.R.layout.fragment_order_manage_common);
            sKeys.put("layout/fragment_passenger_0", com.brisara.car.R.layout.fragment_passenger);
            // This last entry brings the map to 112 keys, one per layout constant. A tag left out
            // here makes getLayoutId return 0 for that layout even though getDataBinder can still
            // bind it.
            sKeys.put("layout/item_evaluate_0", com.brisara.car.R.layout.item_evaluate);
        }
    }
}
