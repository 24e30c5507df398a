/*
 * Shows how one car is published on outside platforms and lets the user publish, refresh, cancel
 * or clear platform authorization for each row. Row actions from CarSyncAdapter arrive through the
 * OnSyncOptionListener methods, which check inputs and pass requests to mModel. mModel reports
 * back through the CarSyncContract.View methods. Successful option and clear-authorization results
 * reload the list with getSync. Picking a 58 car model or a Suning brand opens
 * CarSyncSeriesActivity for a result, and clickPosition remembers which row the choice belongs to.
 */
package com.brisara.car.car.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarSyncAdapter;
import com.brisara.car.car.bean.Car58Family;
import com.brisara.car.car.bean.CarOutBrand;
import com.brisara.car.car.bean.CarSync;
import com.brisara.car.car.bean.FiveEightObj;
import com.brisara.car.car.bean.Salers;
import com.brisara.car.car.contract.CarSyncContract;
import com.brisara.car.car.model.CarSyncModel;
import com.brisara.car.databinding.ActivityCarSyncBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.Toast;
import com.necer.ndialog.NDialog;

import java.util.List;

/**
 * 车辆同步
 */

public class CarSyncActivity extends BaseActivity<CarSyncModel> implements CarSyncContract.View, CarSyncAdapter.OnSyncOptionListener {
    ActivityCarSyncBinding syncBinding;
    String carId;
    CarSyncAdapter syncAdapter;
    List<CarSync> carSyncList;
    /**
     * The row that opened the series picker; it is -1 until a row is clicked and is then kept so
     * onActivityResult can write the choice back to that row.
     */
    private int clickPosition = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_sync;
    }

    public static void startActivity(Context context, String carId) {
        Intent intent = new Intent(context, CarSyncActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {

        syncBinding = (ActivityCarSyncBinding) viewDataBinding;

        syncBinding.navigation.title("外网发布").left(true)
                .rightText("刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // carId is read only when this is clicked, after setData has assigned it
                        // below.
                        mModel.getSync(carId);
                    }
                });
        carId = getIntent().getStringExtra("carId");
        // Starts with no data; rows arrive through setSyncList once mModel.getSync responds.
        syncAdapter = new CarSyncAdapter(mContext, R.layout.item_sync, null);
        syncBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        syncBinding.recyclerview.setAdapter(syncAdapter);
        syncAdapter.setOnSyncOptionListener(this);
        mModel.getSync(carId);
        syncBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setSyncList(List<CarSync> syncList) {
        // Kept so onClickSyncItem can read each row's label by position.
        this.carSyncList = syncList;
        syncAdapter.replaceData(syncList);
    }

    @Override
    public void optionResult(HttpResult httpResult) {
        // Reloads only on success, but the server message is toasted in both cases.
        if (httpResult.isSuccess()) {
            mModel.getSync(carId);
        }
        Toast.show(httpResult.getMsg());
    }

    @Override
    public void auth58(String url) {
        // Opens the given authorization page in WebActivity with the title 授权.
        WebActivity.startActivity(mContext, url, "授权");
    }

    @Override
    public void clearAuthResult(HttpResult httpResult) {
        if (httpResult.isSuccess()) {
            mModel.getSync(carId);
        }
        Toast.show(httpResult.getMsg());
    }

    @Override
    public void onSyncWatch(String url) {
        WebActivity.startActivity(mContext, url, "外网发布");
    }

    @Override
    public void onSyncRefresh(String type, String customerId) {
        mModel.refreshSync(carId, type, customerId);
    }

    @Override
    public void onSync(String type, boolean isNeedSelectSale, Salers sales, boolean isNeed58Car, FiveEightObj fiveEightCar, boolean isNeedSelectBrand, CarOutBrand carOutBrand, String customerId) {
        // Checks stop at the first missing required choice, in the order salesperson, car model,
        // brand.
        if (isNeedSelectSale && sales == null) {
            Toast.show("请选择销售");
            return;
        }
        if (isNeed58Car && fiveEightCar == null) {
            Toast.show("请选择车型");
            return;
        }
        if (isNeedSelectBrand && carOutBrand == null) {
            Toast.show("请选择品牌");
            return;
        }
        // Missing optional values are sent as empty strings rather than null; for example,
        // publishing with no salesperson sends an empty name and phone.
        mModel.sync(carId, type, sales == null ? "" : sales.name, sales == null ? "" : sales.phone, fiveEightCar == null ? "" : fiveEightCar.fiveEightId
                , carOutBrand == null ? "" : carOutBrand.getBrandCode(), carOutBrand == null ? "" : carOutBrand.getBrandName(), TextUtils.isEmpty(customerId) ? "" : customerId);
    }

    @Override
    public void onCancleSync(final String type, final String customerId) {
        NDialog nDialog = new NDialog(this);
        nDialog.setTitle("确定取消外网发布")
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int buttonClick) {
                        // Only button 1 confirms; any other value closes the dialog without a
                        // request.
                        switch (buttonClick) {
                            case 1:
                                mModel.cancelSync(carId, type, customerId);
                                break;
                        }

                    }
                }).create(100).show();
    }

    @Override
    public void onClearAuthorization(final String account) {
        NDialog nDialog = new NDialog(this);
        nDialog.setTitle("58账号授权登录错误时，可清除授权，点击“发帖”时重新授权")
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int buttonClick) {
                        switch (buttonClick) {
                            case 1:
                                // The given account's authorization is cleared only when button 1
                                // confirms.
                                mModel.clearAuth(account);
                                break;
                        }
                    }
                }).create(100).show();
    }

    @Override
    public void onClickSyncItem(int position) {
        clickPosition = position;
        // The "c" test comes first, so a label containing both letters opens the 58 picker; a
        // label with neither letter opens nothing.
        if (carSyncList.get(position).label.contains("c")) {
            CarSyncSeriesActivity.startActivityForResult(this, "58", 200);
        } else if (carSyncList.get(position).label.contains("b")) {
            CarSyncSeriesActivity.startActivityForResult(this, "suning", 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 200, so the returned "type" extra decides how "params" is
        // read.
        if (resultCode == RESULT_OK && requestCode == 200) {
            if (data != null) {
                String type = data.getStringExtra("type");
                if ("58".equals(type)) {
                    Car58Family car58Family = (Car58Family) data.getSerializableExtra("params");
                    if (clickPosition != -1 && car58Family != null) {
                        FiveEightObj obj = new FiveEightObj();
                        // The display name joins brand, series and model with single spaces; for
                        // example, brand A, series B and model C give "A B C".
                        obj.vehicleName = car58Family.brandName + " " + car58Family.serieName + " " + car58Family.vehicleName;
                        obj.fiveEightId = car58Family.fiveEightId;
                        syncAdapter.notifyPosition58(clickPosition, obj);
                    }
                } else if ("suning".equals(type)) {
                    CarOutBrand brand = (CarOutBrand) data.getSerializableExtra("params");
                    if (clickPosition != -1 && brand != null) {
                        // The chosen brand object is handed to the row at clickPosition unchanged.
                        syncAdapter.notifyPositionSuning(clickPosition, brand);
                    }
                }
            }
        }
    }
}
