/*
 * Collects store details for a new dealer account tied to the phone passed in. setData configures
 * four form rows, and tapping the province-city row fetches the province list and shows
 * AddressPicker3, whose choice is kept in four fields. The confirm button checks the required
 * entries, posts them as a map through newDealer, and when the server reports success moves on to
 * RegisterActivity with the same phone. province, provinceCode, city and cityCode stay null until
 * a selection is made.
 */
package com.brisara.car.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActvityNewDealerBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.DealerProv;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.picker.AddressPicker3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDealerActivity extends BaseActivity implements View.OnClickListener, BaseView {

    ActvityNewDealerBinding newDealerBinding;
    private String phone;
    /**
     * Set only by the picker listener. The submit check tests province alone, so it stands in for
     * the whole selection.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;

    public static void startActivity(Context context, String phone) {
        Intent intent = getNewIntent(context, NewDealerActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.actvity_new_dealer;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        newDealerBinding = (ActvityNewDealerBinding) viewDataBinding;
        newDealerBinding.navigation.title("注册").left(true);
        phone = getIntent().getStringExtra("phone");
        newDealerBinding.dealerName.isMust(true).setItem("车商名称").setEditHintText("请输入");
        newDealerBinding.companyName.isMust(true).setItem("门店名称").setEditHintText("请输入");
        // The only row given this activity as click listener in setData. isMust and the second
        // setItem argument are passed to the row view as they stand.
        newDealerBinding.provinceCity.isMust(true).setItem("门店所在省市", true).setContentHint("请选择").setOnClickListener(this);
        newDealerBinding.address.isMust(true).setItem("门店详细地址").setEditHintText("请输入");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sure:
                String dealerName = newDealerBinding.dealerName.getEditText();
                String companyName = newDealerBinding.companyName.getEditText();
                String address = newDealerBinding.address.getEditText();
                // Checks run in form order and stop at the first empty entry, each with its own
                // toast.
                if (TextUtils.isEmpty(dealerName)) {
                    Toast.show("请输入车商名称");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    Toast.show("请输入门店名称");
                    return;
                }
                // Empty here means nothing has been picked yet, since the row's displayed text is
                // never read.
                if (TextUtils.isEmpty(province)) {
                    Toast.show("请选择门店所在省市");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toast.show("门店详细地址");
                    return;
                }
                // Built fresh on each tap from the typed entries, the picker selection and the
                // phone extra.
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("dealerName", companyName);
                objectMap.put("companyName", dealerName);
                objectMap.put("province", province);
                objectMap.put("provinceCode", provinceCode);
                objectMap.put("city", city);
                objectMap.put("cityCode", cityCode);
                objectMap.put("address", address);
                objectMap.put("phone", phone);
                // requestHttpResult delivers the raw HttpResult, so success is checked with
                // isSuccess. A failed result shows the server message and leaves the form open for
                // another try.
                Request.requestHttpResult(Api.getDefaultService().newDealer(objectMap))
                        .subscribe(new RxObserver<HttpResult>(NewDealerActivity.this) {
                            @Override
                            public void onSuccess(int whichRequest, HttpResult httpResult) {
                                if (httpResult.isSuccess()) {
                                    RegisterActivity.startActivity(mContext, phone);
                                    finish();
                                } else
                                    Toast.show(httpResult.getMsg());
                            }
                        });
                break;
            case R.id.province_city:
                // The province list is fetched again on every tap of the row, and the picker opens
                // only once it arrives.
                Request.request(Api.getDefaultService().getAllProvinceAndCity())
                        .subscribe(new RxObserver<List<DealerProv>>(this) {
                            @Override
                            public void onSuccess(int whichRequest, List<DealerProv> dealerProvs) {
                                showAddress(dealerProvs);
                            }
                        });
                break;
        }
    }

    private void showAddress(List<DealerProv> dealerProvs) {
        // Each call builds a new picker from the list just fetched.
        new AddressPicker3(this, dealerProvs)
                .setOnSelectListener(new AddressPicker3.OnSelectListener() {
                    @Override
                    public void onSelect(String prov, String provCode, String cityy, String cityCodee) {
                        province = prov;
                        provinceCode = provCode;
                        city = cityy;
                        cityCode = cityCodee;
                        // Shown as province and city joined by a dash; a pick of "A" and "B"
                        // displays "A-B".
                        newDealerBinding.provinceCity.setContent(prov + "-" + cityy);
                    }
                }).show();
    }
}
