/*
 * Screen for recording a car as sold (type 1, titled 售出) or reserved (type 2, titled 预定). The
 * caller passes the type and the car params. setData builds the form, and submit validates it and
 * posts it to the server. The type sets the title and decides whether the deal price or the
 * deposit is required. The date row opens a picker through onClick, and the submit button's click
 * reaches the same onClick through the view binding class. Only a successful save returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.databinding.ActivityCarSellBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.Toast;
import com.necer.picker.DatePicker;

/**
 * 车辆售出/预定
 */

public class CarSellActivity extends BaseActivity implements View.OnClickListener, BaseView {

    /**
     * 1 means sold and 2 means reserved; any other value, including the default 0 when the extra
     * is missing, makes neither the deal price nor the deposit required.
     */
    private int type;
    private ActivityCarSellBinding carSellBinding;
    /**
     * Supplies carInfo.tid for the save request, so it must be non-null by the time submit runs.
     */
    private InputCarParams inputCarParams;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_sell;
    }

    /**
     * Starts for a result; the caller receives RESULT_OK under requestCode only after the server
     * accepts the save.
     */
    public static void startActivity(Activity context, int type, InputCarParams params, int requsetCode) {
        Intent intent = new Intent(context, CarSellActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("inputCarParams", params);
        context.startActivityForResult(intent, requsetCode);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        carSellBinding = (ActivityCarSellBinding) viewDataBinding;

        type = getIntent().getIntExtra("type", 0);
        carSellBinding.navigation.title(type == 1 ? "售出" : "预定").left(true);
        inputCarParams = (InputCarParams) getIntent().getSerializableExtra("inputCarParams");

        //成交价
        carSellBinding.itemDealPrice.setItem("成交价(元)")
                .isMust(type == 1)
                .setEditHintText("请输入成交价", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //定金
        carSellBinding.itemDeposit.setItem("定金(元)")
                .isMust(type == 2)
                .setEditHintText("请输入定金", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //付款方式
        carSellBinding.itemPayMode.setItem("付款方式")
                .isMust(true)
                .setSingleChoiceItems(new String[]{"全款", "按揭"}, 0);
        //成交时间
        carSellBinding.itemDealTime.setItem("成交时间")
                .setOnClickListener(this);
        //客户姓名
        carSellBinding.itemCustomerName.setItem("客户姓名")
                .isMust(true)
                .setEditHintText("请输入客户姓名");

        //客户手机
        carSellBinding.itemCustomerMobile.setItem("客户手机")
                .isMust(true)
                .setEditHintText("请输入客户手机", InputType.TYPE_CLASS_NUMBER);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The date row's listener is set in setData, while tv_submit's listener comes from
            // CarSellActivity_ViewBinding; both land here.
            case R.id.item_dealTime:
                DatePicker datePicker = new DatePicker(this);
                datePicker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
                    @Override
                    public void onSelect(String year, String month, String day) {
                        // The picker's parts are joined with hyphens exactly as it supplies them,
                        // with no reformatting or validation.
                        carSellBinding.itemDealTime.setContent(year + "-" + month + "-" + day);
                    }
                });
                datePicker.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String dealPrice = carSellBinding.itemDealPrice.getEditText();
        String deposit = carSellBinding.itemDeposit.getEditText();
        // The radio index is 0-based while the sent code is 1-based: 全款 (index 0) sends 1 and 按揭
        // (index 1) sends 2.
        int payMode = carSellBinding.itemPayMode.getCheck() + 1;
        String dealTime = carSellBinding.itemDealTime.getContent();
        String customerName = carSellBinding.itemCustomerName.getEditText();
        String customerMobile = carSellBinding.itemCustomerMobile.getEditText();
        // Checks run in form order and stop at the first missing field, so each tap shows at most
        // one toast; deal price is checked only for a sale and deposit only for a reservation.
        if (type == 1 && dealPrice.isEmpty()) {
            Toast.show("请输入成交价!");
            return;
        }
        if (type == 2 && deposit.isEmpty()) {
            Toast.show("请输入定金!");
            return;
        }
        if (dealTime.isEmpty()) {
            Toast.show("请选择成交时间!");
            return;
        }
        if (customerName.isEmpty()) {
            Toast.show("请输入客户姓名!");
            return;
        }
        if (customerMobile.isEmpty()) {
            Toast.show("请输入客户手机!");
            return;
        }
        // Both price and deposit are always sent, and the one that is not required may be an empty
        // string.
        Api.getDefaultService()
                .saveCarSoldResult(inputCarParams.carInfo.tid, type, dealPrice, deposit, payMode, dealTime, customerName, customerMobile)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(this, this, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        // The server message is toasted whether or not the save succeeded; on
                        // failure the form stays open so it can be corrected.
                        if (httpResult.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                        Toast.show(httpResult.getMsg());
                    }
                });
    }

}
