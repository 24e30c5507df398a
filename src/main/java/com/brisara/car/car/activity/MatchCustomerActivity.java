/*
 * Shows a paged list of customers matched to one car, with pull-to-refresh and load-more. The car
 * is picked by the carId extra that enter puts into the intent. setData builds the adapter over
 * customerList and asks mModel for page 1. onRefresh resets to page 1, and onLoadMore asks for
 * currentPage. The view callbacks setCustomerList and setCustomerListMore replace or append rows,
 * and they move currentPage on only after a non-empty page. onEndLoading stops both the refresh
 * and the load-more indicators.
 */
package com.brisara.car.car.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.brisara.car.R;
import com.brisara.car.car.contract.MatchCustomerContract;
import com.brisara.car.car.model.MatchCustomerModel;
import com.brisara.car.customer.adapter.CustomerAdapter;
import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.databinding.ActivitySwipeRefreshLayoutBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车源的匹配客源
 */

public class MatchCustomerActivity extends BaseActivity<MatchCustomerModel> implements MatchCustomerContract.View, SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {

    ActivitySwipeRefreshLayoutBinding binding;
    /**
     * Only used in the title text; it is -1 when the extra is missing.
     */
    int totalCount;
    int carId;
    ArrayList<CustomBean> customerList = new ArrayList<>();
    CustomerAdapter adapter = null;
    /**
     * Number of the next page to request. It starts at 1 and goes up by one after each non-empty
     * page arrives.
     */
    int currentPage=1;

    @Override
    public void onRefresh() {
        currentPage=1;
        mModel.getMatchCustomer(this, carId, currentPage);
    }

    @Override
    public void setCustomerList(List<CustomBean> customBeen) {
        // When ListUtils reports the result empty, the shown rows are cleared and currentPage
        // stays as it was.
        if(ListUtils.isEmpty(customBeen)) {
            customerList.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // After page 1 loads, currentPage becomes 2, so the next load-more asks for page 2.
        currentPage++;
        customerList.clear();
        customerList.addAll(customBeen);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCustomerListMore(List<CustomBean> customBeen) {
        if(ListUtils.isEmpty(customBeen))
            return;
        currentPage++;
        customerList.addAll(customBeen);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_swipe_refresh_layout;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        binding = (ActivitySwipeRefreshLayoutBinding) viewDataBinding;

        totalCount = getIntent().getIntExtra("totalCount", -1);
        carId = getIntent().getIntExtra("carId", -1);
        binding.tvEmpty.setText("暂无相关客源");
        StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.colorf6), true);
        binding.navigation.title("匹配客源(共" + totalCount + "人)").left(true);
        // The adapter holds this same customerList instance, so the clear/addAll calls followed by
        // notifyDataSetChanged update the rows; the field must not be reassigned.
        adapter = new CustomerAdapter(this, R.layout.item_custom_search, customerList, false);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.nnRecyclerView.setAdapter(adapter);
        binding.nnRecyclerView.setEmptyView(binding.tvEmpty);
        binding.nnRecyclerView.setOnLoadMoreListener(this);
        // The first request uses page 1, because currentPage has not moved yet.
        mModel.getMatchCustomer(this, carId, currentPage);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        binding.swipeLayout.setRefreshing(false);
        binding.nnRecyclerView.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Asks for currentPage, which the last non-empty page already advanced; a refresh resets
        // it to 1 first.
        mModel.getMatchCustomerMore(this,carId,currentPage);
    }
    public static void enter(Context context, int totalCount, int carId) {
        Intent intent = new Intent(context, MatchCustomerActivity.class);
        intent.putExtra("totalCount", totalCount);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }
}
