/*
 * Lists the user's messages in pages of ten, with pull-to-refresh and load-more. pageNo is the
 * page to ask for next: refresh resets it to 1, and each non-empty reply advances it. Page 1
 * replaces the list and later pages append to it. Load-more turns off once the adapter holds as
 * many items as the server's total, and an empty first page shows the no-data view instead of the
 * list.
 */
package com.brisara.common.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentMsgCommonBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.common.bean.Msg;
import com.brisara.common.bean.Record;
import com.necer.imagepicker.adapter.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class MsgFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseView {
    private NAdapter<Msg> nAdapter;
    private FragmentMsgCommonBinding msgCommonBinding;

    private int pageNo = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_msg_common;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        msgCommonBinding = (FragmentMsgCommonBinding) viewDataBinding;
        // The adapter starts with no data. Each row shows the title, the content, and createTime
        // formatted through Joda's DateTime as year, month, day, hour and minute.
        nAdapter = new NAdapter<Msg>(mContext, R.layout.item_msg_common, null) {
            @Override
            public void onBindViewHolder(NViewHolder holder, Msg msg, int position) {
                holder.setText(R.id.tv_title, msg.title);
                holder.setText(R.id.tv_content, msg.content);
                holder.setText(R.id.tv_time, new DateTime(msg.createTime).toString("yyyy MM dd HH:mm"));
            }
        };
        msgCommonBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        msgCommonBinding.recycleView.setAdapter(nAdapter);
        msgCommonBinding.refreshLayout.setOnRefreshListener(this);
        msgCommonBinding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so the first page loads as soon as the view is set up.
        msgCommonBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getDate();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getDate();
    }

    /**
     * Sends page and size as the request body. The size of 10 sets the page length that the total
     * check below relies on.
     */
    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("size", 10);

        Request.requestHttpResult(Api.getCommonFinanceService().getCommonMsgList(CommonUtils.getRequestBody(map))).subscribe(new RxObserver<HttpResult<Record<Msg>>>(this, false) {
            @Override
            public void onSuccess(int whichRequest, HttpResult<Record<Msg>> httpResult) {
                if (httpResult.isSuccess()) {
                    Record<Msg> msgRecord = httpResult.getData();
                    if (msgRecord != null) {
                        List<Msg> msgList = msgRecord.records;
                        if (msgList != null && msgList.size() != 0) {
                            msgCommonBinding.tvNoData.setVisibility(View.GONE);
                            msgCommonBinding.recycleView.setVisibility(View.VISIBLE);
                            if (pageNo == 1) {
                                nAdapter.replaceData(msgList);
                            } else {
                                nAdapter.addData(msgList);
                            }
                            // Example: with a total of 25, the list holds 10 items after page 1
                            // and 20 after page 2, so load-more stays on. Page 3 brings it to 25,
                            // equal to the total, so load-more turns off. pageNo is raised only
                            // here, so an empty later page leaves both it and the list unchanged.
                            msgCommonBinding.refreshLayout.setEnableLoadMore(nAdapter.getItemCount() == msgRecord.total ? false : true);
                            pageNo++;
                        } else if (pageNo == 1) {
                            msgCommonBinding.tvNoData.setVisibility(View.VISIBLE);
                            msgCommonBinding.recycleView.setVisibility(View.GONE);
                        }
                    } else {
                        // A null record counts as no data on any page, unlike an empty list, which
                        // blanks the view only on page 1.
                        msgCommonBinding.tvNoData.setVisibility(View.VISIBLE);
                        msgCommonBinding.recycleView.setVisibility(View.GONE);
                    }
                } else {
                    // A failed result shows the server's message and leaves the list and pageNo as
                    // they were.
                    Toast.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Both indicators are stopped, since the same callback ends both refresh and load-more
     * requests.
     */
    @Override
    public void onEndLoading() {
        super.onEndLoading();
        msgCommonBinding.refreshLayout.finishRefresh();
        msgCommonBinding.refreshLayout.finishLoadMore();
    }
}
