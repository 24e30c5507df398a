/*
 * Shows the draft vehicles in a paged list backed by MyCarModel, with pull-to-refresh and
 * load-more. setData asks for the first page. The model reports back through setCarList, which
 * replaces the rows, or setCarListMore, which appends them; both advance page, so after each reply
 * page names the next page to request. The loading callbacks drive the swipe layout's spinner, and
 * tapping an item asks the model for that vehicle's details by its tid.
 */
package com.brisara.car.car.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.MyCarAdapter;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarDetails;
import com.brisara.car.car.contract.MyCarContract;
import com.brisara.car.car.model.MyCarModel;
import com.brisara.car.databinding.ActivityDraftBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的车辆 之 草稿箱
 */
public class CarDraftActivity extends BaseActivity<MyCarModel> implements MyCarContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        NNRecyclerView.OnLoadMoreListener {


    private ActivityDraftBinding draftBinding;
    private MyCarAdapter carAdapter;
    private List<CarListBean> carListBeanList;

    /**
     * An empty stock type and status "0" are the filters sent on every list request from this
     * screen.
     */
    private String stockType = "";
    private String status = "0";
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_draft;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        draftBinding = (ActivityDraftBinding) viewDataBinding;
        draftBinding.navigation
                .title("草稿箱")
                .left(true);

        // The adapter holds this same list object, so the setters below change it in place rather
        // than replacing it.
        carListBeanList = new ArrayList<>();
        carAdapter = new MyCarAdapter(mContext, carListBeanList);
        draftBinding.nnRecyclerView.setAdapter(carAdapter);
        draftBinding.nnRecyclerView.setEmptyView(draftBinding.tvEmpty);

        mModel.getCarList(mContext, stockType, status, page);

        draftBinding.swipeLayout.setOnRefreshListener(this);
        draftBinding.nnRecyclerView.setOnLoadMoreListener(this);

        carAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                CarListBean carListBean = carListBeanList.get(position);
                mModel.getCarDetails(mContext, carListBean.getTid());
            }
        });

    }

    @Override
    public void setCarList(List<CarListBean> carList) {
        carListBeanList.clear();
        carListBeanList.addAll(carList);
        carAdapter.notifyDataSetChanged();
        // After a refresh sets page to 1, this bumps it to 2, so the next load-more asks for page
        // 2.
        page++;
    }

    @Override
    public void setCarListMore(List<CarListBean> carList) {
        // The load-more footer is stopped before the new rows are appended.
        draftBinding.nnRecyclerView.stopLoadMore();
        page++;
        carListBeanList.addAll(carList);
        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCarDetails(InputCarDetails inputCarDetails) {

    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
        draftBinding.swipeLayout.setRefreshing(true);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        draftBinding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Paging restarts from the first page. The counter moves on only when a reply arrives, so
        // a refresh that fails leaves page at 1.
        page = 1;
        mModel.getCarList(mContext, stockType, status, page);
    }

    @Override
    public void onLoadMore() {
        mModel.getCarListMore(mContext, stockType, status, page);
    }

}
