/*
 * Form screen that either creates a purchase intention together with its first follow-up, or edits
 * an existing purchase, depending on whether a CarPurchase arrives in the "details" extra. setData
 * fills the form items from that object and keeps the car, parameters, color and location in
 * fields. Click handlers and onActivityResult update those fields as pickers and the brand and
 * parameter screens return. submit validates the inputs, packs them into an InputFollow,
 * serializes it with Gson and hands the JSON to the model. The model's reply comes back through
 * one of the two result callbacks at the end.
 */
package com.brisara.car.follow.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.car.activity.CarBrandActivity;
import com.brisara.car.car.activity.CarParamsActivity;
import com.brisara.car.car.bean.CarColor;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.databinding.ActivityInputPurchaseBinding;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.follow.bean.InputFollow;
import com.brisara.car.follow.contract.InputPurchaseFollowContract;
import com.brisara.car.follow.model.InputFollowPurchaseModel;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.dialog.ColorDialog;
import com.brisara.car.main.view.picker.AddressPicker;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;

import java.util.List;

public class InputPurchaseActivity extends BaseActivity<InputFollowPurchaseModel> implements View.OnClickListener, InputPurchaseFollowContract.View {
    private ActivityInputPurchaseBinding inputPurchaseBinding;
    /**
     * Selection state kept outside the form views and read by submit; in edit mode it starts from
     * the passed purchase.
     */
    private CarParams carParams;
    private CarItem carItem;
    private CarColor carColor;
    private Config config;
    private CarPurchase mCarPurchase;
    /**
     * Province and city are kept apart because the location item only shows the joined text, while
     * submit sends the two parts separately.
     */
    private String carCity;
    private String carProvince;
    /**
     * Request codes that onActivityResult matches to tell the brand reply from the parameter
     * reply.
     */
    public static final int BRAND_CODE = 100;
    public static final int CONFIG_CODE = 200;
    private String plateNumberCity;

    @Override
    protected int getLayout() {
        return R.layout.activity_input_purchase;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding dataBinding) {
        inputPurchaseBinding = (ActivityInputPurchaseBinding) dataBinding;
        // Read from shared preferences under "config" and may be null, in which case onClick
        // refuses every action.
        config = (Config) SharePrefUtil.getObj(this, "config");
        inputPurchaseBinding.navigation.title("新增采购").left(true).left(true);
        mCarPurchase = (CarPurchase) getIntent().getSerializableExtra("details");
        // A null purchase means new-entry mode: the follow-up section llInput is visible and
        // submit requires a follow time and a price. Otherwise edit mode hides that section, and
        // those fields are never read.
        if (mCarPurchase == null) {
            inputPurchaseBinding.llInput.setVisibility(View.VISIBLE);
            inputPurchaseBinding.tvSubmit.setText("生成采购意向");
        } else {
            inputPurchaseBinding.llInput.setVisibility(View.GONE);
            carParams = mCarPurchase.carParams;
            carItem = mCarPurchase.carModelLib;
            // The color is rebuilt from the purchase's two color fields, since the purchase holds
            // no CarColor object.
            carColor = new CarColor();
            carColor.bodyColorCode = mCarPurchase.bodyColorCode;
            carColor.bodyColor = mCarPurchase.bodyColor;
            carProvince = mCarPurchase.carProvince;
            carCity = mCarPurchase.carCity;
            plateNumberCity = mCarPurchase.plateNumberCity;
            inputPurchaseBinding.tvSubmit.setText("保存");
        }

        inputPurchaseBinding.itemCar.setItem("品牌车系").isMust(true).setContent(carItem == null ? "" : carItem.showName).setOnClickListener(this);
        inputPurchaseBinding.itemParam.setItem("参数配置").isMust(false).setContent(carParams == null ? "" : "查看详情").setContentHint("未填写").setOnClickListener(this);
        inputPurchaseBinding.itemColor.setItem("车身颜色").isMust(false).setContent(carColor == null ? "" : carColor.bodyColor).setOnClickListener(this);
        // Prefilled by string concatenation of the stored double, so 3.5 shows as "3.5"; the input
        // type allows decimals.
        inputPurchaseBinding.itemMileage.setItem("行驶里程(万公里)").isMust(true).setEditText(mCarPurchase == null ? "" : (mCarPurchase.mileages + "")).setEditHintText("请输入公里数", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Edit mode shows the stored registration date formatted by CommonUtils, and new mode
        // starts blank; submit sends whatever text this item holds.
        inputPurchaseBinding.itemDate.setItem("初始次登记日期").isMust(false).setContent(mCarPurchase == null ? "" : CommonUtils.getNYRTime2(mCarPurchase.firstRegDate)).setOnClickListener(this);
        // Edit mode shows only the city, whereas picking a place later shows "province-city".
        inputPurchaseBinding.itemCity.setItem("车辆所在地").isMust(true).setContent(carCity == null ? "" : carCity).setOnClickListener(this);
        inputPurchaseBinding.itemCarPlateCity.setItem("车牌归属地").isMust(false).setContent(plateNumberCity).setOnClickListener(this);
        inputPurchaseBinding.itemContacts.setItem("联系人").isMust(false).setEditText(mCarPurchase == null ? "" : mCarPurchase.contacts).setEditHintText("请输入联系人");
        inputPurchaseBinding.itemContactsMobile.setItem("联系人手机号").isMust(false).setEditText(mCarPurchase == null ? "" : mCarPurchase.contactsMobile).setEditHintText("请输入联系人手机号", InputType.TYPE_CLASS_NUMBER);
        inputPurchaseBinding.itemTime.setItem("跟进时间").isMust(true).setOnClickListener(this);
        inputPurchaseBinding.itemWillPrice.setItem("意向价格(万元)").isMust(true).setEditHintText("请输入意向价格", InputType.TYPE_CLASS_NUMBER);
        inputPurchaseBinding.itemRemark.setRemark("评语备注", "请输入评语备注", "");
    }

    @Override
    public void onClick(View v) {
        // Every click, submit included, stops here with a toast when no config was stored, because
        // the color and address pickers need config data.
        if (config == null) {
            Toast.show(getString(R.string.no_config));
            return;
        }
        switch (v.getId()) {
            case R.id.item_car:
                // The chosen car comes back in onActivityResult under BRAND_CODE.
                startActivityForResult(new Intent(mContext, CarBrandActivity.class), BRAND_CODE);
                break;
            case R.id.item_param:
                // Passes the current carParams, which is null when none are set, along with
                // CONFIG_CODE so that the reply reaches onActivityResult.
                CarParamsActivity.startActivity(this, carParams, CONFIG_CODE, true);
                break;
            case R.id.item_color:
                new ColorDialog(mContext, config, false).setOnSelectColorListener(new ColorDialog.OnSelectColorListener() {
                    @Override
                    public void onSelectColor(CarColor color) {
                        carColor = color;
                        inputPurchaseBinding.itemColor.setContent(carColor.bodyColor);
                        carColor = carColor;
                    }
                }).show();
                break;
            case R.id.item_car_plate_city:
                // Only the city name is kept for the plate; the province and both codes are
                // ignored.
                new AddressPicker(this, config.che300Area).setOnSelectListener(new AddressPicker.OnSelectListener() {
                    @Override
                    public void onSelect(String prov, String provCode, String city, String cityCode) {
                        plateNumberCity = city;
                        inputPurchaseBinding.itemCarPlateCity.setContent(city);
                    }
                }).show();
                break;
            case R.id.item_city:
                // Stores the province and city separately for submit and shows them joined, so
                // prov "P" and city "C" display as "P-C".
                new AddressPicker(this, config.che300Area).setOnSelectListener(new AddressPicker.OnSelectListener() {
                    @Override
                    public void onSelect(String prov, String provCode, String city, String cityCode) {
                        carProvince = prov;
                        carCity = city;
                        inputPurchaseBinding.itemCity.setContent(prov + "-" + city);
                    }
                }).show();
                break;
            case R.id.item_date:
                // The date is not kept in a field; submit reads it back from the item text as
                // year-month-day.
                new DatePicker(this).setOnDatePickListener(new DatePicker.OnDatePickListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        inputPurchaseBinding.itemDate.setContent(year + "-" + month + "-" + day);
                    }
                }).show();
                break;
            case R.id.item_time:
                // The follow time is read in submit only in new-entry mode.
                new DatePicker(this).setOnDatePickListener(new DatePicker.OnDatePickListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        inputPurchaseBinding.itemTime.setContent(year + "-" + month + "-" + day);
                    }
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void showOptionPicker(final FormItemView formItemView, List<CommonBean> list) {
        if (list == null || list.size() == 0) {
            Toast.show("无配置项");
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).name;
        }
        new OptionPicker(this, items).setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onSelect(String option, int position) {
                formItemView.setContent(option);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or missing data leave the previous selection untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case BRAND_CODE:
                    carItem = (CarItem) data.getSerializableExtra("params");
                    inputPurchaseBinding.itemCar.setContent(carItem.showName);
                    break;
                case CONFIG_CODE:
                    // The parameter screen returns both a display string and the CarParams object,
                    // and the string replaces the item's text.
                    String result = data.getStringExtra("result");
                    carParams = (CarParams) data.getSerializableExtra("params");
                    inputPurchaseBinding.itemParam.setContent(result);
                    break;
            }
        }
    }

    /**
     * Checks run in order: car, mileage, location, then, for new entries only, follow time and
     * price. The first failure shows a toast and returns without calling the model. A fresh
     * CarPurchase is built even in edit mode.
     */
    public void submit() {
        CarPurchase carPurchase = new CarPurchase();
        // Fetched before validation; its tid becomes the userId of both the purchase and the
        // follow-up.
        User user = UserPreferences.getInstance().getUser(InputPurchaseActivity.this);
        carPurchase.userId = user.getTid();
        if (carItem == null) {
            Toast.show("请选择车型！");
            return;
        }

        // A missing color is sent as empty strings rather than null.
        carPurchase.bodyColor = carColor == null ? "" : carColor.bodyColor;
        carPurchase.bodyColorCode = carColor != null ? carColor.bodyColorCode : "";


        String mileage = inputPurchaseBinding.itemMileage.getEditText();
        if (mileage.isEmpty()) {
            Toast.show("请输入公里数！");
            return;
        } else if (Double.parseDouble(mileage) > 100 * 10000) {
            Toast.show("里程数最大值必须小于100万公里");
            return;
        }
        carPurchase.mileages = Double.parseDouble(mileage);

        String date = inputPurchaseBinding.itemDate.getContent();
        carPurchase.firstRegDate = date;

        String city = inputPurchaseBinding.itemCity.getContent();
        // This checks the displayed text rather than carCity; in edit mode the text is prefilled,
        // so it passes without a new pick.
        if (city.isEmpty()) {
            Toast.show("请选择车辆所在地！");
            return;
        }
        carPurchase.carCity = carCity;
        carPurchase.carProvince = carProvince;
        // This stays null when no plate city was picked and the original purchase had none.
        carPurchase.plateNumberCity = plateNumberCity;

        String contacts = inputPurchaseBinding.itemContacts.getEditText();
        carPurchase.contacts = contacts;

        String contactsMobile = inputPurchaseBinding.itemContactsMobile.getEditText();
        carPurchase.contactsMobile = contactsMobile;
        // In the edit branch, follow time, price and remark are not read, and the JSON carries no
        // followupPurchase.
        if (mCarPurchase != null) {
            // Copies the existing record's identifiers into the new object so the update refers to
            // it.
            carPurchase.tid = mCarPurchase.tid;
            carPurchase.carModellibId = mCarPurchase.carModellibId;
            InputFollow inputFollow = new InputFollow();
            inputFollow.carModelLib = carItem;
            inputFollow.carParams = carParams;
            inputFollow.carPurchase = carPurchase;
            Gson gson = new Gson();
            String s = gson.toJson(inputFollow);
            MyLog.d("修改json:::" + s);
            mModel.updateCarPurchase(mContext, s);
        } else {
            Follow followPurchase = new Follow();
            String time = inputPurchaseBinding.itemTime.getContent();
            if (time.isEmpty()) {
                Toast.show("请选择跟进时间！");
                return;
            }
            followPurchase.visitTime = time;
            followPurchase.userId = user.getTid();

            String money = inputPurchaseBinding.itemWillPrice.getEditText();
            if (money.isEmpty()) {
                Toast.show("请输入意向价格！");
                return;
            } else if (Double.parseDouble(money) > 10 * 1000) {
                Toast.show("意向价格必须小于亿元！");
                return;
            }
            followPurchase.willPrice = Double.parseDouble(money);

            String remarks = inputPurchaseBinding.itemRemark.getRemark();
            followPurchase.remarks = remarks;
            // The new-entry JSON carries the car model, parameters, follow-up and purchase
            // together in one object.
            InputFollow inputFollow = new InputFollow();
            inputFollow.carModelLib = carItem;
            inputFollow.carParams = carParams;
            inputFollow.followupPurchase = followPurchase;
            inputFollow.carPurchase = carPurchase;
            Gson gson = new Gson();
            String json = gson.toJson(inputFollow);
            MyLog.d("新增json:::" + json);
            mModel.inputFollowIntent(mContext, json);
        }
    }


    @Override
    public void setInputFollowResult(HttpResult httpResult) {
        // On success the screen returns RESULT_OK and closes. The server message is shown either
        // way, so a failure keeps the form open with that message.
        if (httpResult.isSuccess()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        Toast.show(httpResult.getMsg());
    }

    @Override
    public void setUpDataFollowResult(HttpResult httpResult) {
        // The update reply is handled the same way: success closes with RESULT_OK, and the message
        // is always shown.
        if (httpResult.isSuccess()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        Toast.show(httpResult.getMsg());
    }
}
