/*
 * Lists the user's cars for one stock type with pull-to-refresh and load-more paging. setData
 * builds the adapter on a shared list and fires the first getCarList; results arrive in setCarList
 * or setCarListMore, which refill or extend that list and advance page. onStartLoading and
 * onEndLoading drive the spinners, and a row tap requests details by that row's tid.
 */
package com.brisara.car.car.fragment;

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
import com.brisara.car.databinding.FragmentMycarBinding;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyCarFragment extends BaseFragment<MyCarModel> implements MyCarContract.View, SwipeRefreshLayout
        .OnRefreshListener, NNRecyclerView.OnLoadMoreListener {

    private MyCarAdapter carAdapter;
    private List<CarListBean> carListBeanList;
    private FragmentMycarBinding fragmentMycarBinding;
    /**
     * Next page to request: 1 before any result and advanced only by the setters, so a request
     * whose result never arrives leaves it unchanged and the next load asks for the same page.
     */
    private int page = 1;
    /**
     * Stays empty in this class, so every request sends an empty status.
     */
    private String status = "";
    private String stockType;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mycar;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        fragmentMycarBinding = (FragmentMycarBinding) viewDataBinding;
        carListBeanList = new ArrayList<>();
        // The adapter is built on carListBeanList, which the setters later clear or extend and
        // then notify about.
        carAdapter = new MyCarAdapter(mContext, carListBeanList);
        fragmentMycarBinding.nnRecyclerView.setAdapter(carAdapter);
        fragmentMycarBinding.nnRecyclerView.setEmptyView(fragmentMycarBinding.tvEmpty);
        stockType = getArguments().getString("stockType");

        mModel.getCarList(mContext, stockType, status, page);
        fragmentMycarBinding.swipeLayout.setOnRefreshListener(this);
        fragmentMycarBinding.nnRecyclerView.setOnLoadMoreListener(this);
        //点击获取车辆详情
        carAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                CarListBean bean = carListBeanList.get(position);
                mModel.getCarDetails(mContext, bean.getTid());
            }
        });
    }

    public static MyCarFragment newInstance(String stockType) {

        Bundle bundle = new Bundle();
        bundle.putString("stockType", stockType);
        MyCarFragment carFragment = new MyCarFragment();
        carFragment.setArguments(bundle);
        return carFragment;
    }

    @Override
    public void setCarList(List<CarListBean> carList) {
        // Replaces the shown rows, then advances page; after the first load of page 1, page
        // becomes 2, which is what onLoadMore sends next.
        carListBeanList.clear();
        carListBeanList.addAll(carList);
        carAdapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public void setCarListMore(List<CarListBean> carList) {
        // Appends rather than replaces; each load-more result moves page on by one, 2 then 3 and
        // so on.
        page++;
        carListBeanList.addAll(carList);
        carAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCarDetails(InputCarDetails carDetails) {
    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
        fragmentMycarBinding.swipeLayout.setRefreshing(true);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Ends both indicators, since the same hook follows either a refresh or a load-more
        // request.
        fragmentMycarBinding.swipeLayout.setRefreshing(false);
        fragmentMycarBinding.nnRecyclerView.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        // Reset before requesting so the reply, through setCarList, replaces the list and leaves
        // page at 2.
        page = 1;
        mModel.getCarList(mContext, stockType, status, page);
    }

    @Override
    public void onLoadMore() {
        mModel.getCarListMore(mContext, stockType, status, page);
    }
}
