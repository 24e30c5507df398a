/*
 * Shows a paged purchase follow-up list for one type, loading rows through PurchaseModel. setData
 * wires PurchaseAdapter and the refresh layout, then autoRefresh triggers onRefresh; results
 * arrive in setPuchaseList, which replaces rows, or in setPuchaseMoreList, which appends them.
 * pageNo tracks the next page, and tapping a row opens PurchaseDetailsActivity for that purchase.
 */
package com.brisara.car.follow.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentFollowBinding;
import com.brisara.car.follow.activity.PurchaseDetailsActivity;
import com.brisara.car.follow.adapter.PurchaseAdapter;
import com.brisara.car.follow.bean.PurchaseListBean;
import com.brisara.car.follow.contract.PurchaseContract;
import com.brisara.car.follow.model.PurchaseModel;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PurchaseFollowFragment extends BaseFragment<PurchaseModel> implements PurchaseContract.View, NAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private FragmentFollowBinding followBinding;
    /**
     * Next page to fetch; it is 1 after a refresh and is incremented in both list setters, so it
     * only advances when a result arrives.
     */
    private int pageNo = 1;
    private NAdapter<PurchaseListBean> purchaseAdapter;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        followBinding = (FragmentFollowBinding) viewDataBinding;
        type = getArguments().getInt("type");
        // The adapter gets type twice: as a boolean that is true for type 4, and as the raw value.
        purchaseAdapter = new PurchaseAdapter(mContext,R.layout.item_purchase,this,type==4,type);
        followBinding.srefresh.setNoDataMessage("暂无跟进信息");
        followBinding.srefresh.setOnRefreshListener(this);
        followBinding.srefresh.setOnLoadMoreListener(this);
        followBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        followBinding.recyclerview.setAdapter(purchaseAdapter);
        followBinding.srefresh.autoRefresh();
    }

    public static PurchaseFollowFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PurchaseFollowFragment fragment = new PurchaseFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPuchaseList(List<PurchaseListBean> listBeanList) {
        followBinding.srefresh.finishRefresh();
        pageNo++;
        purchaseAdapter.replaceData(listBeanList);
    }

    @Override
    public void setPuchaseMoreList(List<PurchaseListBean> listBeanList) {
        followBinding.srefresh.finishLoadMore();
        pageNo++;
        purchaseAdapter.addData(listBeanList);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        followBinding.srefresh.finishRefresh();
        followBinding.srefresh.finishLoadMore();
    }


    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        PurchaseListBean purchaseListBean = (PurchaseListBean) adapter.getData(position);
        Intent intent = new Intent(mContext, PurchaseDetailsActivity.class);
        // Passes the purchase id, the follow-up tid and the list type; both ids are Strings taken
        // from PurchaseListBean.
        intent.putExtra("carPurchaseId", purchaseListBean.carPurchaseId);
        intent.putExtra("tid", purchaseListBean.tid);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mModel.getPuchaseList(mContext, type, pageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mModel.getPuchaseMoreList(mContext, type, pageNo);
    }
}
