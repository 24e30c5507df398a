/*
 * Shows a pageable list of system messages pulled from the server, each row with its text and its
 * creation time formatted as year-month-day hour:minute. setData builds the adapter, wires the
 * pull-to-refresh layout to this activity and starts a refresh. onRefresh resets pageNo to 1 and
 * onLoadMore keeps it, and both go through getData, which alone advances pageNo. A push-message
 * event from the event bus restarts the list from page 1.
 */
package com.brisara.car.mine.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivitySysMsgBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.view.NAdapter;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.mine.bean.SysMsg;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class SysMsgActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, BaseView {


    ActivitySysMsgBinding sysMsgBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected boolean needEventbus() {
        return true;
    }

    /**
     * Next page to request; page 1 replaces the list rather than extending it.
     */
    private int pageNo = 1;
    private NAdapter<SysMsg> adapter;

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {

        this.sysMsgBinding = (ActivitySysMsgBinding) viewDataBinding;

        sysMsgBinding.navigation.title("系统消息")
                .left(true);


        adapter = new NAdapter<SysMsg>(mContext, R.layout.item_sys_msg, null) {
            @Override
            public void onBindViewHolder(NViewHolder holder, SysMsg sysMsg, int position) {
                holder.setText(R.id.tv_content, sysMsg.getContent());
                holder.setText(R.id.tv_date, new DateTime(sysMsg.getCreateTime()).toString("yyyy-MM-dd HH:mm"));
            }
        };
        sysMsgBinding.refresh.setNoDataMessage("暂无消息");
        sysMsgBinding.refresh.setOnLoadMoreListener(this);
        sysMsgBinding.refresh.setOnRefreshListener(this);

        sysMsgBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        sysMsgBinding.recycleView.setAdapter(adapter);

        // Triggers onRefresh through the refresh layout, so the first page loads without a user
        // pull.
        sysMsgBinding.refresh.autoRefresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests pageNo as it stands, which getData left pointing at the page after the last one
        // received.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }


    private void getData() {
        // Captures the requested page so the response can be checked against pageNo when it
        // arrives; e.g. if a refresh resets pageNo to 1 while page 3 is loading, the page 3 result
        // fails the check below and is dropped instead of being appended to the fresh list.
        final int page = pageNo;
        // Page size is fixed at 18 messages.
        Request.request(Api.getDefaultService().getSysMsg(page, 18))
                .subscribe(new RxObserver<List<SysMsg>>(this, this, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<SysMsg> sysMsgs) {
                        if (page != pageNo) {
                            return;
                        }
                        // Page 1 replaces the rows so a refresh does not duplicate older entries;
                        // later pages append.
                        if (page == 1) {
                            adapter.replaceData(sysMsgs);
                        } else {
                            adapter.addData(sysMsgs);
                        }
                        // Advanced only on success, so a failed load-more asks for the same page
                        // again.
                        pageNo = page + 1;
                    }
                });
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onEndLoading() {
        // Closes whichever indicator is running, load-more or refresh.
        sysMsgBinding.refresh.finishLoadMore();
        sysMsgBinding.refresh.finishRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventbusModels.PushMessage pushMessage) {
        // Resetting pageNo before the refresh also makes any later page still in flight get
        // discarded in getData.
        pageNo = 1;
        sysMsgBinding.refresh.autoRefresh();
    }


}
