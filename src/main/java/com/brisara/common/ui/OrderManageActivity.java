/*
 * Shows orders in four swipeable tabs (all, to submit, in progress, ended), each an
 * OrderManageFragment given a status code or null. The activity holds the date range shared by all
 * tabs, which starts at one week back from today. A pop-up picks a new range and refreshes only
 * the visible tab; any other tab whose range differs refreshes when it is selected. An UpdateOrder
 * event on EventBus refreshes every tab that has already initialized.
 */
package com.brisara.common.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityOrderManageBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.common.view.OrderManagePop;
import com.brisara.finance.EventbusModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class OrderManageActivity extends BaseActivity implements OrderManagePop.OnPopOptionListener {


    private LocalDate startDate, endDate;
    private OrderManagePop orderManagePop;
    private ArrayList<Fragment> list;
    String[] items = new String[]{"全部", "待提交", "进行中", "已结束"};
    ActivityOrderManageBinding manageBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        manageBinding = (ActivityOrderManageBinding) viewDataBinding;
        MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_order_page");
        // The guard avoids EventBus's error on registering the same subscriber twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        manageBinding.navigation.title("订单管理").left(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_order_page1");

                finish();
            }
        }).rightImg(R.drawable.order_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_order_search");

                startActivity(new Intent(mContext, OrderSearchActivity.class));
            }
        });

        endDate = new LocalDate();
        startDate = endDate.minusWeeks(1);
        orderManagePop = new OrderManagePop(this, this);
        list = new ArrayList<>();
        // The list order must match items: null for all, then codes 1 to 3 in tab order.
        list.add(OrderManageFragment.newInstance(null, true));
        list.add(OrderManageFragment.newInstance("1", true));
        list.add(OrderManageFragment.newInstance("2", true));
        list.add(OrderManageFragment.newInstance("3", true));
        manageBinding.tabLayout.setViewPager(manageBinding.pager, items, this, list);
        manageBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                OrderManageFragment fragment = (OrderManageFragment) list.get(position);
                LocalDate start = fragment.getStartDate();

                LocalDate end = fragment.getEndDate();
                // A tab refreshes on selection only when it already holds a range that differs
                // from the activity's, so a date picked on another tab catches up lazily. A tab
                // with no range yet is left alone.
                if (start != null && end != null && ((!start.equals(startDate)) || (!end.equals(endDate)))) {
                    fragment.autoRefresh();
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date://时间
                orderManagePop.show(view);
                break;
        }
    }

    @Override
    public void onDateOption(String desc, LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        manageBinding.tvDate.setText(desc);
        int position = manageBinding.pager.getCurrentItem();

        OrderManageFragment fragment = (OrderManageFragment) list.get(position);
        fragment.autoRefresh();
    }


    /**
     * Returns the range shared by the tabs. Both ends are set in setData, so they are non-null
     * from then on.
     */
    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    /**
     * Runs on the main thread. Only fragments that report isInitialize are refreshed; the rest are
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventbusModel.UpdateOrder updateOrder) {
        for (int i = 0; i < list.size(); i++) {
            OrderManageFragment fragment = (OrderManageFragment) list.get(i);
            if (fragment.isInitialize()) {
                fragment.autoRefresh();
            }
        }
    }

    /**
     * Pairs with the register call in setData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
