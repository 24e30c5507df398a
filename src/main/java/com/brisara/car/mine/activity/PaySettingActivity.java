/*
 * Collects the fields of a payment, validates them, and requests a QR code, then opens
 * QrCodeActivity with the result. On start it fetches the dealer to prefill the licensing province
 * and city in areaBean1. AreaActivity, started with request code 907, can replace that choice
 * through onActivityResult. Pay types are fetched on the first tap and cached in payTypeList, then
 * shown in a PopListWindow; onItemClick stores the chosen PayType on the pay-style item. The
 * navigation's right text opens PayListActivity.
 */
package com.brisara.car.mine.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.activity.AreaActivity;
import com.brisara.car.car.bean.AreaBean;
import com.brisara.car.databinding.ActivityPaySettingBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.brisara.car.mine.bean.Dealer;
import com.brisara.car.mine.bean.PayType;
import com.brisara.car.mine.bean.Qrcode;
import com.brisara.car.widget.PopListWindow;
import com.brisara.finance.utils.VerificationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySettingActivity extends BaseActivity implements View.OnClickListener, BaseView, NAdapter.OnItemClickListener {

    ActivityPaySettingBinding paySettingBinding;
    /**
     * Null until the first non-empty fetch; after that, later taps reuse it without a request.
     */
    private List<PayType> payTypeList;
    PopListWindow popListWindow;
    /**
     * The chosen licensing province and city. The dealer prefill sets it only while it is still
     * null, the area picker always sets it, and submit refuses to proceed while it is null.
     */
    AreaBean areaBean1;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        paySettingBinding = (ActivityPaySettingBinding) viewDataBinding;

        paySettingBinding.navigation.title("收款").left(true).rightTextColor(Color.parseColor("#0C67D9")).rightText("收款记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getNewIntent(mContext, PayListActivity.class));
            }
        });
        // The activity, which implements NAdapter.OnItemClickListener, is handed to the popup;
        // onItemClick then receives the popup's adapter.
        popListWindow = new PopListWindow(this, this);

        paySettingBinding.itemPayStyle.isMust(true).setItem("收款方式", true).setOnClickListener(this);
        // The input type allows digits with a decimal point; the format is checked again at submit
        // with CommonUtils.isNumber.
        paySettingBinding.itemPayMoney.isMust(true).setItem("金额", false).setEditHintText("请输入金额", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        paySettingBinding.itemDealer.isMust(true).setItem("上牌城市", true).setOnClickListener(this);
        paySettingBinding.itemAreaCode.isMust(true).setItem("区域代码", false).setEditHintText("请输入区域代码");
        paySettingBinding.itemName.isMust(true).setItem("付款人姓名", false).setEditHintText("请输入付款人姓名", 1, 20);
        paySettingBinding.itemMobile.isMust(true).setItem("付款人手机号", false).setEditHintText("请输入付款人手机号", 2, 11);
        paySettingBinding.itemCustomerName.isMust(true).setItem("客户姓名", false).setEditHintText("请输入客户姓名");
        paySettingBinding.itemBusinessNo.isMust(true).setItem("工单号", false).setEditHintText("请输入工单号");
        paySettingBinding.itemRemark.isMust(true).setItem("备注", false).setEditHintText("请输入备注");
        paySettingBinding.tvSubmit.setOnClickListener(this);

        Request.request(Api.getDefaultService().getDealer())
                .subscribe(new RxObserver<Dealer>(this) {
                    @Override
                    public void onSuccess(int whichRequest, Dealer dealer) {
                        // The null check keeps an area already picked in AreaActivity from being
                        // overwritten if the dealer response arrives later.
                        if (areaBean1 == null) {
                            areaBean1 = new AreaBean();
                            areaBean1.prov = dealer.getProvince();
                            areaBean1.city = dealer.getCity();
                        }

                        paySettingBinding.itemDealer.setContent(dealer.getProvince() + "-" + dealer.getCity());
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_pay_style:
                // Uses the cached list when there is one; otherwise getPayType fetches the list
                // and then shows the popup itself.
                if (payTypeList != null) {
                    showPayType();
                } else {
                    getPayType();
                }
                break;

            case R.id.item_dealer:
                // 907 is the request code that onActivityResult checks for the picked area.
                AreaActivity.startActivity(this, 907);
                break;

            case R.id.tv_submit:
                PayType payType = (PayType) paySettingBinding.itemPayStyle.getContentObject();
                // The amount, area code and remark are not trimmed, so their text is checked and
                // sent exactly as typed.
                String payAmount = paySettingBinding.itemPayMoney.getEditText();
                String areaCode = paySettingBinding.itemAreaCode.getEditText();
                String remark = paySettingBinding.itemRemark.getEditText();

                String name = paySettingBinding.itemName.getEditText().trim();
                String mobile = paySettingBinding.itemMobile.getEditText().trim();
                String customerName = paySettingBinding.itemCustomerName.getEditText().trim();
                String businessNo = paySettingBinding.itemBusinessNo.getEditText().trim();
                // The checks run in field order and return at the first failure, so only one toast
                // appears per tap.
                if (payType == null) {
                    Toast.show("请选择收款方式");
                    return;
                }
                // isNumber runs first, so parseDouble only sees numeric text; a value that parses
                // to zero, such as "0.00", is rejected.
                if (!CommonUtils.isNumber(payAmount) || Double.parseDouble(payAmount) == 0) {
                    Toast.show("请输入正确的金额");
                    return;
                }
                if (areaBean1 == null) {
                    Toast.show("请选择上牌城市");
                    return;
                }
                if (TextUtils.isEmpty(areaCode)) {
                    Toast.show("请输入区域代码");
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    Toast.show("请输入付款人姓名");
                    return;
                }
                if (!VerificationUtil.isValidTelNumber(mobile)) {
                    Toast.show("请正确输入付款人手机号");
                    return;
                }
                if (TextUtils.isEmpty(customerName)){
                    Toast.show("请正确输入客户姓名");
                    return;
                }

                if (TextUtils.isEmpty(businessNo)) {
                    Toast.show("请正确输入工单");
                    return;
                }

                if (TextUtils.isEmpty(remark)) {
                    Toast.show("请输入备注");
                    return;
                }
                // length() counts UTF-16 characters, so any 21 characters fail, whatever the
                // script.
                if (remark.length() > 20) {
                    Toast.show("备注限20个中文字符");
                    return;
                }


                // payAmount is sent as the entered string, and the pay type is sent as both its
                // code and its name.
                Map<String, Object> map = new HashMap<>();
                map.put("licensedProvince", areaBean1.prov);
                map.put("licensedCity", areaBean1.city);
                map.put("payerName", name);
                map.put("payerMobile", mobile);
                map.put("payAmount", payAmount);
                map.put("payTypeCode", payType.getPayMethodCode());
                map.put("payTypeName", payType.getPayMethodName());
                map.put("remark", remark);
                map.put("customerName", customerName);
                map.put("businessNo", businessNo);
                map.put("areaCode", areaCode);
                Request.request(Api.getDefaultService().getQrcode(map)).subscribe(new RxObserver<Qrcode>(this) {
                    @Override
                    public void onSuccess(int whichRequest, Qrcode qrcode) {
                        // onActivityResult in this class handles only 907, so the result of
                        // request code 1 is not used here.
                        QrCodeActivity.startActivity(PaySettingActivity.this, qrcode, 1);
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both the result code and a non-null intent are required before the picked AreaBean
            // is read.
            if (requestCode == 907 && data != null) {
                //返回的是上牌城市
               areaBean1 = (AreaBean) data.getSerializableExtra("result");
                paySettingBinding.itemDealer.setContent(areaBean1.prov + "-" + areaBean1.city);
            }
        }
    }

    private void getPayType() {
        Request.request(Api.getDefaultService().getPayType()).subscribe(new RxObserver<List<PayType>>(this) {
            @Override
            public void onSuccess(int whichRequest, List<PayType> payTypes) {
                // A null or empty response leaves the cache null and shows no popup, so the next
                // tap fetches again.
                if (payTypes != null && payTypes.size() > 0) {
                    payTypeList = payTypes;
                    showPayType();
                }
            }
        });

    }

    private void showPayType() {
        // The popup is reloaded from the cache each time it is shown.
        popListWindow.replaceData(payTypeList);
        popListWindow.show(paySettingBinding.itemPayStyle);
    }

    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {

        Object data = adapter.getData(position);
        // Only PayType items are stored; the popup is dismissed whatever was clicked.
        if (data instanceof PayType) {
            PayType payType = (PayType) data;
            paySettingBinding.itemPayStyle.setContentObject(payType);
        }
        popListWindow.dismiss();
    }
}
