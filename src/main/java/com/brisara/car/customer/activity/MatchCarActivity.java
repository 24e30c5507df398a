/*
 * Shows a pull-to-refresh, paged list of cars matched to one customer, whose id and total count
 * arrive as intent extras written by enter. setData wires the list views and asks the model for
 * page 1. A swipe resets to page 1 and asks again, while reaching the end asks getMatchCarMore for
 * currentPage. setCarList replaces the rows and setCarListMore appends them, and each moves
 * currentPage on only when its page is non-empty. onEndLoading stops both loading indicators.
 */
package com.brisara.car.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.brisara.car.R;
import com.brisara.car.car.activity.CarDetailsActivity2;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.customer.contract.MatchCarContract;
import com.brisara.car.customer.model.MatchCarModel;
import com.brisara.car.databinding.ActivitySwipeRefreshLayoutBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.brisara.car.mine.adapter.CarDraftAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchCarActivity extends BaseActivity<MatchCarModel> implements MatchCarContract.View, SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {

    private CarDraftAdapter carAdapter;

    /**
     * Shared with the adapter, so rows change by mutating this list in place and then calling
     * notifyDataSetChanged.
     */
    private List<CarListBean> carListBeanList = new ArrayList<>();

    ActivitySwipeRefreshLayoutBinding binding;

    /**
     * Both fall back to -1 when the extra is absent. totalCount only feeds the title, while
     * customId goes into every model request.
     */
    int customId;
    int totalCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_swipe_refresh_layout;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        binding = (ActivitySwipeRefreshLayoutBinding) viewDataBinding;
        totalCount=getIntent().getIntExtra("totalCount", -1);
        customId = getIntent().getIntExtra("customId", -1);

        StatusbarUI.setStatusBarUIMode(MatchCarActivity.this, getResources().getColor(R.color.colorf6), true);
        binding.tvEmpty.setText("暂无相关车源");
        binding.navigation.title("匹配车源(共" + totalCount + "辆)").left(true);
        carAdapter = new CarDraftAdapter(mContext, carListBeanList, false, false);
        carAdapter.setOnClickItemListener(new CarDraftAdapter.OnClickItemListener() {
            @Override
            public void onClick(int position) {
                // position is looked up in carListBeanList, the same list the adapter was built
                // on, to get the car's tid.
                CarDetailsActivity2.startActivity(mContext, carListBeanList.get(position).getTid(), false, false, "-1", false);
            }
        });

        binding.swipeLayout.setOnRefreshListener(this);
        binding.nnRecyclerView.setAdapter(carAdapter);
        binding.nnRecyclerView.setEmptyView(binding.tvEmpty);
        binding.nnRecyclerView.setOnLoadMoreListener(this);

        // currentPage is already 1 here: its field initializer runs at construction, before
        // setData, even though it is declared below.
        mModel.getMatchCar(MatchCarActivity.this, customId, currentPage);
    }

    /**
     * Page to request next: 1 when a refresh starts, then one past the last non-empty page
     * received.
     */
    int currentPage = 1;

    @Override
    public void setCarList(List<CarListBean> carList) {
        //刷新成功
        if (!ListUtils.isEmpty(carList)) {
            // After a refresh of page 1 this becomes 2, ready for the first load-more. An empty
            // result clears the old rows.
            currentPage++;
            carListBeanList.clear();
            carListBeanList.addAll(carList);
            carAdapter.notifyDataSetChanged();
        } else {
            carListBeanList.clear();
            carAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCarListMore(List<CarListBean> carList) {
        //加载列表成功
        if (!ListUtils.isEmpty(carList)) {
            // An empty page leaves both currentPage and the rows unchanged, so the next load-more
            // asks for the same page again.
            currentPage++;
            carListBeanList.addAll(carList);
            carAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRefresh() {
        //刷新
        currentPage = 1;
        // Resetting before the request makes every swipe refetch from page 1 and discard
        // previously appended pages.
        mModel.getMatchCar(MatchCarActivity.this, customId, currentPage);
    }

    @Override
    public void onLoadMore() {
        //加载更多
        mModel.getMatchCarMore(MatchCarActivity.this, customId, currentPage);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Stops both the refresh spinner and the load-more footer, so either kind of request ends
        // cleanly through this one callback.
        binding.swipeLayout.setRefreshing(false);
        binding.nnRecyclerView.stopLoadMore();
    }

    /**
     * 启动该Activity的公共方法
     *
     * @param context
     */
    public static void enter(Context context, int totalCount, int customId) {
        // Both extras are read back in setData under these same keys.
        Intent starter = new Intent(context, MatchCarActivity.class);
        starter.putExtra("totalCount", totalCount);
        starter.putExtra("customId",customId);
        context.startActivity(starter);
    }
}
