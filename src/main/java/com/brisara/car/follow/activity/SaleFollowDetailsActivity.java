/*
 * Shows one customer's sale follow-up details. customerId, followTid and type come from the intent
 * and go to the model, which calls back setSaleFollowDetails with an InputCustomerParams. That
 * object fills the header view and the follow list and is held in inputCustomerParams; edit, more
 * info, add follow and call all do nothing until it has loaded. Edit and add follow start screens
 * with request code 100, and a RESULT_OK return with that code asks the model for the details
 * again.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.customer.activity.InputCustomerIActivity;
import com.brisara.car.customer.activity.MoreDetailsActivityity;
import com.brisara.car.customer.adapter.FollowAdapter;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.customer.view.HeaderCustomerView;
import com.brisara.car.databinding.ActivitySaleDetailsBinding;
import com.brisara.car.follow.contract.SaleFollowDetailsContract;
import com.brisara.car.follow.model.SaleFollowDetailsModel;
import com.brisara.car.main.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售跟进详情
 */
public class SaleFollowDetailsActivity extends BaseActivity<SaleFollowDetailsModel> implements SaleFollowDetailsContract.View, HeaderCustomerView.OnClickOptionListener {

    private String customerId;
    private String followTid;//销售跟进tid
    private int type;
    /**
     * Null until the first load; each action that uses it checks for null first.
     */
    private InputCustomerParams inputCustomerParams;
    private ActivitySaleDetailsBinding saleDetailsBinding;
    private List<Follow> followList;
    private FollowAdapter followAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_sale_details;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        saleDetailsBinding = (ActivitySaleDetailsBinding) viewDataBinding;
        // Before the details load, tapping 编辑 does nothing.
        saleDetailsBinding.navigation.left(true).title("客户").rightText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputCustomerParams != null) {
                    InputCustomerIActivity.startActivity(SaleFollowDetailsActivity.this, inputCustomerParams, 100);
                }
            }
        });
        customerId = getIntent().getStringExtra("customerId");
        followTid = getIntent().getStringExtra("followTid");
        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("type", 0);

        // The adapter keeps this list instance, so setSaleFollowDetails refills it in place.
        followList = new ArrayList<>();
        followAdapter = new FollowAdapter(this, followList);
        saleDetailsBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        saleDetailsBinding.nrecyclerview.setAdapter(followAdapter);
        headerCustomerView = new HeaderCustomerView(this);
        headerCustomerView.setOnClickOptionListener(this);
        saleDetailsBinding.nrecyclerview.addHeaderView(headerCustomerView);
        // mModel comes from BaseActivity<SaleFollowDetailsModel>; the result arrives later through
        // setSaleFollowDetails.
        mModel.getSaleFollowDetails(this, customerId, followTid, type);
    }

    @Override
    public void setSaleFollowDetails(InputCustomerParams customerDetails) {
        // Replaced on each reload so the header actions use the newest customer data.
        inputCustomerParams = customerDetails;
        followList.clear();
        followList.addAll(inputCustomerParams.followList);
        followAdapter.notifyDataSetChanged();
        headerCustomerView.setCustomerDetails(inputCustomerParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 reloads; the edit and add-follow screens both use 100.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mModel.getSaleFollowDetails(this, customerId, followTid, type);
        }
    }

    /**
     * Assigned in setData before the first model call, so it is set by the time results arrive.
     */
    private HeaderCustomerView headerCustomerView;

    @Override
    public void goMoreInfo() {
        if (inputCustomerParams != null) {
            MoreDetailsActivityity.startActivity(mContext, inputCustomerParams);
        }
    }

    /**
     * The business actions offered by the header have empty bodies here, so tapping them has no
     * effect on this screen.
     */
    @Override
    public void pushBusiness(String clueId, String customerId) {

    }

    @Override
    public void cancelBusiness(String clueId) {

    }

    @Override
    public void shareBusiness(String customerId) {

    }

    @Override
    public void addFollow() {
        if (inputCustomerParams != null) {
            // customerInfo.tid identifies the customer for the new follow-up; request code 100
            // makes a successful return reload the details.
            NewCustomerFollowActivity.startActivity(this, inputCustomerParams.customerInfo.tid, 100);
        }
    }

    @Override
    public void onCall() {
        if (inputCustomerParams == null) {
            return;
        }
        // With an empty or null mobile nothing happens; otherwise ACTION_DIAL opens the dialer
        // with the number filled in, without placing the call.
        if (!TextUtils.isEmpty(inputCustomerParams.customerInfo.mobile)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + inputCustomerParams.customerInfo.mobile));
            startActivity(intent);
        }
    }
}
