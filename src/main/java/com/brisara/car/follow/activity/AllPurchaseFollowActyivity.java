/*
 * Shows a paged list of all purchase intents from getAllCarPurchases, with pull-to-refresh and
 * load-more. A refresh resets pageNo to 1. A response for page 1 replaces the adapter data, and
 * any later page is appended. pageNo increments after every successful response. Tapping a row
 * opens PurchaseDetailsActivity with that intent's tid and the type value. onEndLoading closes
 * both the refresh and load-more states of srefresh.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityAllPiursefollowBinding;
import com.brisara.car.follow.adapter.AllPurchaseAdapter;
import com.brisara.car.follow.bean.AllCarPurchase;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @description 所有意向
 */
public class AllPurchaseFollowActyivity extends BaseActivity implements NAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, BaseView {
    //swipe 所有意向
    ActivityAllPiursefollowBinding allPiursefollowBinding;
    /**
     * The activity itself is passed as the item click listener, so taps reach onItemClick.
     */
    private NAdapter<AllCarPurchase> purchaseAdapter;//意向列表适配
    /**
     * Page to request next. Refresh sets it to 1. For example, a refresh loads page 1 and leaves
     * pageNo at 2, then a load-more fetches page 2 and leaves it at 3.
     */
    private int pageNo = 1;
    /**
     * Passed to the adapter, both directly and as the type == 4 flag, and forwarded to the details
     * screen.
     */
    private int type;


    @Override
    protected int getLayout() {
        return R.layout.activity_all_piursefollow;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        allPiursefollowBinding = (ActivityAllPiursefollowBinding) binding;
        allPiursefollowBinding.navigation.title("所有意向").left(true);
        //recyclerview
        purchaseAdapter = new AllPurchaseAdapter(mContext, R.layout.item_purchase, this, type == 4, type);
        allPiursefollowBinding.srefresh.setNoDataMessage("暂无意向信息");
        allPiursefollowBinding.srefresh.setOnRefreshListener(this);
        allPiursefollowBinding.srefresh.setOnLoadMoreListener(this);

        allPiursefollowBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        allPiursefollowBinding.recyclerview.setAdapter(purchaseAdapter);
        // autoRefresh fires onRefresh, which makes the first page load when the screen opens.
        allPiursefollowBinding.srefresh.autoRefresh();

    }

    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        // The clicked row's data is cast back to AllCarPurchase to read its tid.
        AllCarPurchase carPurchase = (AllCarPurchase) adapter.getData(position);
        Intent intent = new Intent(mContext, PurchaseDetailsActivity.class);
        intent.putExtra("carPurchaseId", carPurchase.tid);
        intent.putExtra("type", type);
        mContext.startActivity(intent);


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        getData();
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        allPiursefollowBinding.srefresh.finishRefresh();
        allPiursefollowBinding.srefresh.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the current pageNo, which has already been advanced by the previous success.
        getData();
    }

    // 获取意向列表数据
    private void getData() {
        Api.getDefaultService()
                .getAllCarPurchases(pageNo)
                .map(new RxFunction<List<AllCarPurchase>>())
                .compose(RxSchedulers.<List<AllCarPurchase>>io_main())
                .subscribe(new RxObserver<List<AllCarPurchase>>(this, this, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<AllCarPurchase> list) {
                        // The refresh is also finished here on success, in addition to
                        // onEndLoading.
                        allPiursefollowBinding.srefresh.finishRefresh();
                        // Whether to replace or append depends only on pageNo, which is 1 only
                        // right after a refresh. The increment happens even for an empty page.
                        if (pageNo == 1) {
                            purchaseAdapter.replaceData(list);
                        } else {
                            purchaseAdapter.addData(list);
                        }
                        pageNo++;
                    }
                });
    }


}
