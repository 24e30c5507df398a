/*
 * Shows a paged, pull-to-refresh list of staff follow-ups for one type, fetched straight from Api
 * rather than through a model. setData builds the row adapter and starts the first refresh;
 * onRefresh and onLoadMore both go through getFollowList, which replaces rows for page 1, appends
 * them otherwise and then advances page. Filters come from the hosting ManageFollowActivity, and
 * upData scrolls up and reloads.
 */
package com.brisara.car.follow.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentFollowManageBinding;
import com.brisara.car.follow.activity.ManageFollowActivity;
import com.brisara.car.follow.activity.ManageFollowDetailsActivity;
import com.brisara.car.follow.bean.ManageListBean;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.KeyValueUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.srecyclerView.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 员工跟踪
 */
public class ManageFollowFragment extends BaseFragment implements NAdapter.OnItemClickListener, BaseView, OnRefreshListener, OnLoadMoreListener {
    /**
     * List type from the arguments; it selects the request filter, the time label and whether the
     * read and overdue views show.
     */
    private int type;
    /**
     * Next page to request; onRefresh resets it to 1 and it advances only after a successful load.
     */
    private int page = 1;
    FragmentFollowManageBinding manageBinding;
    /**
     * Config read from shared preferences; its customer_level table turns each row's level into
     * display text, and rows dereference it while binding.
     */
    Config config;

    private NAdapter<ManageListBean> manageAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_follow_manage;
    }

    /**
     * Stores type in the arguments Bundle so setData can read it back, including after the system
     * recreates the fragment.
     */
    public static ManageFollowFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ManageFollowFragment fragment = new ManageFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        manageBinding = (FragmentFollowManageBinding) viewDataBinding;
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        type = getArguments().getInt("type");
        manageAdapter = new NAdapter<ManageListBean>(mContext, R.layout.item_manage_follow, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, ManageListBean manageListBean, int position) {
                TextView tv_customer = holder.getView(R.id.tv_customer);
                TextView tv_customer_mobile = holder.getView(R.id.tv_customer_mobile);
                TextView tv_staff = holder.getView(R.id.tv_staff);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_past = holder.getView(R.id.tv_past);
                FrameLayout fl_read = holder.getView(R.id.fl_read);

                tv_customer.setText("客户：" + manageListBean.getRealName() + "    " + KeyValueUtils.getValueByKey(config.customer_level, manageListBean.getLevel()));
                tv_customer_mobile.setText(manageListBean.getMobile());
                tv_staff.setText("员工：" + manageListBean.getUserName());

                // Types 1 and 2 show the creation time; every other type shows the visit time with
                // a different label and formatter.
                if (type == 1 || type==2) {
                    tv_time.setText("创建时间：" + CommonUtils.getNYRHFTimeLong(manageListBean.getCreateTime()));
                } else {
                    tv_time.setText("跟进时间：" + CommonUtils.getNYRTime2(manageListBean.getVisitTime()));
                }

                // INVISIBLE rather than GONE keeps the read marker's space, so the row layout is
                // the same whether or not it shows.
                fl_read.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
                if (type == 2) {
                    // An overdue value of null, empty or "0" hides the label; "3", for example,
                    // shows it with 3 days. Each branch sets visibility because RecyclerView
                    // reuses holders from other rows.
                    if (manageListBean.getOverdueDay() == null || manageListBean.getOverdueDay().isEmpty() || manageListBean.getOverdueDay().equals("0")) {
                        tv_past.setVisibility(View.GONE);
                    } else {
                        tv_past.setText("已过期" + manageListBean.getOverdueDay() + "天");
                        tv_past.setVisibility(View.VISIBLE);
                    }

                } else {
                    tv_past.setVisibility(View.GONE);
                }
            }
        };

        manageBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        manageBinding.recyclerview.setAdapter(manageAdapter);
        manageBinding.srefresh.setNoDataMessage("暂无员工跟进");
        manageBinding.srefresh.setOnRefreshListener(this);
        manageBinding.srefresh.setOnLoadMoreListener(this);
        // autoRefresh calls onRefresh, so the first page loads through the same path as a
        // pull-down.
        manageBinding.srefresh.autoRefresh();
    }

    private void getFollowList() {
        // The host activity must be ManageFollowActivity; the level and user filters are read from
        // it on each request.
        ManageFollowActivity manageFollowActivity = (ManageFollowActivity) getActivity();
        Api.getDefaultService()
                .getManageFollowList(page, type, manageFollowActivity.getLevel(), manageFollowActivity.getUserId_2())
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<ManageListBean>>(mContext, this, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<ManageListBean> manageListBeans) {
                        manageBinding.srefresh.finishRefresh();
                        // Trace: refresh sets page to 1, the rows are replaced and page becomes 2;
                        // load more then fetches page 2, appends it and page becomes 3. A failed
                        // request leaves page unchanged, so the next load asks for the same page.
                        if (page == 1) {
                            manageAdapter.replaceData(manageListBeans);
                        } else {
                            manageAdapter.addData(manageListBeans);
                        }
                        page++;
                    }
                });
    }


    @Override
    public void onEndLoading() {
        super.onEndLoading();
        manageBinding.srefresh.finishRefresh();
        manageBinding.srefresh.finishLoadMore();
    }

    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        // The row bean goes into the Intent as an extra, so ManageListBean must be Parcelable or
        // Serializable.
        ManageListBean manageListBean = (ManageListBean) adapter.getData(position);
        Intent intent = new Intent(mContext, ManageFollowDetailsActivity.class);
        intent.putExtra("ManageListBean", manageListBean);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getFollowList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getFollowList();
    }

    /**
     * Public entry point that scrolls to the top and reloads; autoRefresh routes through
     * onRefresh, which resets page to 1.
     */
    public void upData() {
        manageBinding.recyclerview.smoothScrollToPosition(0);
        manageBinding.srefresh.autoRefresh();
    }
}
