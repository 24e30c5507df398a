/*
 * Edits three groups of car details as a form: procedures, owner and other car info. The results
 * go back to the caller through setResult. startActivity passes the current objects as
 * serializable extras, and setData prefills each FormItemView from them. A null object or a null
 * field gives empty text or -1 (nothing chosen). The purchase-tax and car-nature options come from
 * the Config stored under "config". getStringItems turns those options into names, and
 * getIndexItems matches a saved code to its index. save reads the form into new objects and maps
 * chosen indices back to Config codes. Leaving through back or the navigation arrow asks for
 * confirmation first.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarOtherInfo;
import com.brisara.car.car.bean.CarOwner;
import com.brisara.car.car.bean.CarProcedures;
import com.brisara.car.databinding.ActivityOtherMessageBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.FormItemView;
import com.necer.ndialog.NDialog;
import com.necer.picker.DatePicker;

import java.util.List;

/**
 * 车源填写的其他信息界面
 */
public class OtherMessageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOtherMessageBinding otherMessageBinding;
    /**
     * Loaded in setData and used again in save to turn indices back into codes, so save depends on
     * setData having run first.
     */
    private Config config;
    @Override
    protected int getLayout() {
        return R.layout.activity_other_message;
    }
    /**
     * Any of the three objects may be null, which leaves the matching fields blank. The caller
     * gets the edited objects back in onActivityResult under requestCode.
     */
    public static void startActivity(Activity activity, CarProcedures carProcedures, CarOwner carOwner, CarOtherInfo carOther, int requestCode) {
        Intent intent = new Intent(activity, OtherMessageActivity.class);
        intent.putExtra("carProcedures", carProcedures);
        intent.putExtra("carOwner", carOwner);
        intent.putExtra("carOther", carOther);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        otherMessageBinding=(ActivityOtherMessageBinding)viewDataBinding;
        otherMessageBinding.navigation.title("其他信息").left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisFinish();
            }
        });
        // config.purchase_tax and config.car_nature are used below without a null check, so the
        // stored Config must hold both lists.
        config = (Config) SharePrefUtil.getObj(this,"config");
        //手续信息
        CarProcedures carProcedures = (CarProcedures)getIntent().getSerializableExtra("carProcedures");
        //车主信息
        CarOwner carOwner = (CarOwner)getIntent().getSerializableExtra("carOwner");
        //车辆信息
        CarOtherInfo carOther = (CarOtherInfo)getIntent().getSerializableExtra("carOther");

        // Preselects the index of the saved purchaseTax code within config.purchase_tax. It is -1
        // when there are no procedures or the code is empty or unmatched.
        otherMessageBinding.itemCarTax.setItem("购置税").setSingleChoiceItems(getStringItems(config.purchase_tax), getIndexItems(config.purchase_tax, carProcedures == null ? "" : carProcedures.purchaseTax));
        // In the yes/no items the stored Integer is the index itself: 0 means 无 and 1 means 有. A
        // null value shows no choice (-1).
        otherMessageBinding.itemCarLicense.setItem("行驶证").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null || carProcedures.hasDrive == null ? -1 : carProcedures.hasDrive);
        otherMessageBinding.itemCarRegistration.setItem("登记证").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null || carProcedures.hasRegist == null ? -1 : carProcedures.hasRegist);
        // The five expiry dates below show formatted text and open a date picker on click through
        // onClick.
        otherMessageBinding.itemTollCharge.setItem("路桥费到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.lqFreeEdate)).setOnClickListener(this);
        otherMessageBinding.itemVehicleTax.setItem("车船税到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.cqFreeEdate)).setOnClickListener(this);
        otherMessageBinding.itemAnnualSurvey.setItem("年检到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.njEdate)).setOnClickListener(this);
        otherMessageBinding.itemTrafficInsurance.setItem("交强险到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.jqxEdate)).setOnClickListener(this);
        otherMessageBinding.itemBusinessInsurance.setItem("商业险到期").setContent(carProcedures == null ? "" : CommonUtils.getNYRTime2(carProcedures.xyxEdate)).setOnClickListener(this);
        otherMessageBinding.itemCarInvoice.setItem("新车发票").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null||carProcedures.hasXcfp==null ? -1 : carProcedures.hasXcfp);
        otherMessageBinding.itemCarGuarantee.setItem("新车质保").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null || carProcedures.hasXczb==null? -1 : carProcedures.hasXczb);
        otherMessageBinding.itemCarKey.setItem("钥匙(把)").setEditHintText("请输入钥匙把数", 2, 1).setEditText(carProcedures == null ? "" : carProcedures.keyNum);
        otherMessageBinding.itemCarTransferBill.setItem("过户票").setSingleChoiceItems(new String[]{"无", "有"}, carProcedures == null || carProcedures.hasGhfp==null ? -1 : carProcedures.hasGhfp);


        otherMessageBinding.itemOwnerName.setItem("姓名").setEditHintText("请输入名字").setEditText(carOwner == null ? "" : carOwner.realName);
        otherMessageBinding.itemOwnerMobile.setItem("联系电话").setEditHintText("请输入联系电话", 2).setEditText(carOwner == null ? "" : carOwner.mobile);
        otherMessageBinding.itemExpectedPrice.setItem("预期售价(元)").setEditHintText("请输入预期售价", 2).setEditText(carOwner == null ? "" : carOwner.expectedPrice);
        // Index 0 means 否 and 1 means 是, and the value is saved back unchanged as hasMedium.
        otherMessageBinding.itemIntermediary.setItem("是否中介").setSingleChoiceItems(new String[]{"否", "是"}, carOwner == null ||carOwner.hasMedium==null? -1 : carOwner.hasMedium);

        otherMessageBinding.itemCarNumber.setItem("车牌号").setEditText(carOther == null ? "" : carOther.plateNumber).setEditHintText("请输入车牌号");
        otherMessageBinding.itemCarDate.setItem("出厂日期").setContent(carOther == null ? "" : CommonUtils.getNYRTime2(carOther.outFactoryDate)).setOnClickListener(this);
        otherMessageBinding.itemCarNature.setItem("车辆性质").setSingleChoiceItems(getStringItems(config.car_nature), getIndexItems(config.car_nature, carOther == null ? "" : carOther.carNature));
        // Index 0 means 非运营 and 1 means 运营; the index is stored as useNature.
        otherMessageBinding.itemCarUseNature.setItem("使用性质").setSingleChoiceItems(new String[]{"非运营", "运营"}, carOther == null ||carOther.useNature==null? -1 : carOther.useNature);
    }
    @Override
    public void onClick(View v) {
        // Handles clicks from the six date items registered in setData. Each click opens a picker
        // that writes into the item that was tapped.
        switch (v.getId()) {
            case R.id.item_annual_survey:
                showDatePicker(otherMessageBinding.itemAnnualSurvey);
                break;
            case R.id.item_business_insurance:
                showDatePicker(otherMessageBinding.itemBusinessInsurance);
                break;
            case R.id.item_car_date:
                showDatePicker(otherMessageBinding.itemCarDate);
                break;
            case R.id.item_toll_charge:
                showDatePicker(otherMessageBinding.itemTollCharge);
                break;
            case R.id.item_traffic_insurance:
                showDatePicker(otherMessageBinding.itemTrafficInsurance);
                break;
            case R.id.item_vehicle_tax:
                showDatePicker(otherMessageBinding.itemVehicleTax);
                break;
        }
    }

    /**
     * Keeps the list order, so choice i in the dialog is types.get(i); save relies on this when it
     * maps a checked index back to a code.
     */
    private String[] getStringItems(List<CommonBean> types) {
        String[] items = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            items[i] = types.get(i).name;
        }
        return items;
    }

    /**
     * Returns the first index whose code equals code, or -1 when code is null, empty or not found.
     * With codes ["01","02"] and code "02", the loop stops at i = 1 and returns 1.
     */
    public int getIndexItems(List<CommonBean> types, String code) {
        if (code == null || code.isEmpty())
            return -1;
        int checkIndex = -1;
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).code.equals(code)) {
                checkIndex = i;
                break;
            }
        }
        return checkIndex;
    }

    /*
  * 选择时间*/
    private void showDatePicker(final FormItemView formItemView) {

        DatePicker datePicker = new DatePicker(this);
        datePicker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                // Stores the date as year-month-day joined by "-". save later reads this same text
                // back as the date field.
                formItemView.setContent(year + "-" + month + "-" + day);
            }
        }).show();
    }

    /**
     * Wired to tv_save by OtherMessageActivity_ViewBinding.
     */
    public void save(View view) {

        CarProcedures carProcedures = new CarProcedures();
        Integer carTax = otherMessageBinding.itemCarTax.getCheck();
        // getCheck gives null when nothing is chosen, which is saved as ""; otherwise the index
        // picks the Config entry whose code is stored.
        carProcedures.purchaseTax = carTax == null ? "" : config.purchase_tax.get(carTax).code;
        carProcedures.hasDrive = otherMessageBinding.itemCarLicense.getCheck();
        carProcedures.hasRegist = otherMessageBinding.itemCarRegistration.getCheck();
        carProcedures.lqFreeEdate = otherMessageBinding.itemTollCharge.getContent();
        carProcedures.cqFreeEdate = otherMessageBinding.itemVehicleTax.getContent();
        carProcedures.njEdate = otherMessageBinding.itemAnnualSurvey.getContent();
        carProcedures.jqxEdate = otherMessageBinding.itemTrafficInsurance.getContent();
        carProcedures.xyxEdate = otherMessageBinding.itemBusinessInsurance.getContent();
        carProcedures.hasXcfp = otherMessageBinding.itemCarInvoice.getCheck();
        carProcedures.hasXczb = otherMessageBinding.itemCarGuarantee.getCheck();
        carProcedures.keyNum = otherMessageBinding.itemCarKey.getEditText();
        carProcedures.hasGhfp = otherMessageBinding.itemCarTransferBill.getCheck();

        CarOwner carOwner = new CarOwner();
        carOwner.realName = otherMessageBinding.itemOwnerName.getEditText();
        carOwner.mobile = otherMessageBinding.itemOwnerMobile.getEditText();
        String price=otherMessageBinding.itemExpectedPrice.getEditText();
        // An empty price is kept as-is. Otherwise it must be below 100,000,000: "99999999" passes,
        // while "100000000" shows a toast and returns. In that case no result is set and the form
        // stays open.
        if(price.isEmpty())
            carOwner.expectedPrice = price;
        else if(Double.parseDouble(price)<100000000) {
            carOwner.expectedPrice = price;
        }else{
            Toast.show("价格必须小于1亿元");
            return;
        }
        carOwner.hasMedium = otherMessageBinding.itemIntermediary.getCheck();

        CarOtherInfo carOther = new CarOtherInfo();
        carOther.plateNumber = otherMessageBinding.itemCarNumber.getEditText();
        carOther.outFactoryDate = otherMessageBinding.itemCarDate.getContent();
        Integer carNature = otherMessageBinding.itemCarNature.getCheck();
        // Same index-to-code mapping as purchaseTax, here using config.car_nature.
        carOther.carNature = carNature == null ? "" : config.car_nature.get(carNature).code;
        carOther.useNature = otherMessageBinding.itemCarUseNature.getCheck();

        Intent intent = new Intent();
        // The result extras use the same keys that startActivity writes, so the caller reads
        // edited data under the names it sent.
        intent.putExtra("carProcedures", carProcedures);
        intent.putExtra("carOwner", carOwner);
        intent.putExtra("carOther", carOther);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        thisFinish();
    }

    /**
     * Finishes only when the dialog reports which == 1; any other choice leaves the form open.
     */
    private void thisFinish() {
        new NDialog(mContext).setMessage("确定退出编辑").setOnConfirmListener(new NDialog.OnConfirmListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    finish();
                }
            }
        }).create(100).show();
    }
}
