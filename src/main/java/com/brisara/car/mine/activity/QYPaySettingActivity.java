/*
 * Collects payment details in a form and requests a payment QR code for them. setData configures
 * the form rows, routes clicks to onClick, and prefills the payee city from the dealer endpoint.
 * The pay-method row fetches the methods once and then shows them in a pop-up list, and the picked
 * item is handled in onItemClick. The city row opens AreaActivity with request code 907, whose
 * result is read in onActivityResult. Submitting validates the fields in order, stops at the first
 * failure with a toast, then posts a map of the values and opens QrCodeActivity with type 2.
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
import com.brisara.car.databinding.ActivityQypaySettingBinding;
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

public class QYPaySettingActivity extends BaseActivity implements View.OnClickListener, BaseView, NAdapter.OnItemClickListener {
    ActivityQypaySettingBinding paySettingBinding;
    /**
     * Cached pay methods. It stays null until a non-empty list arrives, so an empty response makes
     * the next click fetch again.
     */
    private List<PayType> payTypeList;
    PopListWindow popListWindow;
    /**
     * Selected payee province and city. It is set either from the dealer prefill or from
     * AreaActivity's result, and submit requires it.
     */
    AreaBean areaBean1;
    @Override
    protected int getLayout() {
        return R.layout.activity_qypay_setting;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        paySettingBinding = (ActivityQypaySettingBinding) viewDataBinding;
        paySettingBinding.navigation.title("收款").left(true)
                .rightTextColor(Color.parseColor("#0C67D9"))
                .rightText("收款记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(getNewIntent(mContext, QYPayListActivity.class));
                    }
                });
        popListWindow = new PopListWindow(this, this);
        paySettingBinding.itemPayStyle
                .isMust(true)
                .setItem("收款方式",true)
                .setOnClickListener(this);
        paySettingBinding.itemPayMoney
                .isMust(true)
                .setItem("金额",false)
                .setEditHintText("请输入金额", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        paySettingBinding.itemDealer
                .isMust(true)
                .setItem("收款人城市",true).setOnClickListener(this);
        paySettingBinding.itemName
                .isMust(true)
                .setItem("付款人姓名",false).setEditHintText("请输入付款人姓名",1,20);
        paySettingBinding.itemMobile
                .isMust(true)
                .setItem("付款人手机号",false).setEditHintText("请输入付款人手机号",2,11);
        paySettingBinding.itemAge
                .isMust(true)
                .setItem(" 付款人年龄",false).setEditHintText("请输入付款人年龄",2,3);;
        paySettingBinding.itemIdCard
                .isMust(true)
                .setItem("付款人身份证号",false).setEditHintText("请输入付款人身份证号");;
        paySettingBinding.itemRemark
                .isMust(true)
                .setItem("备注",false).setEditHintText("请输入备注");;
        paySettingBinding.tvSubmit.setOnClickListener(this);
        // The dealer's location only fills areaBean1 when nothing is selected yet, so a city
        // already chosen in AreaActivity is kept. The row text is still replaced with the dealer's
        // province and city.
        Request.request(Api.getDefaultService().getDealer())
                .subscribe(new RxObserver<Dealer>(this) {
                    @Override
                    public void onSuccess(int whichRequest, Dealer dealer) {
                        if(areaBean1 == null){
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
        switch (v.getId()){
            case R.id.item_pay_style:
                // The first click fetches the methods and shows them when they arrive. Later
                // clicks reuse the cached list.
                if(payTypeList != null){
                    showPayType();
                }else {
                    getPayType();
                }
                break;
            case R.id.item_dealer:
                // 907 must match the request code checked in onActivityResult.
                AreaActivity.startActivity(this,907);
                break;
            case R.id.tv_submit:
                // The amount and remark are read without trim, unlike the payer fields. As a
                // result, the remark length check counts surrounding spaces.
                PayType payType = (PayType) paySettingBinding.itemPayStyle.getContentObject();
                String payAmount = paySettingBinding.itemPayMoney.getEditText();
                String remark = paySettingBinding.itemRemark.getEditText();
                String name = paySettingBinding.itemName.getEditText().trim();
                String mobile = paySettingBinding.itemMobile.getEditText().trim();
                String payerIdno = paySettingBinding.itemIdCard.getEditText().trim();
                String payerAge = paySettingBinding.itemAge.getEditText().trim();
                if (payType == null) {
                    Toast.show("请选择收款方式");
                    return;
                } else if (!CommonUtils.isNumber(payAmount) || Double.parseDouble(payAmount) == 0) {
                    Toast.show("请输入正确的金额");
                    return;
                } else if (areaBean1 == null) {
                    Toast.show("请选择收款人城市");
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    Toast.show("请输入付款人姓名");
                    return;
                } else if (!VerificationUtil.isValidTelNumber(mobile)) {
                    Toast.show("请正确输入付款人手机号");
                    return;
                }else if (TextUtils.isEmpty(payerIdno)||payerIdno.length() != 18 ) {
                    Toast.show("请正确输入身份证号码");
                    return;
                } else if (TextUtils.isEmpty(payerAge)) {
                    Toast.show("请正确输入年龄");
                    return;
                } else if (TextUtils.isEmpty(remark)) {
                    Toast.show("请输入备注");
                    return;
                } else if (remark.length()>20) {
                    Toast.show("备注限20个中文字符");
                    return;
                }
                // The map is sent as-is to getQYQrcode. payAmount goes in as the raw entered
                // string.
                Map<String,Object> map = new HashMap<>();
                map.put("licensedProvince",areaBean1.prov);
                map.put("licensedCity",areaBean1.city);
                map.put("payerName",name);
                map.put("payerMobile",mobile);
                map.put("payAmount",payAmount);
                map.put("payTypeCode",payType.getPayMethodCode());
                map.put("payTypeName",payType.getPayMethodName());
                map.put("remark",remark);
                map.put("payerIdno",payerIdno);
                map.put("payerAge",payerAge);
                Request.request(Api.getDefaultService().getQYQrcode(map))
                        .subscribe(new RxObserver<Qrcode>(this) {
                            @Override
                            public void onSuccess(int whichRequest, Qrcode  qrcode) {
                                // Type 2 makes QrCodeActivity use the payee city label. After a
                                // successful payment check, it opens QYPayListActivity.
                                QrCodeActivity.startActivity(QYPaySettingActivity.this,qrcode,2);
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or null data leaves the previous areaBean1 and row text unchanged.
        if(resultCode == RESULT_OK && requestCode == 907){
            if(data != null){
                areaBean1 =  (AreaBean) data.getSerializableExtra("result");
                paySettingBinding.itemDealer.setContent(areaBean1.prov + "-" +  areaBean1.city);
            }
        }
    }

    private void getPayType() {
        Request.request(Api.getDefaultService().getPayType())
                .subscribe(new RxObserver<List<PayType>>(this) {
                    @Override
                    public void onSuccess(int whichRequest, List<PayType> payTypes) {
                        // A null or empty list shows nothing and leaves payTypeList null.
                        if(payTypes != null && payTypes.size()>0){
                            payTypeList = payTypes;
                            showPayType();
                        }
                    }
                });
    }

    private void showPayType() {
        // The cached methods are loaded into the pop-up again each time before it is shown.
        popListWindow.replaceData(payTypeList);
        popListWindow.show(paySettingBinding.itemPayStyle);
    }

    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        // Items that are not a PayType are ignored, but the pop-up is dismissed on any click. The
        // chosen PayType is stored as the row's content object, which submit reads back.
        Object data = adapter.getData(position);
        if(data instanceof PayType){
            PayType payType = (PayType) data;
            paySettingBinding.itemPayStyle.setContentObject(payType);
        }

        popListWindow.dismiss();
    }

}
