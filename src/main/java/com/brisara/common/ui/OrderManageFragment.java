/*
 * Shows a paged, pull-to-refresh list of orders loaded from the finance service and keeps the
 * paging state that refresh and load-more share. A refresh resets the page counter to 1 and calls
 * getDate; load-more calls getDate with the counter as it stands. getDate builds the request from
 * the page number, the hosting activity's date range, the name filter, the mark and the user's
 * code. Its success handler replaces or appends rows, switches between the list and the empty
 * view, and advances the page. onEndLoading stops the refresh indicators, and tapping an order
 * with status 5 opens image capture for it.
 */
package com.brisara.common.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentOrderManageCommonBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.common.bean.Item;
import com.brisara.common.bean.Order;
import com.brisara.finance.activity.ImageCaptureActivity;
import com.necer.imagepicker.adapter.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class OrderManageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseView,
        NAdapter.OnItemClickListener<Order> {

    private NAdapter<Order> nAdapter;
    private LocalDate startDate;
    private LocalDate endDate;
    private String mark;
    /**
     * Page number to request next. Refresh sets it to 1, and only a non-empty successful page
     * advances it, so a failed or empty load asks for the same page again.
     */
    private int pn;
    /**
     * Name filter sent with every request. It starts empty and is replaced through
     * setProppserName.
     */
    private String proppserName = "";
    FragmentOrderManageCommonBinding orderManageBinding;
    /**
     * Becomes true only at the end of setData, so callers can test it before calling autoRefresh
     * or setProppserName, which use the binding.
     */
    private boolean isInitialize;
    private boolean isAutoRefresh;

    /**
     * Values go into the arguments Bundle and are read back in setData. A null mark is sent as a
     * null "mark" entry in the request.
     */
    public static OrderManageFragment newInstance(String mark, boolean isAutoRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString("mark", mark);
        bundle.putBoolean("isAutoRefresh", isAutoRefresh);
        OrderManageFragment fragment = new OrderManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_manage_common;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        orderManageBinding = (FragmentOrderManageCommonBinding) viewDataBinding;
        mark = getArguments().getString("mark");
        isAutoRefresh = getArguments().getBoolean("isAutoRefresh", false);
        // Each row is filled from one Order, and the numeric status is mapped to a fixed label.
        nAdapter = new NAdapter<Order>(mContext, R.layout.item_order_manage, this) {

            @Override
            public void onBindViewHolder(NViewHolder holder, Order order, int position) {
                holder.setText(R.id.tv_name, "        姓名：" + order.getProppserName());
                holder.setText(R.id.tv_time, "申请时间：" + order.getCreateTime());
                holder.setText(R.id.tv_sale, "所属销售：" + order.getTrueName());
                holder.setText(R.id.tv_appCode, "单号：" + order.getAppCode());
                switch (order.getAppStatus()) {
                    case 1:
                        holder.setText(R.id.tv_status, " 客户查询中");
                        break;
                    case 2:
                        holder.setText(R.id.tv_status, " 客户查询通过");
                        break;
                    case 3:
                        holder.setText(R.id.tv_status, " 审批中");
                        break;
                    case 4:
                        holder.setText(R.id.tv_status, " 放款成功");
                        break;
                    case 5:
                        holder.setText(R.id.tv_status, " 新建待提交");
                        break;
                    case 6:
                        holder.setText(R.id.tv_status, " 已拒绝");
                        break;
                    // Unknown status codes write an empty label, so a reused row view does not
                    // keep the previous row's status.
                    default:
                        holder.setText(R.id.tv_status, "");
                }
            }
        };
        orderManageBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        orderManageBinding.recycleView.setAdapter(nAdapter);

        orderManageBinding.refreshLayout.setOnRefreshListener(this);
        orderManageBinding.refreshLayout.setOnLoadMoreListener(this);
        // The refresh layout's autoRefresh shows the header and calls onRefresh, which loads page
        // 1.
        if (isAutoRefresh)
            autoRefresh();
        isInitialize = true;
    }

    public boolean isInitialize() {
        return isInitialize;
    }

    /**
     * Needs setData to have run, because before that orderManageBinding is null.
     */
    public void autoRefresh() {
        orderManageBinding.refreshLayout.autoRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pn = 1;
        getDate();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pn already points past the last page that loaded, so this asks for the next one.
        getDate();
    }

    private void getDate() {
        // The stored user's code is sent as "dealerCode".
        User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
        FragmentActivity activity = getActivity();
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("pn", pn);
        Map<String, Object> map = new HashMap<>();
        map.put("pageInfo", pageInfo);
        // Dates are added only when the host is OrderManageActivity, and a null date is sent as a
        // null value. Under any other host the date keys are left out, and startDate and endDate
        // keep whatever they held before.
        if (activity instanceof OrderManageActivity) {
            OrderManageActivity orderManageActivity = (OrderManageActivity) activity;
            startDate = orderManageActivity.getStartDate();
            endDate = orderManageActivity.getEndDate();
            map.put("startDate", startDate == null ? null : startDate.toString("yyyy-MM-dd"));
            map.put("endDate", endDate == null ? null : endDate.toString("yyyy-MM-dd"));
        }
        map.put("proppserName", proppserName);
        map.put("mark", mark);
        map.put("dealerCode", user.getUserCode());
        // The fragment passes itself to RxObserver as the BaseView.
        Request.requestHttpResult(Api.getCommonFinanceService().getOrderList(CommonUtils.getRequestBody(map))).subscribe(new RxObserver<HttpResult<Item<Order>>>(this, false) {
            @Override
            public void onSuccess(int whichRequest, HttpResult<Item<Order>> httpResult) {
                if (httpResult.isSuccess()) {
                    Item<Order> orderItem = httpResult.getData();
                    // A null data object always shows the empty view, whatever the page.
                    if (orderItem == null) {
                        orderManageBinding.tvNoData.setVisibility(View.VISIBLE);
                        orderManageBinding.recycleView.setVisibility(View.GONE);
                    } else if (orderItem.items == null || orderItem.items.size() == 0) {
                        // An empty later page leaves the rows already shown. Only an empty first
                        // page switches to the empty view.
                        if (pn == 1) {
                            orderManageBinding.tvNoData.setVisibility(View.VISIBLE);
                            orderManageBinding.recycleView.setVisibility(View.GONE);
                        }
                    } else {
                        List<Order> orderList = orderItem.items;
                        orderManageBinding.tvNoData.setVisibility(View.GONE);
                        orderManageBinding.recycleView.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows, and later pages are appended to them.
                        if (pn == 1) {
                            nAdapter.replaceData(orderList);
                        } else {
                            nAdapter.addData(orderList);
                        }
                        // Load-more stays on while the adapter holds fewer rows than the server's
                        // total. For example, with 20 rows shown and a count of 25 it stays on,
                        // and once 25 rows are shown it turns off.
                        orderManageBinding.refreshLayout.setEnableLoadMore(nAdapter.getItemCount() != orderItem.count);
                        pn++;
                    }
                } else {
                    Toast.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Both indicators are finished because this cannot tell whether a refresh or a load-more
     * started the request.
     */
    @Override
    public void onEndLoading() {
        super.onEndLoading();
        orderManageBinding.refreshLayout.finishRefresh();
        orderManageBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Changing the filter triggers a refresh at once, so the view must already be initialized.
     */
    public void setProppserName(String proppserName) {
        this.proppserName = proppserName;
        autoRefresh();
    }

    @Override
    public void onItemClick(View itemView, Order order, int position) {
        // 状态 5：新建待提交
        if (5 == order.getAppStatus()) {
            Intent intent = new Intent(getActivity(), ImageCaptureActivity.class);
            intent.putExtra("appCode", order.getAppCode());
            startActivity(intent);
        }
    }

    /**
     * Returns the date read from the activity in the last getDate. It is null before the first
     * request, or when the activity had no date set.
     */
    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }
}
