/*
 * Maps data binding layouts to their binding objects and back, using three independent lookups
 * that share no instance state. getLayoutId turns a tag string of the form "layout/<name>_0" into
 * the matching R.layout id, or 0 when nothing matches. getDataBinder takes such an id and a view,
 * and returns the binding produced by that layout's own bind method, or null for an id it does not
 * list. The two methods name the same R.layout constants, so a caller can pass the result of
 * getLayoutId straight into getDataBinder. convertBrIdToString resolves an int id to a name
 * through a small static array held in a nested class.
 */
package android.databinding;

/**
 * Package-private with no instance fields, so only code in android.databinding can reach it, and
 * every instance behaves the same as every other.
 */
class DataBinderMapper {
  /**
   * As a static final int set from a literal, this is a compile-time constant, so any use
   * elsewhere in the package is inlined as 16 rather than read from the class at run time.
   */
  static final int TARGET_MIN_SDK = 16;

  /**
   * Performs no setup, so callers may create instances freely or share one; each method result
   * depends only on its arguments and on static data.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses a binding class by exact layout id and delegates all view wiring to that class's
   * static bind method. Note that bind takes the view first and the component second, the reverse
   * of this method's parameter order. There is no fallback or partial match: an id that is not one
   * of the listed R.layout constants, including 0, ends at the null return below the switch. The
   * result is typed as the common ViewDataBinding, so callers that need layout-specific fields
   * must cast to the concrete binding class for that id.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Switch case labels must be compile-time constants, so every R.layout field used here has to
    // be a constant int. Two layouts with the same id value would fail to compile as duplicate
    // labels. There is no default branch, so unmatched ids leave the switch and reach the null
    // return.
    switch(layoutId) {
        // Cases run alphabetically by layout name, but a switch selects by value, so their order
        // has no effect on the result. Each layout name here must be spelled exactly as its
        // resource is, because the label, the binding class and the tag string in getLayoutId all
        // derive from that one name.
        case com.brisara.car.R.layout.acrivity_search_order_common:
          return com.brisara.car.databinding.AcrivitySearchOrderCommonBinding.bind(view, bindingComponent);
        // The class name follows the layout name: split on underscores, capitalise each part, then
        // append Binding. Traced for this case: activity_58_brand gives Activity, 58 and Brand, so
        // the class is Activity58BrandBinding. A part that is all digits passes through unchanged.
        case com.brisara.car.R.layout.activity_58_brand:
          return com.brisara.car.databinding.Activity58BrandBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_about_us:
          return com.brisara.car.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
        // Each case returns directly, so no case falls through into the next. A new layout needs
        // one label-and-return pair; leaving out the return would run the following case's bind
        // with the wrong class.
        case com.brisara.car.R.layout.activity_add_sale:
          return com.brisara.car.databinding.ActivityAddSaleBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_all_piursefollow:
          return com.brisara.car.databinding.ActivityAllPiursefollowBinding.bind(view, bindingComponent);
        // activity_area and actvity_area, further down, are two separate resources with different
        // ids, so each has its own case and binding class. The names are used exactly as they
        // stand.
        case com.brisara.car.R.layout.activity_area:
          return com.brisara.car.databinding.ActivityAreaBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_authqd:
          return com.brisara.car.databinding.ActivityAuthqdBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_brand:
          return com.brisara.car.databinding.ActivityBrandBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_business_area:
          return com.brisara.car.databinding.ActivityBusinessAreaBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_buy_more:
          return com.brisara.car.databinding.ActivityBuyMoreBinding.bind(view, bindingComponent);
        // Digits inside the name are handled the same way: activity_car_58_choice splits into
        // Activity, Car, 58 and Choice, giving ActivityCar58ChoiceBinding.
        case com.brisara.car.R.layout.activity_car_58_choice:
          return com.brisara.car.databinding.ActivityCar58ChoiceBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_brand_select:
          return com.brisara.car.databinding.ActivityCarBrandSelectBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_choice:
          return com.brisara.car.databinding.ActivityCarChoiceBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_config:
          return com.brisara.car.databinding.ActivityCarConfigBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_descriotion:
          return com.brisara.car.databinding.ActivityCarDescriotionBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_details:
          return com.brisara.car.databinding.ActivityCarDetailsBinding.bind(view, bindingComponent);
        // activity_car_details and activity_car_details2 are distinct ids. The match is on the
        // whole int, never on a name prefix, so each id picks only its own binding class.
        case com.brisara.car.R.layout.activity_car_details2:
          return com.brisara.car.databinding.ActivityCarDetails2Binding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_evaluate:
          return com.brisara.car.databinding.ActivityCarEvaluateBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_level:
          return com.brisara.car.databinding.ActivityCarLevelBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_manage:
          return com.brisara.car.databinding.ActivityCarManageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_owner:
          return com.brisara.car.databinding.ActivityCarOwnerBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_param:
          return com.brisara.car.databinding.ActivityCarParamBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_sell:
          return com.brisara.car.databinding.ActivityCarSellBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_source:
          return com.brisara.car.databinding.ActivityCarSourceBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_car_sync:
          return com.brisara.car.databinding.ActivityCarSyncBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_clue:
          return com.brisara.car.databinding.ActivityClueBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_common_login:
          return com.brisara.car.databinding.ActivityCommonLoginBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_custom_push:
          return com.brisara.car.databinding.ActivityCustomPushBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_customer_details:
          return com.brisara.car.databinding.ActivityCustomerDetailsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_customer_level:
          return com.brisara.car.databinding.ActivityCustomerLevelBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_customer_more:
          return com.brisara.car.databinding.ActivityCustomerMoreBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_draft:
          return com.brisara.car.databinding.ActivityDraftBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_draft_car:
          return com.brisara.car.databinding.ActivityDraftCarBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_edit_pw:
          return com.brisara.car.databinding.ActivityEditPwBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_evaluate_customer:
          return com.brisara.car.databinding.ActivityEvaluateCustomerBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_evaluate_report:
          return com.brisara.car.databinding.ActivityEvaluateReportBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_feed_back:
          return com.brisara.car.databinding.ActivityFeedBackBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_find_pw:
          return com.brisara.car.databinding.ActivityFindPwBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_find_staff:
          return com.brisara.car.databinding.ActivityFindStaffBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_finish_purchase:
          return com.brisara.car.databinding.ActivityFinishPurchaseBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_follow:
          return com.brisara.car.databinding.ActivityFollowBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_formalities:
          return com.brisara.car.databinding.ActivityFormalitiesBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_image:
          return com.brisara.car.databinding.ActivityImageBinding.bind(view, bindingComponent);
        // activity_image, activity_image2 and activity_images are three separate layouts. The
        // trailing 2 or s is part of the resource name and therefore of the class name.
        case com.brisara.car.R.layout.activity_image2:
          return com.brisara.car.databinding.ActivityImage2Binding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_images:
          return com.brisara.car.databinding.ActivityImagesBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_input_car:
          return com.brisara.car.databinding.ActivityInputCarBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_input_car2:
          return com.brisara.car.databinding.ActivityInputCar2Binding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_input_customer:
          return com.brisara.car.databinding.ActivityInputCustomerBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_input_purchase:
          return com.brisara.car.databinding.ActivityInputPurchaseBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_insert_feed_back:
          return com.brisara.car.databinding.ActivityInsertFeedBackBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_level:
          return com.brisara.car.databinding.ActivityLevelBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_login:
          return com.brisara.car.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        // activity_main and activity_main_common are independent entries. A view inflated from
        // either one is bound only by the class whose id it was given.
        case com.brisara.car.R.layout.activity_main:
          return com.brisara.car.databinding.ActivityMainBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_main_common:
          return com.brisara.car.databinding.ActivityMainCommonBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_manage:
          return com.brisara.car.databinding.ActivityManageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_manage_details:
          return com.brisara.car.databinding.ActivityManageDetailsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_message:
          return com.brisara.car.databinding.ActivityMessageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_message_list:
          return com.brisara.car.databinding.ActivityMessageListBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_message_setting:
          return com.brisara.car.databinding.ActivityMessageSettingBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_more_details:
          return com.brisara.car.databinding.ActivityMoreDetailsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_more_message:
          return com.brisara.car.databinding.ActivityMoreMessageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_my_car:
          return com.brisara.car.databinding.ActivityMyCarBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_mycar_list:
          return com.brisara.car.databinding.ActivityMycarListBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_new_customer_follow:
          return com.brisara.car.databinding.ActivityNewCustomerFollowBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_new_purchase:
          return com.brisara.car.databinding.ActivityNewPurchaseBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_order_manage:
          return com.brisara.car.databinding.ActivityOrderManageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_other_details:
          return com.brisara.car.databinding.ActivityOtherDetailsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_other_message:
          return com.brisara.car.databinding.ActivityOtherMessageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_pay_list:
          return com.brisara.car.databinding.ActivityPayListBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_pay_setting:
          return com.brisara.car.databinding.ActivityPaySettingBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_pdf:
          return com.brisara.car.databinding.ActivityPdfBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_price:
          return com.brisara.car.databinding.ActivityPriceBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_promise:
          return com.brisara.car.databinding.ActivityPromiseBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_purchase_details:
          return com.brisara.car.databinding.ActivityPurchaseDetailsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_qr:
          return com.brisara.car.databinding.ActivityQrBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_regisnter:
          return com.brisara.car.databinding.ActivityRegisnterBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_sale_details:
          return com.brisara.car.databinding.ActivitySaleDetailsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_select_city:
          return com.brisara.car.databinding.ActivitySelectCityBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_select_role:
          return com.brisara.car.databinding.ActivitySelectRoleBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_setting:
          return com.brisara.car.databinding.ActivitySettingBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_sms:
          return com.brisara.car.databinding.ActivitySmsBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_splash:
          return com.brisara.car.databinding.ActivitySplashBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_staff_enquiries:
          return com.brisara.car.databinding.ActivityStaffEnquiriesBinding.bind(view, bindingComponent);
        // A layout name that ends in layout still just gets Binding appended, so
        // activity_swipe_refresh_layout maps to ActivitySwipeRefreshLayoutBinding.
        case com.brisara.car.R.layout.activity_swipe_refresh_layout:
          return com.brisara.car.databinding.ActivitySwipeRefreshLayoutBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_sys_msg:
          return com.brisara.car.databinding.ActivitySysMsgBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_vin_kind:
          return com.brisara.car.databinding.ActivityVinKindBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_wb:
          return com.brisara.car.databinding.ActivityWbBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.activity_web:
          return com.brisara.car.databinding.ActivityWebBinding.bind(view, bindingComponent);
        // The following three layouts begin with spellings other than activity. They are matched
        // only by id, so the prefix has no effect here beyond setting the class name.
        case com.brisara.car.R.layout.actvity_area:
          return com.brisara.car.databinding.ActvityAreaBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.actvity_new_dealer:
          return com.brisara.car.databinding.ActvityNewDealerBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.actyivity_sale_follow:
          return com.brisara.car.databinding.ActyivitySaleFollowBinding.bind(view, bindingComponent);
        // Fragment layouts follow the same rule as activity layouts. The switch does not tell
        // screen kinds apart; only the id value matters.
        case com.brisara.car.R.layout.fragment_car:
          return com.brisara.car.databinding.FragmentCarBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_car_manage:
          return com.brisara.car.databinding.FragmentCarManageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_clue:
          return com.brisara.car.databinding.FragmentClueBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_customer:
          return com.brisara.car.databinding.FragmentCustomerBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_flow_customer:
          return com.brisara.car.databinding.FragmentFlowCustomerBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_follow:
          return com.brisara.car.databinding.FragmentFollowBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_follow1:
          return com.brisara.car.databinding.FragmentFollow1Binding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_follow_manage:
          return com.brisara.car.databinding.FragmentFollowManageBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_home:
          return com.brisara.car.databinding.FragmentHomeBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_home_commonn:
          return com.brisara.car.databinding.FragmentHomeCommonnBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_mine:
          return com.brisara.car.databinding.FragmentMineBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_msg_common:
          return com.brisara.car.databinding.FragmentMsgCommonBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_mycar:
          return com.brisara.car.databinding.FragmentMycarBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_order_manage_common:
          return com.brisara.car.databinding.FragmentOrderManageCommonBinding.bind(view, bindingComponent);
        case com.brisara.car.R.layout.fragment_passenger:
          return com.brisara.car.databinding.FragmentPassengerBinding.bind(view, bindingComponent);
        // The last listed layout. A layout added to the program gets no binding from this method
        // until a matching case is placed in this switch.
        case com.brisara.car.R.layout.item_evaluate:
          return com.brisara.car.databinding.ItemEvaluateBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, for example 0 from a failed getLayoutId lookup. Callers
    // must expect null here rather than an exception.
    return null;
  }

  /**
   * The overload for a layout bound from several root views. It returns null for every layoutId,
   * so none of the layouts listed above is resolved from an array of views. Its arguments are not
   * read, and a null or empty array gives the same result.
   */
  android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // The same null that the single-view method returns for an unknown id, so a caller can use one
    // null check for both paths.
    return null;
  }

  /**
   * Turns a tag such as "layout/activity_login_0" into its R.layout id. Only the exact strings
   * listed below match, each of which starts with "layout/" and ends with "_0". A tag with any
   * other prefix or suffix, or any change in case, returns 0. On Android, 0 is never a valid
   * resource id, which is why it works as the not-found value that getDataBinder then maps to
   * null.
   */
  int getLayoutId(String tag) {
    // Without this check, the hashCode call below would throw a NullPointerException on a null
    // tag. A null tag is given the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Match on the hash first, then confirm with equals to rule out collisions.
    final int code = tag.hashCode();
    // One int comparison picks the single candidate string, instead of up to one equals call per
    // layout. If two tags ever shared a hash, they would have to share one case block containing
    // two equals checks, because a second case with the same label would not compile.
    switch(code) {
      // String.hashCode is a signed int that wraps on overflow, so many labels are negative. They
      // are listed in ascending order, which keeps them easy to scan, though the order has no
      // effect on which case is taken.
      case -2127927182: {
        // This equals check rejects any other string that happens to have the same hash, so a hash
        // match by itself never yields an id.
        if(tag.equals("layout/activity_business_area_0")) {
          return com.brisara.car.R.layout.activity_business_area;
        }
        // When the hash matches but the string does not, break leaves the switch and the method
        // returns 0 below. It does not fall through to try the next case's string.
        break;
      }
      case -2109544290: {
        if(tag.equals("layout/activity_message_setting_0")) {
          return com.brisara.car.R.layout.activity_message_setting;
        }
        break;
      }
      case -2101509730: {
        if(tag.equals("layout/activity_other_message_0")) {
          return com.brisara.car.R.layout.activity_other_message;
        }
        break;
      }
      case -2095677837: {
        if(tag.equals("layout/activity_all_piursefollow_0")) {
          return com.brisara.car.R.layout.activity_all_piursefollow;
        }
        break;
      }
      case -2023888393: {
        if(tag.equals("layout/activity_main_common_0")) {
          return com.brisara.car.R.layout.activity_main_common;
        }
        break;
      }
      case -1967613674: {
        if(tag.equals("layout/activity_car_descriotion_0")) {
          return com.brisara.car.R.layout.activity_car_descriotion;
        }
        break;
      }
      case -1896280024: {
        if(tag.equals("layout/activity_car_param_0")) {
          return com.brisara.car.R.layout.activity_car_param;
        }
        break;
      }
      case -1859849609: {
        if(tag.equals("layout/activity_car_details2_0")) {
          return com.brisara.car.R.layout.activity_car_details2;
        }
        break;
      }
      // The next two tags are among the shortest here and have labels close in value, yet each
      // case still confirms its exact string before returning an id.
      case -1854170467: {
        if(tag.equals("layout/activity_qr_0")) {
          return com.brisara.car.R.layout.activity_qr;
        }
        break;
      }
      case -1854007097: {
        if(tag.equals("layout/activity_wb_0")) {
          return com.brisara.car.R.layout.activity_wb;
        }
        break;
      }
      case -1840877814: {
        if(tag.equals("layout/activity_evaluate_customer_0")) {
          return com.brisara.car.R.layout.activity_evaluate_customer;
        }
        break;
      }
      case -1743898798: {
        if(tag.equals("layout/activity_message_list_0")) {
          return com.brisara.car.R.layout.activity_message_list;
        }
        break;
      }
      case -1690228957: {
        if(tag.equals("layout/actvity_new_dealer_0")) {
          return com.brisara.car.R.layout.actvity_new_dealer;
        }
        break;
      }
      case -1683962360: {
        if(tag.equals("layout/activity_staff_enquiries_0")) {
          return com.brisara.car.R.layout.activity_staff_enquiries;
        }
        break;
      }
      // activity_image2 and activity_images differ only in their last letter before the suffix.
      // Their hashes differ, so each has its own case, and equals still guards each one.
      case -1646664781: {
        if(tag.equals("layout/activity_image2_0")) {
          return com.brisara.car.R.layout.activity_image2;
        }
        break;
      }
      case -1646602316: {
        if(tag.equals("layout/activity_images_0")) {
          return com.brisara.car.R.layout.activity_images;
        }
        break;
      }
      case -1646041992: {
        if(tag.equals("layout/activity_pdf_0")) {
          return com.brisara.car.R.layout.activity_pdf;
        }
        break;
      }
      case -1642990817: {
        if(tag.equals("layout/activity_sms_0")) {
          return com.brisara.car.R.layout.activity_sms;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return com.brisara.car.R.layout.activity_web;
        }
        break;
      }
      case -1625008013: {
        if(tag.equals("layout/activity_finish_purchase_0")) {
          return com.brisara.car.R.layout.activity_finish_purchase;
        }
        break;
      }
      case -1442360726: {
        if(tag.equals("layout/activity_buy_more_0")) {
          return com.brisara.car.R.layout.activity_buy_more;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.brisara.car.R.layout.activity_setting;
        }
        break;
      }
      case -1393588195: {
        if(tag.equals("layout/activity_customer_details_0")) {
          return com.brisara.car.R.layout.activity_customer_details;
        }
        break;
      }
      case -1311735775: {
        if(tag.equals("layout/fragment_passenger_0")) {
          return com.brisara.car.R.layout.fragment_passenger;
        }
        break;
      }
      case -1266258499: {
        if(tag.equals("layout/activity_my_car_0")) {
          return com.brisara.car.R.layout.activity_my_car;
        }
        break;
      }
      case -1265923233: {
        if(tag.equals("layout/activity_customer_level_0")) {
          return com.brisara.car.R.layout.activity_customer_level;
        }
        break;
      }
      case -1261671916: {
        if(tag.equals("layout/fragment_clue_0")) {
          return com.brisara.car.R.layout.fragment_clue;
        }
        break;
      }
      case -1227645020: {
        if(tag.equals("layout/activity_manage_details_0")) {
          return com.brisara.car.R.layout.activity_manage_details;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.brisara.car.R.layout.fragment_home;
        }
        break;
      }
      case -1032998561: {
        if(tag.equals("layout/activity_car_level_0")) {
          return com.brisara.car.R.layout.activity_car_level;
        }
        break;
      }
      case -1032147624: {
        if(tag.equals("layout/activity_car_58_choice_0")) {
          return com.brisara.car.R.layout.activity_car_58_choice;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.brisara.car.R.layout.fragment_mine;
        }
        break;
      }
      case -957217711: {
        if(tag.equals("layout/activity_mycar_list_0")) {
          return com.brisara.car.R.layout.activity_mycar_list;
        }
        break;
      }
      case -902318465: {
        if(tag.equals("layout/activity_pay_setting_0")) {
          return com.brisara.car.R.layout.activity_pay_setting;
        }
        break;
      }
      case -896391077: {
        if(tag.equals("layout/fragment_order_manage_common_0")) {
          return com.brisara.car.R.layout.fragment_order_manage_common;
        }
        break;
      }
      case -894637617: {
        if(tag.equals("layout/activity_price_0")) {
          return com.brisara.car.R.layout.activity_price;
        }
        break;
      }
      case -891277795: {
        if(tag.equals("layout/activity_car_details_0")) {
          return com.brisara.car.R.layout.activity_car_details;
        }
        break;
      }
      case -801072040: {
        if(tag.equals("layout/actvity_area_0")) {
          return com.brisara.car.R.layout.actvity_area;
        }
        break;
      }
      case -691369136: {
        if(tag.equals("layout/actyivity_sale_follow_0")) {
          return com.brisara.car.R.layout.actyivity_sale_follow;
        }
        break;
      }
      case -663753887: {
        if(tag.equals("layout/activity_manage_0")) {
          return com.brisara.car.R.layout.activity_manage;
        }
        break;
      }
      case -583427545: {
        if(tag.equals("layout/fragment_follow1_0")) {
          return com.brisara.car.R.layout.fragment_follow1;
        }
        break;
      }
      case -509791926: {
        if(tag.equals("layout/activity_level_0")) {
          return com.brisara.car.R.layout.activity_level;
        }
        break;
      }
      case -493936926: {
        if(tag.equals("layout/activity_edit_pw_0")) {
          return com.brisara.car.R.layout.activity_edit_pw;
        }
        break;
      }
      case -485218643: {
        if(tag.equals("layout/activity_follow_0")) {
          return com.brisara.car.R.layout.activity_follow;
        }
        break;
      }
      case -459470087: {
        if(tag.equals("layout/fragment_customer_0")) {
          return com.brisara.car.R.layout.fragment_customer;
        }
        break;
      }
      case -456671909: {
        if(tag.equals("layout/fragment_car_0")) {
          return com.brisara.car.R.layout.fragment_car;
        }
        break;
      }
      case -441848691: {
        if(tag.equals("layout/activity_brand_0")) {
          return com.brisara.car.R.layout.activity_brand;
        }
        break;
      }
      case -435695266: {
        if(tag.equals("layout/fragment_home_commonn_0")) {
          return com.brisara.car.R.layout.fragment_home_commonn;
        }
        break;
      }
      case -406695799: {
        if(tag.equals("layout/activity_car_config_0")) {
          return com.brisara.car.R.layout.activity_car_config;
        }
        break;
      }
      case -312001390: {
        if(tag.equals("layout/activity_input_purchase_0")) {
          return com.brisara.car.R.layout.activity_input_purchase;
        }
        break;
      }
      case -244069984: {
        if(tag.equals("layout/activity_evaluate_report_0")) {
          return com.brisara.car.R.layout.activity_evaluate_report;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.brisara.car.R.layout.activity_login;
        }
        break;
      }
      case -141638820: {
        if(tag.equals("layout/activity_customer_more_0")) {
          return com.brisara.car.R.layout.activity_customer_more;
        }
        break;
      }
      case -130632682: {
        if(tag.equals("layout/activity_find_staff_0")) {
          return com.brisara.car.R.layout.activity_find_staff;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return com.brisara.car.R.layout.activity_message;
        }
        break;
      }
      // This tag's text must match the layout name exactly as written, here starting with
      // acrivity. A tag spelled activity_search_order_common would miss this case and return 0.
      case -43765829: {
        if(tag.equals("layout/acrivity_search_order_common_0")) {
          return com.brisara.car.R.layout.acrivity_search_order_common;
        }
        break;
      }
      case -10502353: {
        if(tag.equals("layout/activity_input_car2_0")) {
          return com.brisara.car.R.layout.activity_input_car2;
        }
        break;
      }
      // The first positive label. From here on the values keep rising to the end of the switch.
      case 34099872: {
        if(tag.equals("layout/activity_car_evaluate_0")) {
          return com.brisara.car.R.layout.activity_car_evaluate;
        }
        break;
      }
      case 67656145: {
        if(tag.equals("layout/item_evaluate_0")) {
          return com.brisara.car.R.layout.item_evaluate;
        }
        break;
      }
      case 95771465: {
        if(tag.equals("layout/activity_area_0")) {
          return com.brisara.car.R.layout.activity_area;
        }
        break;
      }
      case 138209893: {
        if(tag.equals("layout/activity_input_car_0")) {
          return com.brisara.car.R.layout.activity_input_car;
        }
        break;
      }
      case 147969141: {
        if(tag.equals("layout/activity_clue_0")) {
          return com.brisara.car.R.layout.activity_clue;
        }
        break;
      }
      case 183434671: {
        if(tag.equals("layout/fragment_mycar_0")) {
          return com.brisara.car.R.layout.fragment_mycar;
        }
        break;
      }
      case 286995450: {
        if(tag.equals("layout/fragment_follow_manage_0")) {
          return com.brisara.car.R.layout.fragment_follow_manage;
        }
        break;
      }
      case 296709612: {
        if(tag.equals("layout/activity_car_manage_0")) {
          return com.brisara.car.R.layout.activity_car_manage;
        }
        break;
      }
      // Traced example: the tag "layout/activity_main_0" has the hashCode given in this label.
      // equals confirms the full string, and the method returns R.layout.activity_main, which
      // getDataBinder then maps to ActivityMainBinding. The tag "layout/activity_main_1" ends with
      // a different suffix, so it either misses every label or fails equals, and returns 0.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.brisara.car.R.layout.activity_main;
        }
        break;
      }
      case 440888785: {
        if(tag.equals("layout/activity_common_login_0")) {
          return com.brisara.car.R.layout.activity_common_login;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return com.brisara.car.R.layout.activity_feed_back;
        }
        break;
      }
      case 567399393: {
        if(tag.equals("layout/activity_promise_0")) {
          return com.brisara.car.R.layout.activity_promise;
        }
        break;
      }
      case 588044530: {
        if(tag.equals("layout/activity_order_manage_0")) {
          return com.brisara.car.R.layout.activity_order_manage;
        }
        break;
      }
      case 635781103: {
        if(tag.equals("layout/activity_swipe_refresh_layout_0")) {
          return com.brisara.car.R.layout.activity_swipe_refresh_layout;
        }
        break;
      }
      case 646099511: {
        if(tag.equals("layout/activity_authqd_0")) {
          return com.brisara.car.R.layout.activity_authqd;
        }
        break;
      }
      case 716639996: {
        if(tag.equals("layout/activity_draft_car_0")) {
          return com.brisara.car.R.layout.activity_draft_car;
        }
        break;
      }
      case 900010059: {
        if(tag.equals("layout/fragment_car_manage_0")) {
          return com.brisara.car.R.layout.fragment_car_manage;
        }
        break;
      }
      case 998073881: {
        if(tag.equals("layout/activity_car_sell_0")) {
          return com.brisara.car.R.layout.activity_car_sell;
        }
        break;
      }
      case 1016595234: {
        if(tag.equals("layout/activity_car_sync_0")) {
          return com.brisara.car.R.layout.activity_car_sync;
        }
        break;
      }
      case 1017864788: {
        if(tag.equals("layout/activity_select_city_0")) {
          return com.brisara.car.R.layout.activity_select_city;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return com.brisara.car.R.layout.activity_about_us;
        }
        break;
      }
      case 1145125654: {
        if(tag.equals("layout/fragment_flow_customer_0")) {
          return com.brisara.car.R.layout.fragment_flow_customer;
        }
        break;
      }
      case 1213335513: {
        if(tag.equals("layout/activity_new_customer_follow_0")) {
          return com.brisara.car.R.layout.activity_new_customer_follow;
        }
        break;
      }
      // activity_image sits far from activity_image2 and activity_images in this list, because the
      // cases are ordered by hash value, not by name. A maintainer looking for a tag must search
      // by its string.
      case 1332356449: {
        if(tag.equals("layout/activity_image_0")) {
          return com.brisara.car.R.layout.activity_image;
        }
        break;
      }
      case 1332935719: {
        if(tag.equals("layout/activity_draft_0")) {
          return com.brisara.car.R.layout.activity_draft;
        }
        break;
      }
      case 1343831424: {
        if(tag.equals("layout/activity_purchase_details_0")) {
          return com.brisara.car.R.layout.activity_purchase_details;
        }
        break;
      }
      case 1346747972: {
        if(tag.equals("layout/fragment_msg_common_0")) {
          return com.brisara.car.R.layout.fragment_msg_common;
        }
        break;
      }
      case 1377956788: {
        if(tag.equals("layout/activity_vin_kind_0")) {
          return com.brisara.car.R.layout.activity_vin_kind;
        }
        break;
      }
      case 1392755459: {
        if(tag.equals("layout/activity_formalities_0")) {
          return com.brisara.car.R.layout.activity_formalities;
        }
        break;
      }
      case 1452585631: {
        if(tag.equals("layout/activity_select_role_0")) {
          return com.brisara.car.R.layout.activity_select_role;
        }
        break;
      }
      case 1538472020: {
        if(tag.equals("layout/activity_more_details_0")) {
          return com.brisara.car.R.layout.activity_more_details;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.brisara.car.R.layout.activity_splash;
        }
        break;
      }
      case 1630463073: {
        if(tag.equals("layout/activity_add_sale_0")) {
          return com.brisara.car.R.layout.activity_add_sale;
        }
        break;
      }
      case 1654638046: {
        if(tag.equals("layout/activity_insert_feed_back_0")) {
          return com.brisara.car.R.layout.activity_insert_feed_back;
        }
        break;
      }
      case 1660408089: {
        if(tag.equals("layout/activity_other_details_0")) {
          return com.brisara.car.R.layout.activity_other_details;
        }
        break;
      }
      case 1686110459: {
        if(tag.equals("layout/activity_car_brand_select_0")) {
          return com.brisara.car.R.layout.activity_car_brand_select;
        }
        break;
      }
      case 1695036462: {
        if(tag.equals("layout/activity_custom_push_0")) {
          return com.brisara.car.R.layout.activity_custom_push;
        }
        break;
      }
      case 1802177683: {
        if(tag.equals("layout/activity_find_pw_0")) {
          return com.brisara.car.R.layout.activity_find_pw;
        }
        break;
      }
      case 1838266054: {
        if(tag.equals("layout/activity_sale_details_0")) {
          return com.brisara.car.R.layout.activity_sale_details;
        }
        break;
      }
      case 1856642321: {
        if(tag.equals("layout/activity_pay_list_0")) {
          return com.brisara.car.R.layout.activity_pay_list;
        }
        break;
      }
      case 1907676373: {
        if(tag.equals("layout/activity_sys_msg_0")) {
          return com.brisara.car.R.layout.activity_sys_msg;
        }
        break;
      }
      case 1919771426: {
        if(tag.equals("layout/activity_car_source_0")) {
          return com.brisara.car.R.layout.activity_car_source;
        }
        break;
      }
      case 1973694396: {
        if(tag.equals("layout/activity_new_purchase_0")) {
          return com.brisara.car.R.layout.activity_new_purchase;
        }
        break;
      }
      case 2001932072: {
        if(tag.equals("layout/activity_car_choice_0")) {
          return com.brisara.car.R.layout.activity_car_choice;
        }
        break;
      }
      case 2059391116: {
        if(tag.equals("layout/fragment_follow_0")) {
          return com.brisara.car.R.layout.fragment_follow;
        }
        break;
      }
      case 2071521497: {
        if(tag.equals("layout/activity_more_message_0")) {
          return com.brisara.car.R.layout.activity_more_message;
        }
        break;
      }
      case 2104259631: {
        if(tag.equals("layout/activity_input_customer_0")) {
          return com.brisara.car.R.layout.activity_input_customer;
        }
        break;
      }
      case 2120224439: {
        if(tag.equals("layout/activity_regisnter_0")) {
          return com.brisara.car.R.layout.activity_regisnter;
        }
        break;
      }
      // The tag keeps the digits from the layout name, so "layout/activity_58_brand_0" is the only
      // string that yields R.layout.activity_58_brand.
      case 2120563879: {
        if(tag.equals("layout/activity_58_brand_0")) {
          return com.brisara.car.R.layout.activity_58_brand;
        }
        break;
      }
      // The largest label and the last case. Any tag whose hash is not among the labels skips the
      // switch entirely and gets the 0 below.
      case 2137454798: {
        if(tag.equals("layout/activity_car_owner_0")) {
          return com.brisara.car.R.layout.activity_car_owner;
        }
        break;
      }
    }
    // Shared exit for three cases: a hash not listed, or a hash that matched but whose string
    // failed equals. An empty tag also ends here, unless its hash happens to equal a label.
    return 0;
  }

  /**
   * Looks up the name stored at index id in the static key array. Only indexes inside the array
   * give a name; everything else returns null.
   */
  String convertBrIdToString(int id) {
    // Checks both ends before indexing, so no id can raise ArrayIndexOutOfBoundsException. With
    // the current one-entry array: id 0 passes, id 1 fails because 1 >= 1, and id -1 fails the
    // lower bound. Both failures return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element as stored, so id 0 gives "_all" with the current contents.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Kept in a nested class so that, under Java class-initialization rules, the array is built only
   * when convertBrIdToString first touches InnerBrLookup, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The position of each entry is its id, so inserting a name anywhere but the end would change
     * the name returned for every later id. The upper bound in convertBrIdToString comes from this
     * array's length.
     */
    static String[] sKeys = new String[]{
        "_all"};
  }
}
