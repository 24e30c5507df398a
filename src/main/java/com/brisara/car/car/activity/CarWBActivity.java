/*
 * Shows the maintenance records for one vehicle, identified by the "vinNo" intent extra. setData
 * shows the number in a list header and calls getData once. getData fetches the records from the
 * default Api service, unwraps the response with RxFunction, and switches threads with
 * RxSchedulers.io_main. Its observer appends the records to carWBList, which WBAdapter shares, and
 * then refreshes the adapter.
 */
package com.brisara.car.car.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.adapter.WBAdapter;
import com.brisara.car.car.bean.CarWB;
import com.brisara.car.databinding.ActivityWbBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CarWBActivity extends BaseActivity implements BaseView {

    private ActivityWbBinding wbBinding;
    private WBAdapter wbAdapter;
    /**
     * Shared by reference with wbAdapter, so onSuccess only needs to add to it and notify.
     */
    private List<CarWB> carWBList;

    private TextView tv_vin;
    private TextView tv_brand;
    private TextView tv_series;
    private TextView tv_brand1;
    @Override
    protected int getLayout() {
        return R.layout.activity_wb;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding mBinding) {
        wbBinding = (ActivityWbBinding) mBinding;
        wbBinding.navigation.left(true).title("维保记录");

        carWBList = new ArrayList<>();
        wbAdapter = new WBAdapter(this,carWBList);
        wbBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The divider size is 20 dp converted to pixels for the device density, drawn in opaque
        // white.
        wbBinding.nrecyclerview.addItemDecoration(new DividerItemDecoration(this, 0, CommonUtils.dp2px(this,20),0xffffffff));
        wbBinding.nrecyclerview.setAdapter(wbAdapter);

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_wb,null);
        wbBinding.nrecyclerview.addHeaderView(headerView);
        tv_vin = (TextView) headerView.findViewById(R.id.tv_vin);

        String vinNo = getIntent().getStringExtra("vinNo");
        // If the extra is missing, string concatenation puts the text "null" after the prefix.
        tv_vin.setText("车架号："+vinNo);

        getData(vinNo);
    }

    private void getData(String vinNo){
        Api.getDefaultService()
                .getCarWbDetails(vinNo)
               .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarWB>>(this,this,true){
                    @Override
                    public void onSuccess(int whichRequest, List<CarWB> carWBS) {
                        // The records are appended rather than replacing the list. This shows them
                        // once because getData runs only from setData, when the list is still
                        // empty.
                        carWBList.addAll(carWBS);
                        wbAdapter.notifyDataSetChanged();
                    }
                });
    }

}
