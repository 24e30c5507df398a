/*
 * Shows one purchase follow-up record. It reads tid, carPurchaseId and type from the launching
 * intent, builds a list with a header view, then loads the record through the default API service.
 * The loaded CarPurchase fills both the header and the follow-up rows, and is kept in
 * mCarPurchase, which the edit, add and finish actions hand to the next screens. Each of those
 * screens is started for a result, and a RESULT_OK return triggers a full reload, so the page
 * shows the server's copy after any change.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.activity.CarParamsActivity;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.databinding.ActivityPurchaseDetailsBinding;
import com.brisara.car.follow.adapter.PurchaseDetailsAdapter;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.follow.bean.PurchaseFollow;
import com.brisara.car.follow.view.HeaderPurchaseView;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购跟进详情
 */
public class PurchaseDetailsActivity extends BaseActivity implements HeaderPurchaseView.OnOptionListener, BaseView {
    /**
     * Request code for the add and finish follow-up screens; onActivityResult does not compare
     * request codes, so it only tags the request.
     */
    public static final int ADDFOLLOW_CODE = 300;
    /**
     * Request code shared by the edit screen and the car params screen; on return it is not
     * checked either.
     */
    public static final int REFRESH = 100;
    private HeaderPurchaseView headerPurchaseView;
    private ActivityPurchaseDetailsBinding detailsBinding;
    private List<PurchaseFollow> followupList;
    private PurchaseDetailsAdapter purchaseAdapter;
    private String carPurchaseId;//采购跟进id
    /**
     * Passed unchanged to getCarPurchase together with carPurchaseId and type.
     */
    private String tid;
    private int type;
    //采购详情对象
    private CarPurchase mCarPurchase;

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_details;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        detailsBinding = (ActivityPurchaseDetailsBinding) viewDataBinding;
        detailsBinding.navigation.title("采购详情").left(true);
        carPurchaseId = getIntent().getStringExtra("carPurchaseId");
        tid = getIntent().getStringExtra("tid");
        // Defaults to -1 when the intent carries no "type" extra, and is sent to the server as is.
        type = getIntent().getIntExtra("type", -1);
        // The adapter keeps this same list instance, so reloads must clear and refill it rather
        // than assign a new list, or the adapter would go on showing the old rows.
        followupList = new ArrayList<>();
        purchaseAdapter = new PurchaseDetailsAdapter(mContext, followupList);
        detailsBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        detailsBinding.nrecyclerview.setAdapter(purchaseAdapter);
        // The header is added to the recycler view, not to the adapter, so it sits above the
        // follow-up rows and is refreshed separately in onSuccess.
        headerPurchaseView = new HeaderPurchaseView(mContext);
        headerPurchaseView.setOnOptionListener(this);
        detailsBinding.nrecyclerview.addHeaderView(headerPurchaseView);
        // mCarPurchase stays null until this request succeeds, so edit, add or finish tapped
        // earlier pass a null extra.
        getData();
    }

    @Override
    public void onEdit() {
        Intent intent = new Intent(mContext, InputPurchaseActivity.class);
        intent.putExtra("details", mCarPurchase);
        startActivityForResult(intent, REFRESH);
    }

    /**
     * Handles tv_add and tv_finish; any other view id falls through the switch and does nothing.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_add://添加跟进
                intent = new Intent(mContext, NewPurchaseActivity.class);
                intent.putExtra("mCarPurchase", mCarPurchase);
                startActivityForResult(intent, ADDFOLLOW_CODE);
                break;
            case R.id.tv_finish://结束跟进
                intent = new Intent(mContext, FinishPurchaseActivity.class);
                intent.putExtra("mCarPurchase", mCarPurchase);
                // Finishing reuses the add request code because the only handling on return is a
                // reload.
                startActivityForResult(intent, ADDFOLLOW_CODE);
                break;
        }
    }

    @Override
    public void goParam(CarParams carParams) {
        CarParamsActivity.startActivity(this, carParams,
                REFRESH, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, so RESULT_OK from the edit, add, finish or car params
        // screen all reload the record.
        if(resultCode == RESULT_OK){
            getData();
        }
    }

    private void getData() {
        // The raw response is mapped to a CarPurchase by RxFunction, and
        // compose(RxSchedulers.io_main()) sets the threads the request and the callback run on.
        Api.getDefaultService().getCarPurchase(tid, carPurchaseId, type).map(new RxFunction<CarPurchase>()).
                compose(RxSchedulers.io_main()).subscribe(new RxObserver<CarPurchase>(this, this, true) {
            @Override
            public void onSuccess(int whichRequest, CarPurchase carPurchase) {
                // Replaced on every load so the next screen always gets the most recent copy.
                mCarPurchase = carPurchase;
                headerPurchaseView.setPurchaseListBean(carPurchase);
                followupList.clear();
                followupList.addAll(carPurchase.followupList);
                purchaseAdapter.notifyDataSetChanged();
                // The edit bar is shown for any hasEnd other than 1 and hidden once the follow-up
                // has ended.
                detailsBinding.llEdit.setVisibility(carPurchase.hasEnd != 1 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
