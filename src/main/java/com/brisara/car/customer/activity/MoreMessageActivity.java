/*
 * Edits a customer's optional detail and purchase information in one form and hands the edited
 * copies back to the caller. startActivity passes a CustomerMoreInfo and a BuyMoreInfo as
 * serialized extras. setData reads them, seeds the address fields and calls initForm to fill every
 * row. Row clicks reach onClick, which opens a date, option or address picker; the picker writes
 * back into the row and, for addresses, into the province/city/district fields. submit rebuilds
 * both objects from the rows and those fields and returns them with RESULT_OK, while the back key
 * and the title's left button go through a confirm dialog that leaves without a result.
 */
package com.brisara.car.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.customer.bean.BuyMoreInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.databinding.ActivityMoreMessageBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.AreaBean;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.ReadAssetsUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.KindSelector;
import com.brisara.car.main.view.picker.AddressPicker2;
import com.necer.ndialog.NDialog;
import com.necer.picker.DatePicker;
import com.necer.picker.OptionPicker;

import java.util.List;

/**
 * Holds the form state between setData and submit. The picker rows use this class as their click
 * listener, and the submit button's listener in MoreMessageActivity_ViewBinding also calls
 * onClick.
 */
public class MoreMessageActivity extends BaseActivity implements View.OnClickListener {

    ActivityMoreMessageBinding moreMessageBinding;
    /**
     * Option lists read from shared preferences in setData. initForm turns stored keys into
     * display names with these lists, and submit turns the shown names back into keys with the
     * same lists, so both must see the same config.
     */
    Config config;

    /**
     * One picker is shared by the three address rows. onClick replaces its listener before each
     * show, so a pick lands in the row that was clicked last.
     */
    AddressPicker2 addressPicker2;//地址选择器

    /**
     * Either info object may be null, which leaves the matching rows empty. The extra keys must
     * match the ones read in setData and written in submit, because the caller's onActivityResult
     * receives the edited copies under the same names.
     */
    public static void startActivity(Activity activity, CustomerMoreInfo customerMoreInfo, BuyMoreInfo buyMoreInfo, int requestCode) {
        Intent intent = new Intent(activity, MoreMessageActivity.class);
        intent.putExtra("customerMoreInfo", customerMoreInfo);
        intent.putExtra("buyMoreInfo", buyMoreInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more_message;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding mBinding) {
        // Pans the window instead of resizing it when the keyboard opens, so the focused row of
        // this long form stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        moreMessageBinding = (ActivityMoreMessageBinding) mBinding;
        initTitle();

        // Must be loaded before initForm, which reads its option lists directly.
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        // The area tree comes from a JSON asset parsed with Gson and supplies the address picker
        // with the data behind its province, city and district choices.
        String json = ReadAssetsUtils.getAreaJson(mContext);
        AreaBean areaBean = new Gson().fromJson(json, AreaBean.class);
        MyLog.d("areaBean：：" + areaBean.toString());
        addressPicker2 = new AddressPicker2(this, areaBean.data);

        customerMoreInfo = (CustomerMoreInfo) this.getIntent().getSerializableExtra("customerMoreInfo");
        buyMoreInfo = (BuyMoreInfo) this.getIntent().getSerializableExtra("buyMoreInfo");

        // Address parts are copied into fields because the rows only show them joined with dashes.
        // submit reads these fields rather than the row text, so an address row the user never
        // touches returns its original parts.
        if (customerMoreInfo != null) {
            homeProvince = customerMoreInfo.homeProvince;
            homeCity = customerMoreInfo.homeCity;
            homeDistrict = customerMoreInfo.homeDistrict;
            nowProvince = customerMoreInfo.nowProvince;
            nowCity = customerMoreInfo.nowCity;
            nowDistrict = customerMoreInfo.nowDistrict;
        }
        if (buyMoreInfo != null) {
            useCarProvince = buyMoreInfo.useCarProvince;
            useCarDistrict = buyMoreInfo.useCarDistrict;
            useCarCity = buyMoreInfo.useCarCity;
        }

        // Must run after the fields above are set, because the address rows are built from them.
        initForm();

    }


    /**
     * The left button goes through the same exit confirmation as the back key.
     */
    private void initTitle() {
        moreMessageBinding.navigation
                .title("更多信息")
                .left(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        thisFinish();
                    }
                });
    }

    /**
     * Fills each row from the incoming objects and uses empty text when an object is null. Text
     * rows, picker rows and multi-column code selectors are each filled differently here and read
     * back differently in submit.
     */
    private void initForm() {

        // Birthday is shown as content, not in an edit box, so its value only changes through the
        // date picker in onClick.
        moreMessageBinding.itemBirthday.setItem("出生日期")
                .setContent(customerMoreInfo == null ? "" : customerMoreInfo.birth)
                .setOnClickListener(this);

        moreMessageBinding.itemAppearance.setItem("相貌")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.appearance)
                .setEditHintText("请输入形貌概况");
        moreMessageBinding.itemStature.setItem("身材")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.stature)
                .setEditHintText("请输入身材信息");
        moreMessageBinding.itemClothing.setItem("衣饰")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.clothing)
                .setEditHintText("请输入衣饰情况");
        moreMessageBinding.itemFeatures.setItem("特征")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.features)
                .setEditHintText("请输入特征信息");
        moreMessageBinding.itemTelphone.setItem("其他电话")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.telphone)
                .setEditHintText("请输入其他电话号码", InputType.TYPE_CLASS_NUMBER);
        moreMessageBinding.itemQq.setItem("QQ")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.qq)
                .setEditHintText("请输入QQ号码", InputType.TYPE_CLASS_NUMBER, 20);
        moreMessageBinding.itemWeixin.setItem("微信")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.weixin)
                .setEditHintText("请输入微信号");
        moreMessageBinding.itemEmail.setItem("电子邮箱")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.email)
                .setEditHintText("请输入电子邮箱");
        moreMessageBinding.itemKeep.setItem("联络偏好")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.preference)
                .setEditHintText("请输入联络偏好");

        moreMessageBinding.smallItemLiaisonPrefer.setItem(false, "偏好");
        // Selectors take an option list and a column count and are preset by code; submit reads
        // the selected code back with getCode.
        moreMessageBinding.liaisonPreferSelector.setKindItems(config.liaison_prefer, 2)//2列
                .setCode(customerMoreInfo == null ? "" : customerMoreInfo.liaisonPrefer);

        moreMessageBinding.itemHobby.setItem("兴趣爱好")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.hobby)
                .setEditHintText("请输入兴趣爱好");

        // Shown as province-city-district, so the parts A, B and C display as "A-B-C". The row is
        // empty when there is no incoming object or no stored province.
        moreMessageBinding.itemHomeProvince.setItem("户籍省市")
                .setContent(customerMoreInfo == null || homeProvince == null ? "" : homeProvince + "-" + homeCity + "-" + homeDistrict)
                .setOnClickListener(this);

        moreMessageBinding.itemNowProvince.setItem("现居住省市")
                .setContent(customerMoreInfo == null || nowProvince == null ? "" : nowProvince + "-" + nowCity + "-" + nowDistrict)
                .setOnClickListener(this);

        moreMessageBinding.itemNowAddress.setItem("现居住详细地址")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.nowAddress)
                .setEditHintText("例：示例区示例镇示例路100号示例小区1号101室");

        // The stored key is shown as its name from config.marriage_status, and submit maps the
        // shown name back with getKeyByValue against the same list.
        moreMessageBinding.itemMaritalStatus.setItem("婚姻")
                .setContent(customerMoreInfo == null ? "" : KeyValueUtils.getValueByKey(config.marriage_status, customerMoreInfo.maritalStatus))
                .setOnClickListener(this);

        moreMessageBinding.itemChildrenNum.setItem("子女")
                .setEditHintText("请输入子女数量年龄性别等特征")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.childrenNum);

        moreMessageBinding.itemHouseStatus.setItem("房产情况")
                .setEditHintText("请输入房产情况")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.houseStatus);

        moreMessageBinding.itemAccompanying.setItem("随行")
                .setContent(customerMoreInfo == null ? "" : KeyValueUtils.getValueByKey(config.accompanying, customerMoreInfo.accompanying))
                .setOnClickListener(this);

        moreMessageBinding.itemWork.setItem("工作")
                .setEditHintText("请输入工作")
                .setEditText(customerMoreInfo == null ? "" : customerMoreInfo.occupation);

        moreMessageBinding.smallItemPurpose.setItem(false, "用途");
        moreMessageBinding.purposeSelector.setKindItems(config.purpose, 2)//2列
                .setCode(buyMoreInfo == null ? "" : buyMoreInfo.purpose);

        // A plain EditText rather than a form row, so submit reads it with getText.
        moreMessageBinding.etPurposeMark.setText(buyMoreInfo == null ? "" : buyMoreInfo.purpose_remark);

        // Built from buyMoreInfo directly; at this point those parts equal the useCar fields
        // copied in setData.
        moreMessageBinding.itemUseCarCity.setItem("用车城市")
                .setContent(buyMoreInfo == null || useCarCity == null ? "" : buyMoreInfo.useCarProvince + "-" + buyMoreInfo.useCarCity + "-" + buyMoreInfo.useCarDistrict)
                .setOnClickListener(this);


        moreMessageBinding.smallUseName.setItem(false, "使用人");
        moreMessageBinding.useNameSelector.setKindItems(config.use_name, 4)//4列
                .setCode(buyMoreInfo == null ? "" : buyMoreInfo.userName);

        moreMessageBinding.smallInvestor.setItem(false, "出资人");
        moreMessageBinding.investorSelector.setKindItems(config.investor, 4)//4列
                .setCode(buyMoreInfo == null ? "" : buyMoreInfo.investor);

        moreMessageBinding.smallDecision.setItem(false, "决策人");
        moreMessageBinding.decisionSelector.setKindItems(config.decision, 4)//4列
                .setCode(buyMoreInfo == null ? "" : buyMoreInfo.decision);

        moreMessageBinding.itemOther.setItem("其他")
                .setEditHintText("请输入")
                .setEditText(buyMoreInfo == null ? "" : buyMoreInfo.otherInfo);


    }

    //详细
    CustomerMoreInfo customerMoreInfo;
    //购车
    BuyMoreInfo buyMoreInfo;
    /**
     * Current address parts. setData seeds them, the address picker callbacks replace them, and
     * submit copies them into the new objects.
     */
    String homeProvince;
    String homeCity;
    String homeDistrict;
    String nowProvince;
    String nowCity;
    String nowDistrict;
    String useCarProvince;
    String useCarCity;
    String useCarDistrict;


    @Override
    public void onClick(View view) {
        // The picker rows are wired with setOnClickListener(this) in initForm, and tv_submit is
        // wired by the view binding class.
        switch (view.getId()) {
            case R.id.item_birthday://出生日期
                // A new date picker opens each time. The picked date becomes the row text as
                // year-month-day, and submit returns it unchanged as birth.
                new DatePicker(this).setOnDatePickListener(new DatePicker.OnDatePickListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        moreMessageBinding.itemBirthday.setContent(year + "-" + month + "-" + day);
                    }
                }).show();
                break;
            case R.id.item_maritalStatus://婚姻
                showOptionPicker(moreMessageBinding.itemMaritalStatus, config.marriage_status);
                break;
            case R.id.item_accompanying://随行
                showOptionPicker(moreMessageBinding.itemAccompanying, config.accompanying);
                break;
            case R.id.item_nowProvince://选择省市
                // The listener must be set before show; otherwise the single shared picker reports
                // into the row clicked before.
                addressPicker2.setOnSelectListener(new AddressPicker2.OnSelectListener() {
                    @Override
                    public void onSelect(String province, String city, String district) {
                        nowProvince = province;
                        nowCity = city;
                        nowDistrict = district;
                        moreMessageBinding.itemNowProvince.setContent(province + "-" + city + "-" + district);
                    }
                }).show();
                break;
            case R.id.item_homeProvince://选择省市
                addressPicker2.setOnSelectListener(new AddressPicker2.OnSelectListener() {
                    @Override
                    public void onSelect(String province, String city, String district) {
                        homeProvince = province;
                        homeCity = city;
                        homeDistrict = district;
                        moreMessageBinding.itemHomeProvince.setContent(province + "-" + city + "-" + district);
                    }
                }).show();
                break;
            case R.id.item_useCarCity:
                addressPicker2.setOnSelectListener(new AddressPicker2.OnSelectListener() {
                    @Override
                    public void onSelect(String province, String city, String district) {
                        useCarProvince = province;
                        useCarCity = city;
                        useCarDistrict = district;
                        moreMessageBinding.itemUseCarCity.setContent(province + "-" + city + "-" + district);
                    }
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Lists the names of the given options. A null or empty list shows a toast and opens nothing.
     * Only the chosen name is kept, as the row's content, and submit maps it back to a key.
     */
    private void showOptionPicker(final FormItemView formItemView, List<CommonBean> configBeans) {

        if (configBeans == null || configBeans.size() == 0) {
            Toast.show("无配置项");
        } else {
            String[] items = new String[configBeans.size()];
            for (int i = 0; i < configBeans.size(); i++) {
                items[i] = configBeans.get(i).name;
            }
            new OptionPicker(MoreMessageActivity.this, items).setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onSelect(String str, int position) {
                    formItemView.setContent(str);
                }
            }).show();
        }
    }

    /**
     * Builds fresh objects instead of editing the ones passed in, taking text from the rows and
     * address parts from the fields.
     */
    private void submit() {

        CustomerMoreInfo customerMoreInfo = new CustomerMoreInfo();
        customerMoreInfo.birth = moreMessageBinding.itemBirthday.getContent();
        customerMoreInfo.appearance = moreMessageBinding.itemAppearance.getEditText();
        customerMoreInfo.stature = moreMessageBinding.itemStature.getEditText();
        customerMoreInfo.clothing = moreMessageBinding.itemClothing.getEditText();
        customerMoreInfo.features = moreMessageBinding.itemFeatures.getEditText();
        customerMoreInfo.telphone = moreMessageBinding.itemTelphone.getEditText();
        customerMoreInfo.weixin = moreMessageBinding.itemWeixin.getEditText();
        customerMoreInfo.qq = moreMessageBinding.itemQq.getEditText();
        customerMoreInfo.email = moreMessageBinding.itemEmail.getEditText();
        customerMoreInfo.preference = moreMessageBinding.itemKeep.getEditText();
        customerMoreInfo.liaisonPrefer = moreMessageBinding.liaisonPreferSelector.getCode();
        customerMoreInfo.hobby = moreMessageBinding.itemHobby.getEditText();
        customerMoreInfo.homeProvince = homeProvince;
        customerMoreInfo.homeCity = homeCity;
        customerMoreInfo.homeDistrict = homeDistrict;
        customerMoreInfo.nowProvince = nowProvince;
        customerMoreInfo.nowCity = nowCity;
        customerMoreInfo.nowDistrict = nowDistrict;
        customerMoreInfo.nowAddress = moreMessageBinding.itemNowAddress.getEditText();
        // Turns the row's shown name back into its key in config.marriage_status. A name chosen in
        // showOptionPicker comes from that same list.
        customerMoreInfo.maritalStatus = KeyValueUtils.getKeyByValue(config.marriage_status, moreMessageBinding.itemMaritalStatus.getContent());
        customerMoreInfo.childrenNum = moreMessageBinding.itemChildrenNum.getEditText();
        customerMoreInfo.houseStatus = moreMessageBinding.itemHouseStatus.getEditText();
        customerMoreInfo.accompanying = KeyValueUtils.getKeyByValue(config.accompanying, moreMessageBinding.itemAccompanying.getContent());
        customerMoreInfo.occupation = moreMessageBinding.itemWork.getEditText();

        BuyMoreInfo buyMoreInfo = new BuyMoreInfo();
        buyMoreInfo.purpose = moreMessageBinding.purposeSelector.getCode();
        buyMoreInfo.purpose_remark = moreMessageBinding.etPurposeMark.getText().toString();
        buyMoreInfo.useCarProvince = useCarProvince;
        buyMoreInfo.useCarCity = useCarCity;
        buyMoreInfo.useCarDistrict = useCarDistrict;
        buyMoreInfo.userName = moreMessageBinding.useNameSelector.getCode();
        buyMoreInfo.investor = moreMessageBinding.investorSelector.getCode();
        buyMoreInfo.decision = moreMessageBinding.decisionSelector.getCode();
        buyMoreInfo.otherInfo = moreMessageBinding.itemOther.getEditText();

        // The result uses the same extra keys as startActivity. RESULT_OK is set only here, so
        // every other exit leaves the caller with the default cancelled result.
        Intent intent = new Intent();
        intent.putExtra("customerMoreInfo", customerMoreInfo);
        intent.putExtra("buyMoreInfo", buyMoreInfo);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        thisFinish();
    }

    /**
     * Asks for confirmation before leaving. Only a confirm callback with which equal to 1 closes
     * the screen, and because no result is set, the edits are dropped.
     */
    private void thisFinish() {
        new NDialog(mContext).setMessage("确定退出编辑")
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            finish();
                        }
                    }
                }).create(100).show();
    }


}
