/*
 * Shows a paged sales follow-up list for one type through SaleFollowModel, with the same
 * refresh-then-load-more cycle as the purchase list. setData wires SaleListAdapter and the refresh
 * layout and calls autoRefresh, which triggers onRefresh; results come back through
 * setSaleFollowList, which replaces rows, or setMoreSaleFollowList, which appends them. pageNo
 * marks the next page, and a tapped row opens SaleFollowDetailsActivity with its customer and
 * follow-up ids.
 */
package com.brisara.car.follow.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentFollowBinding;
import com.brisara.car.follow.activity.SaleFollowDetailsActivity;
import com.brisara.car.follow.adapter.SaleListAdapter;
import com.brisara.car.follow.bean.SaleFollowListBean;
import com.brisara.car.follow.contract.SaleFollowContract;
import com.brisara.car.follow.model.SaleFollowModel;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SaleFollowFragment extends BaseFragment<SaleFollowModel> implements SaleFollowContract.View, NAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private FragmentFollowBinding fragmentFollowBinding;
    private NAdapter<SaleFollowListBean> saleListAdapter;
    private int type;
    /**
     * Next page to request; onRefresh resets it to 1 and each list setter advances it by one.
     */
    private int pageNo = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        fragmentFollowBinding = (FragmentFollowBinding) viewDataBinding;
        type = getArguments().getInt("type");
        saleListAdapter = new SaleListAdapter(mContext, R.layout.item_sale_follow, this,type);
        fragmentFollowBinding.srefresh.setNoDataMessage("暂无销售跟进");
        fragmentFollowBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentFollowBinding.recyclerview.setAdapter(saleListAdapter);
        fragmentFollowBinding.srefresh.setOnRefreshListener(this);
        fragmentFollowBinding.srefresh.setOnLoadMoreListener(this);
        fragmentFollowBinding.srefresh.autoRefresh();
    }

    /**
     * Keeps type in the arguments Bundle, where setData reads it back.
     */
    public static SaleFollowFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        SaleFollowFragment fragment = new SaleFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setSaleFollowList(List<SaleFollowListBean> saleFollowList) {
        fragmentFollowBinding.srefresh.finishRefresh();
        saleListAdapter.replaceData(saleFollowList);
        pageNo++;
    }

    @Override
    public void setMoreSaleFollowList(List<SaleFollowListBean> saleFollowList) {
        fragmentFollowBinding.srefresh.finishLoadMore();
        pageNo++;
        saleListAdapter.addData(saleFollowList);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        fragmentFollowBinding.srefresh.finishRefresh();
        fragmentFollowBinding.srefresh.finishLoadMore();
    }


    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        // The details screen receives the customer id, the follow-up tid and the list type, not
        // the whole bean.
        SaleFollowListBean saleFollowListBean = (SaleFollowListBean) adapter.getData(position);
        String customerId = saleFollowListBean.getCustomerId();
        Intent intent = new Intent(mContext, SaleFollowDetailsActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("followTid", saleFollowListBean.getTid());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // Passes type as the model's accountId argument, together with pageNo 1.
        mModel.getSaleFollowList(mContext, type, pageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mModel.getMoreSaleFollowList(mContext, type, pageNo);
    }
}
