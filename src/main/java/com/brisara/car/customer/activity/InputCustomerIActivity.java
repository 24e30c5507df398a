/*
 * Runs a form screen that either creates a new customer record or edits an existing one, chosen by
 * whether a serialized "params" extra arrived. setData fills and configures the form items, and
 * clicks open pickers, dialogs or child activities whose results onActivityResult writes back into
 * fields or state. save reads every item into customerInfo and bundles it with the selected car
 * views, the follow record, the extra info and the colour into an InputCustomerParams. It then
 * sends that as JSON to the model's insert or update call, and the model answers through the
 * contract callbacks isCustomerExist, setInputCustomerResult and setUpdateCustomerResult.
 */
package com.brisara.car.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.car.activity.CarBrandActivity;
import com.brisara.car.car.bean.CarColor;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.customer.bean.BuyMoreInfo;
import com.brisara.car.customer.bean.CustomerInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.customer.contract.InputCustomerContract;
import com.brisara.car.customer.model.InputCustomerModel;
import com.brisara.car.databinding.ActivityInputCustomerBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.Dealer;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.main.view.CarModelView;
import com.brisara.car.main.view.ChoiceView;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.dialog.ColorDialog;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.widget.picker.DatePicker;
import com.necer.ndialog.NDialog;
import com.necer.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class InputCustomerIActivity extends BaseActivity<InputCustomerModel> implements View.OnClickListener, CarModelView.OnDeCarModellListener, InputCustomerContract.View {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
     * how to read the returned intent's extras.
     */
    public static final int BRAND_CODE = 100;
    public static final int CUSTOMERMOREINFO_CODE = 200;
    public static final int EVALUATE_CODE = 400;
    public static final int LEVEL_CODE = 500;

    private ActivityInputCustomerBinding customerBinding;
    private CustomerInfo customerInfo;
    private CustomerMoreInfo customerMoreInfo;
    /**
     * Extra customer and purchase details returned by MoreMessageActivity or carried in params;
     * both are sent unchanged in save and also drive the itemOther label.
     */
    private BuyMoreInfo buyMoreInfo;
    /**
     * Set only from the level screen's result; when it stays null, save sends an empty follow list
     * and leaves customerInfo's level fields untouched.
     */
    private Follow follow;

    /**
     * True when the screen was opened with params; it suppresses the mobile existence check and
     * makes save call updateCustomer instead of inputCustomer.
     */
    private boolean isEdit;
    /**
     * Customer tid reported by isCustomerExist; the tv_exit click opens that customer's details
     * with it.
     */
    private String existTid;
    /**
     * Loaded from shared preferences under "config"; supplies the customer_source options and is
     * handed to the colour dialog.
     */
    private Config config;
    User user;

    /**
     * @param params Class:InputCustomerParams
     */
    public static void startActivity(Activity mContext, InputCustomerParams params, int code) {
        Intent intent = new Intent(mContext, InputCustomerIActivity.class);
        intent.putExtra("params", params);
        mContext.startActivityForResult(intent, code);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_input_customer;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding baseBinding) {
        customerBinding = (ActivityInputCustomerBinding) baseBinding;
        // The back arrow goes through the same confirm dialog as the hardware back button.
        customerBinding.navigation.title("录客").left(true, v -> thisFinish());
        config = (Config) SharePrefUtil.getObj(this, "config");
        user = UserPreferences.getInstance().getUser(mContext);

        InputCustomerParams params = (InputCustomerParams) getIntent().getSerializableExtra("params");

        List<CarItem> carModellibList;
        if (params != null) {
            isEdit = true;
            customerInfo = params.customerInfo;
            customerMoreInfo = params.customerMoreInfo;
            buyMoreInfo = params.buyMoreInfo;
            buyColor = params.buyColor;

            // Each saved car is rebuilt as a CarModelView in llCars, because the children of
            // llCars are what getCarModellibList reads back on save.
            carModellibList = params.carModellibList;
            for (int i = 0; i < carModellibList.size(); i++) {
                CarItem carModel = carModellibList.get(i);
                CarModelView modelView = new CarModelView(this);
                modelView.setCarModel(carModel, carModel.showName);
                modelView.setOnDeCarModellListener(this);
                customerBinding.llCars.addView(modelView);
            }
            // In edit mode the level item gets no click listener and is hidden, so the level
            // screen can't be opened and follow stays null.
            customerBinding.itemLevel.setVisibility(View.GONE);
            customerBinding.itemIsFlowUp.setVisibility(View.GONE);
            customerBinding.itemVisitTime.setVisibility(View.GONE);
            customerBinding.itemRemark.setVisibility(View.GONE);

            customerBinding.tvTitleLevel.setVisibility(View.GONE);
            customerBinding.vLine.setVisibility(View.GONE);
        } else {
            isEdit = false;
            customerInfo = new CustomerInfo();
            // Without a logged-in user, setData returns here, before any of the form items below
            // are configured.
            if (user == null)
                return;
            // The new customer defaults to the user's first dealer; showDealerPicker can replace
            // both name and code later.
            customerInfo.dealerName = user.getDealerList().get(0).dealerName;
            customerInfo.dealerCode = user.getDealerList().get(0).dealerCode;

            customerBinding.itemLevel.setItem("客户级别").isMust(true).setOnClickListener(this);
            // Follow-up defaults to index 1 when isFlowUp is null; picking index 1 shows the
            // visit-time item and index 0 hides it.
            customerBinding.itemIsFlowUp.setItem("是否跟进").isMust(true).setSingleChoiceItems(new String[]{"否", "是"}, customerInfo.isFlowUp == null ? 1 : customerInfo.isFlowUp, (textView, checkedId) -> customerBinding.itemVisitTime.setVisibility(checkedId == 1 ? View.VISIBLE : View.GONE));
            customerBinding.itemVisitTime.setItem("回访时间").isMust(false).setOnClickListener(this);
            customerBinding.itemRemark.setRemark("描述说明", "请记录接待和洽谈客户的基本情况(140字以内)", "");

            customerBinding.tvTitleLevel.setVisibility(View.VISIBLE);
            customerBinding.vLine.setVisibility(View.VISIBLE);
        }
        customerBinding.itemRealName.setItem("姓名").isMust(true).setEditHintText("请输入姓名").setEditText(customerInfo.realName);
        // A null sex is passed as -1 rather than as one of the two choice indexes.
        customerBinding.itemSex.setItem("性别").isMust(true).setSingleChoiceItems(new String[]{"男", "女"}, customerInfo.sex == null ? -1 : customerInfo.sex);
        customerBinding.itemMobile.setItem("手机号", false).isMust(true).setEditHintText("请输入手机号", InputType.TYPE_CLASS_NUMBER, new FormItemView.EditTextListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString();
                // The existence lookup runs only in create mode and only while the text is exactly
                // 11 characters long; each edit that leaves 11 characters sends another request,
                // answered in isCustomerExist.
                if (mobile.length() == 11 && !isEdit) {
                    mModel.getCustomerExist(mContext, mobile);
                }
            }
        }).setEditText(customerInfo.mobile);
        // source is stored as a key from config.customer_source and displayed as its value; save
        // maps the displayed value back to the key.
        customerBinding.itemSource.setItem("客户来源").isMust(true).setContent(KeyValueUtils.getValueByKey(config.customer_source, customerInfo.source)).setOnClickListener(this);
        customerBinding.itemDealerCode.setItem("所属门店").isMust(true).setContent(customerInfo.dealerName).setOnClickListener(this);
        customerBinding.itemHasOld.setItem("新车/二手车").isMust(true).setSingleChoiceItems(new String[]{"新车", "二手车"}, customerInfo.hasOld);
        customerBinding.itemBudget.setItem("预算(万元)").isMust(true).setEditHintText("请输入金额", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setEditText(customerInfo.budget);
        // payment is stored 1-based but the choice index is 0-based: a stored 2 selects index 1,
        // null selects index 0, and save adds 1 back.
        customerBinding.itemPayment.setItem("付款方式").isMust(true).setSingleChoiceItems(new String[]{"全款", "按揭"}, customerInfo.payment == null ? 0 : customerInfo.payment - 1);
        customerBinding.itemCarMode.setItem("意向车型").isMust(true).setContentHint("最多可选3款车型").setOnClickListener(this);
        // The colour text comes from params.buyColor in edit mode and is empty in create mode
        // until the colour dialog sets it.
        customerBinding.itemBuyColor.setItem("车身颜色").isMust(true).setContent(params == null ? "" : params.buyColor.bodyColor).setOnClickListener(this);
        customerBinding.itemMileage.setItem("行驶里程(万公里)").isMust(true).setEditHintText("请输入公里", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).setEditText(customerInfo.mileage);
        customerBinding.itemYear.setItem("年限(年)").isMust(true).setEditHintText("请输入年限", InputType.TYPE_CLASS_NUMBER, 2).setEditText(customerInfo.yearNum);
        customerBinding.itemIntentionPaid.setItem("是否已付意向金").isMust(true).setSingleChoiceItems(new String[]{"否", "是"}, customerInfo.intentionPaid == null ? 1 : customerInfo.intentionPaid);
        // A null hasSubCar selects index 0; picking index 1 shows the evaluation item and index 0
        // hides it.
        customerBinding.itemHasSubCar.setItem("是否置换车辆").isMust(true).setSingleChoiceItems(new String[]{"否", "是"}, customerInfo.hasSubCar != null ? customerInfo.hasSubCar : 0, (textView, checkedId) -> customerBinding.itemEvaluation.setVisibility(checkedId == 1 ? View.VISIBLE : View.GONE));
        customerBinding.itemEvaluation.setItem("评估价格(万元)").isMust(true).setEvaluationEditText("手动输入/系统评估", CommonUtils.isNULL(customerInfo.evaluation)).setOnClickListener(this);
        // The label only tells whether either extra-info object is present; the objects themselves
        // are edited in MoreMessageActivity.
        customerBinding.itemOther.setItem(customerMoreInfo == null && buyMoreInfo == null ? "非必填，补充完整可给车商更多参考信息" : "已填写").setOnClickListener(this);
    }

    /**
     * Chosen in the colour dialog or copied from params; save sends it as it is.
     */
    private CarColor buyColor;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_level://客户级别
                startActivityForResult(new Intent(mContext, CustomerLevelActivity.class), LEVEL_CODE);
                break;
            case R.id.item_visitTime://回访时间
                // The current visit-time text, filled in from the level screen's result, serves as
                // the latest date allowed; while it is empty the picker isn't shown and a toast
                // asks for a rating first.
                String time = customerBinding.itemVisitTime.getContent();
                if (!TextUtils.isEmpty(time)) {
                    DatePicker mDatePicker = new DatePicker(this);
                    mDatePicker.setSelect(time);
                    mDatePicker.showTime(false).setOnDatePickListener((year, month, day) -> {
                        String dateTime = year + "-" + month + "-" + day;
                        DateTime pickedDate = new DateTime(dateTime);
                        DateTime zc = new DateTime(time);
                        // Today is taken at the start of the day so that picking today itself
                        // passes the lower bound.
                        DateTime jt = DateTime.now().withTimeAtStartOfDay();

                        // only dates between today and the recommended visit date are accepted
                        if (pickedDate.getMillis() >= jt.getMillis() && pickedDate.getMillis() <= zc.getMillis()) {
                            customerBinding.itemVisitTime.setContent(dateTime);
                        } else {
                            Toast.show("请选择大于今天且小于推荐日期之间的日期！");
                        }
                    }).show();
                } else {
                    Toast.show("请先评级");
                }
                break;
            case R.id.item_source:
                showOptionPicker(customerBinding.itemSource, config.customer_source);
                break;
            case R.id.item_dealerCode:
                showDealerPicker();
                break;
            case R.id.item_carMode:
                // The limit of three counts the views in llCars, so prefilled cars in edit mode
                // count too.
                if (customerBinding.llCars.getChildCount() >= 3) {
                    Toast.show("最多选择3款车型！");
                } else {
                    startActivityForResult(new Intent(mContext, CarBrandActivity.class), BRAND_CODE);
                }
                break;
            case R.id.item_buyColor:
                new ColorDialog(mContext, config, false).setOnSelectColorListener(carColor -> {
                    buyColor = carColor;
                    customerBinding.itemBuyColor.setContent(carColor.bodyColor);
                }).show();
                break;
            case R.id.item_other:
                // The current extra info is passed so the child screen can show what was already
                // entered.
                MoreMessageActivity.startActivity(this, customerMoreInfo, buyMoreInfo, CUSTOMERMOREINFO_CODE);
                break;
            case R.id.item_evaluation:
                startActivityForResult(new Intent(mContext, CustomerEvaluateActivity.class), EVALUATE_CODE);
                break;
            case R.id.tv_exit:
                CustomerDetailsActivity.startActivity(mContext, existTid, true);
                break;
            case R.id.tv_submit:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, leaving the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case BRAND_CODE:
                CarItem carModel = (CarItem) data.getSerializableExtra("params");
                CarModelView modelView = new CarModelView(this);
                // The "result" string becomes the car view's displayed name, as showName does for
                // prefilled cars.
                String result = data.getStringExtra("result");
                modelView.setCarModel(carModel, result);
                modelView.setOnDeCarModellListener(this);
                customerBinding.llCars.addView(modelView);
                break;
            case CUSTOMERMOREINFO_CODE:
                customerMoreInfo = (CustomerMoreInfo) data.getSerializableExtra("customerMoreInfo");
                buyMoreInfo = (BuyMoreInfo) data.getSerializableExtra("buyMoreInfo");
                customerBinding.itemOther.setItem("已填写");
                break;
            case EVALUATE_CODE:
                EvalInfo evaluate = (EvalInfo) data.getSerializableExtra("params");
                // The evaluation field is filled from b2bPrice; save reads it back into
                // customerInfo.evaluation.
                customerBinding.itemEvaluation.setEditText(evaluate.b2bPrice);
                break;
            case LEVEL_CODE:
                follow = (Follow) data.getSerializableExtra("params");
                customerBinding.itemLevel.setContent(follow.levelName);

                // The formatted visit time becomes both the displayed value and the upper bound
                // the date picker checks against.
                if (follow.visitTime != null && !follow.visitTime.isEmpty()) {
                    customerBinding.itemVisitTime.setVisibility(View.VISIBLE);
                    customerBinding.itemVisitTime.setContent(CommonUtils.getNYRTime2(follow.visitTime));
                }
                break;
        }
    }

    @Override
    public void onDelCarModelView(CarModelView carModelView) {
        // Removing the view also removes the car from what save collects and frees a slot under
        // the three-car limit.
        customerBinding.llCars.removeView(carModelView);
    }

    private void showDealerPicker() {
        List<Dealer> dealerList = user.getDealerList();
        String[] items = new String[dealerList.size()];
        for (int i = 0; i < dealerList.size(); i++) {
            items[i] = dealerList.get(i).dealerName;
        }
        // pos indexes the same dealer list that built the names, so the chosen name and code
        // always belong together.
        new OptionPicker(this, items).setOnOptionSelectListener((option, pos) -> {
            Dealer dealer = dealerList.get(pos);
            customerInfo.dealerName = dealer.dealerName;
            customerInfo.dealerCode = dealer.dealerCode;
            customerBinding.itemDealerCode.setContent(dealer.dealerName);
        }).show();
    }


    @Override
    public void isCustomerExist(String tid) {
        existTid = tid;
        customerBinding.tvExit.setVisibility(tid.equals("-1") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setInputCustomerResult(CustomerPush customerResult) {
        // Posts an InputCustom event to subscribers, shows the push screen for the new record,
        // then closes this form.
        EventBus.getDefault().post(new EventbusModels.InputCustom());
        CustomerPushActivity.startActivity(mContext, customerResult);
        finish();
    }



    @Override
    public void setUpdateCustomerResult(HttpResult httpResult) {
        // Only a successful update reports RESULT_OK and closes the screen; the server message is
        // shown in both cases.
        if (httpResult.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
        Toast.show(httpResult.getMsg());
    }

    /**
     * Only the display name is written to the item; save recovers the key via
     * KeyValueUtils.getKeyByValue, so names in the list should be distinct.
     */
    private void showOptionPicker(FormItemView formItemView, List<CommonBean> o) {
        if (o == null || o.size() == 0) {
            Toast.show("无配置项");
            return;
        }
        String[] items = new String[o.size()];
        for (int i = 0; i < o.size(); i++) {
            items[i] = o.get(i).name;
        }
        new OptionPicker(this, items).setOnOptionSelectListener((option, pos) -> {
            formItemView.setContent(option);
        }).show();
    }


    /**
     * Reads every item, hidden ones included, so hidden fields still contribute whatever their
     * views hold.
     */
    public void save() {
        InputCustomerParams inputCustomerParams = new InputCustomerParams();
        customerInfo.realName = customerBinding.itemRealName.getEditText();
        customerInfo.sex = customerBinding.itemSex.getCheck();
        customerInfo.mobile = customerBinding.itemMobile.getEditText();
        customerInfo.source = KeyValueUtils.getKeyByValue(config.customer_source, customerBinding.itemSource.getContent());
        customerInfo.hasOld = customerBinding.itemHasOld.getCheck();
        customerInfo.budget = customerBinding.itemBudget.getEditText();
        customerInfo.payment = customerBinding.itemPayment.getCheck() + 1;
        customerInfo.mileage = customerBinding.itemMileage.getEditText();
        customerInfo.yearNum = customerBinding.itemYear.getEditText();
        customerInfo.hasSubCar = customerBinding.itemHasSubCar.getCheck();
        customerInfo.evaluation = customerBinding.itemEvaluation.getEditText();
        customerInfo.isFlowUp = customerBinding.itemIsFlowUp.getCheck();
        customerInfo.intentionPaid = customerBinding.itemIntentionPaid.getCheck();

        // Visit time and remark are read even in edit mode but are only used when a follow exists.
        String visitTime=customerBinding.itemVisitTime.getContent();
        String remark = customerBinding.itemRemark.getRemark();
        List<Follow> followList = new ArrayList<>();

        // The follow record gets the current user's tid plus the form's visit time and remark, and
        // its level is copied onto customerInfo before the list is built.
        if(follow != null){
            customerInfo.level = follow.level;
            customerInfo.levelName = follow.levelName;
            follow.uid = user.getTid();
            follow.visitTime =visitTime;
            follow.content =remark;
            followList.add(follow);
        }

        List<CarItem> carModellibList = getCarModellibList();
        inputCustomerParams.customerInfo = customerInfo;
        inputCustomerParams.carModellibList = carModellibList;
        inputCustomerParams.followList = followList;
        inputCustomerParams.customerMoreInfo = customerMoreInfo;
        inputCustomerParams.buyMoreInfo = buyMoreInfo;
        inputCustomerParams.buyColor = buyColor;

        // isEdit picks the completeness check and the endpoint; when the check fails, nothing is
        // sent.
        if (!isEdit) {
            if (inputCustomerParams.isNewComplete()) {
                String params = new Gson().toJson(inputCustomerParams);
                MyLog.d("inputCustomerParams::" + params);
                mModel.inputCustomer(this, params);
            }
        } else {
            if (inputCustomerParams.isEditComplete()) {
                String params = new Gson().toJson(inputCustomerParams);
                MyLog.d("updateCustomerupdateCustomer::" + params);
                mModel.updateCustomer(this, params);
            }
        }
    }

    /**
     * The order of the returned cars follows the order of the views in llCars.
     */
    private List<CarItem> getCarModellibList() {
        List<CarItem> carModelList = new ArrayList<>();
        int childCount = customerBinding.llCars.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CarModelView modelView = (CarModelView) customerBinding.llCars.getChildAt(i);
            carModelList.add(modelView.getCarModel());
        }
        return carModelList;
    }

    @Override
    public void onBackPressed() {
        thisFinish();
    }

    private void thisFinish() {
        // The dialog closes the screen only when which is 1; any other answer keeps the form open.
        new NDialog(mContext).setMessage("确定退出编辑").setOnConfirmListener(which -> {
            if (which == 1)
                finish();
        }).create(100).show();
    }

}
