/*
 * Shows a paged list of feedback entries and keeps it in sync with a shared page counter. The
 * model fetches a page and calls back setFeekBackList (replace) or setFeekBackListMore (append).
 * currentPage moves forward only when a non-empty page arrives. Pull-to-refresh, the first load
 * and a successful return from InsertFeedbackActivity all start again at page 1. onEndLoading
 * stops both the refresh and the load-more indicators.
 */
package com.brisara.car.feedback;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityFeedBackBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedbackModel> implements FeedbackContract.View,
        SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {

    private ActivityFeedBackBinding binding;
    /**
     * Built over feedbackList, so updates change that list in place and then notify the adapter.
     */
    private CommonAdapter feedbackAdapter;  //意见反馈列表
    /**
     * Next page to request. It starts at 1 and rises only after a non-empty page is shown, so an
     * empty load-more leaves it unchanged and the next load-more asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * The same instance is handed to the adapter, so it must never be reassigned or the adapter
     * would keep showing the old list.
     */
    private List<FeedbackBean> feedbackList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        this.binding = (ActivityFeedBackBinding) binding;
        this.binding.navigation.left(true).title("意见反馈");
        feedbackAdapter = new CommonAdapter<FeedbackBean>(this, R.layout.item_feed_back_list, feedbackList) {
            @Override
            protected void convert(ViewHolder viewHolder, FeedbackBean item, int position) {
                viewHolder.setText(R.id.tv_content, item.getContent());
                // Creation time is shown through LongToString, so a null or zero time shows as an
                // empty string.
                viewHolder.setText(R.id.tv_time, LongToString(item.getCreateTime()));
            }
        };
        this.binding.swipeLayout.setOnRefreshListener(this);
        this.binding.nnRecyclerView.setAdapter(feedbackAdapter);
        // The recycler view is given tvEmpty as its empty view.
        this.binding.nnRecyclerView.setEmptyView(this.binding.tvEmpty);
        this.binding.nnRecyclerView.setOnLoadMoreListener(this);
        // First load of page 1. The result comes back through setFeekBackList.
        mModel.getFeedbackList(this, currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_insert:
                // Request code 1 is matched in onActivityResult to reload the list after a
                // submission.
                startActivityForResult(new Intent(this, InsertFeedbackActivity.class), 1);
                break;
        }
    }

    @Override
    public void setFeekBackList(List<FeedbackBean> feedbackList) {
        // A non-empty page replaces the whole list. For example, if the first load returns 10
        // items, currentPage goes from 1 to 2, so the next load-more asks for page 2.
        if (!ListUtils.isEmpty(feedbackList)) {
            currentPage++;
            this.feedbackList.clear();
            this.feedbackList.addAll(feedbackList);
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFeekBackListMore(List<FeedbackBean> feedbackList) {
        // A non-empty page is appended and the counter advances, ready for the following page.
        if (!ListUtils.isEmpty(feedbackList)) {
            currentPage++;
            this.feedbackList.addAll(feedbackList);
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addFeedbackSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is the one InsertFeedbackActivity sets on a successful submit.
        if (requestCode == 1 && resultCode == 2) {  //提交完意见反馈之后，返回更新列表
            currentPage = 1;
            mModel.getFeedbackList(this, currentPage);
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        mModel.getFeedbackList(this, currentPage);
    }

    @Override
    public void onLoadMore() {
        // Uses currentPage as already advanced by the last non-empty page, so no increment happens
        // here.
        mModel.getFeedbackListMore(this, currentPage);
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Both indicators are stopped, because onEndLoading does not know whether a refresh or a
        // load-more started the request.
        this.binding.swipeLayout.setRefreshing(false);
        this.binding.nnRecyclerView.stopLoadMore();
    }

    /**
     * Returns an empty string for null or 0. Any other value is read as epoch milliseconds and
     * formatted as yyyy-MM-dd HH:mm in the default time zone, using a new formatter on each call.
     */
    public static String LongToString(Long longTime) {
        String sTime = "";
        if (longTime == null || longTime == 0) {
            return sTime;
        }
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        date.setTime(longTime);
        sTime = dateFormater.format(date);
        return sTime;
    }
}
