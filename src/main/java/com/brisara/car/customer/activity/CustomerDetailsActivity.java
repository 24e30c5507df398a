/*
 * Shows one customer's details as a header above a list of follow-up records, and in edit mode
 * also shows how many cars match the customer. setData reads the intent and builds the list with
 * the header view. It then asks the model for the details and, in edit mode only, for the
 * matching-car page; the model answers through setCustomerDetails and setMathCarPage. The header's
 * edit, more-info, follow and call actions use inputCustomerParams, so they do nothing until the
 * details have arrived. A successful business action, or a screen returning RESULT_OK under
 * ADD_FOLLOW_CODE, reloads the details for the same tid.
 */
package com.brisara.car.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.customer.adapter.FollowAdapter;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.customer.contract.CustomerContract;
import com.brisara.car.customer.model.CustomerModel;
import com.brisara.car.customer.view.HeaderCustomerView;
import com.brisara.car.databinding.ActivityCustomerDetailsBinding;
import com.brisara.car.follow.activity.NewCustomerFollowActivity;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Page;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailsActivity extends BaseActivity<CustomerModel> implements HeaderCustomerView
        .OnClickOptionListener, CustomerContract.View {

    /**
     * Customer id from the "params" extra; it is sent as a string for details requests and parsed
     * to an int for the matching-car request and screen.
     */
    private String tid;

    private List<Follow> followList;

    private boolean isEdit;

    private HeaderCustomerView headerCustomerView;

    private FollowAdapter followAdapter;

    private ActivityCustomerDetailsBinding detailsBinding;

    /**
     * Request code shared by the edit screen and the new-follow screen, so a RESULT_OK from either
     * one triggers the same reload in onActivityResult.
     */
    private static final int ADD_FOLLOW_CODE = 100;

    /**
     * Last details received from the model; null until the first response, which is why every
     * action that reads it checks for null first.
     */
    private InputCustomerParams inputCustomerParams;

    /**
     * Total of matching cars from the latest page; it stays 0 until setMathCarPage runs, and
     * outside edit mode that page is never requested.
     */
    private int totalNums ;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_details;
    }


    /**
     * Both extras must be set here: setData reads the id from "params" and treats a missing
     * "isEdit" as false.
     */
    public static void startActivity(Context context, String tid, boolean isEdit) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        intent.putExtra("params", tid);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        detailsBinding = (ActivityCustomerDetailsBinding) viewDataBinding;

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            detailsBinding.navigation.title("客户").left(true).rightText("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputCustomerParams != null) {
                        InputCustomerIActivity.startActivity(CustomerDetailsActivity.this, inputCustomerParams,
                                ADD_FOLLOW_CODE);
                    }

                }
            });
        } else {
            detailsBinding.navigation.title("客户").left(true);
            // Outside edit mode the match-car button is hidden, which fits the getMatchCar request
            // being skipped below.
            detailsBinding.tvSubmit.setVisibility(View.GONE);
        }


        tid = getIntent().getStringExtra("params");

        followList = new ArrayList<>();
        // The adapter keeps this same list instance, so setCustomerDetails must refill it in place
        // rather than assign a new list.
        followAdapter = new FollowAdapter(this, followList);
        detailsBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        detailsBinding.nrecyclerview.setAdapter(followAdapter);
        headerCustomerView = new HeaderCustomerView(this);
        headerCustomerView.setOnClickOptionListener(this);
        detailsBinding.nrecyclerview.addHeaderView(headerCustomerView);

        mModel.getCustomerDetails(mContext, tid);
        // Integer.parseInt throws NumberFormatException unless tid is a decimal integer: "12"
        // becomes 12, but "abc" or a null tid fails here.
        if (isEdit)
            mModel.getMatchCar(mContext, Integer.parseInt(tid),0);
    }

    //更多信息
    @Override
    public void goMoreInfo() {
        if (inputCustomerParams != null) {
            MoreDetailsActivityity.startActivity(mContext, inputCustomerParams);
        }
    }

    //添加跟进
    @Override
    public void addFollow() {
        if (inputCustomerParams!=null)
        NewCustomerFollowActivity.startActivity(this, inputCustomerParams.customerInfo.tid, ADD_FOLLOW_CODE);
    }

    //拨打电话
    @Override
    public void onCall() {
        if (inputCustomerParams == null)
            return;

        // No dialer opens for an empty or null mobile; ACTION_DIAL only fills in the number, and
        // the user still places the call.
        if (!TextUtils.isEmpty(inputCustomerParams.customerInfo.mobile)) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + inputCustomerParams.customerInfo.mobile));
            startActivity(intent);
        }
    }

    //推送业务
    @Override
    public void pushBusiness(String clueId, String customerId) {
        mModel.pushBusiness(clueId, customerId);
    }

    //取消业务
    @Override
    public void cancelBusiness(String clueId) {
        mModel.cancelBusiness(clueId);
    }

    @Override
    public void shareBusiness(String customerId){
        BusinessAreaActivity.startActivity(this,customerId);
    }

    @Override
    public void setCustomerDetails(InputCustomerParams inputCustomerParams) {
        this.inputCustomerParams = inputCustomerParams;
        followList.clear();
        // Clearing first makes each reload replace the old follow records instead of appending to
        // them, so repeated reloads never duplicate entries.
        followList.addAll(inputCustomerParams.followList);
        followAdapter.notifyDataSetChanged();
        headerCustomerView.setCustomerDetails(inputCustomerParams);
    }

    // Bound to R.id.tv_submit in CustomerDetailsActivity_ViewBinding
    public void onClick(View view){
          // Zero covers both a real count of zero and the case where no page has arrived yet.
          if (totalNums==0){
              Toast.show("该客户没有匹配车源");
              return;
          }
          MatchCarActivity.enter(mContext,totalNums,Integer.parseInt(tid));
    }

    @Override
    public void setMathCarPage(Page page){
        totalNums= page.getTotalCount();
        // For example, a page with a total count of 3 makes the button read 匹配车源3个.
        detailsBinding.tvSubmit.setText("匹配车源"+totalNums+"个");
    }

    @Override
    public void setBusinessResult(HttpResult httpResult) {
        // Only a successful push or cancel reloads the details; the server's message is shown in
        // both cases.
        if (httpResult.isSuccess())
            mModel.getCustomerDetails(mContext, tid);
        Toast.show(httpResult.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ADD_FOLLOW_CODE)
            mModel.getCustomerDetails(mContext, tid);
    }
}
