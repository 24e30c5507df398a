/*
 * Shows one conversation's messages, pages older messages in on pull-to-refresh, and sends new
 * ones. The target user id and title arrive as intent extras set by startActivity. pageNo is
 * shared state: page 1 replaces the list and jumps to its end, later pages are prepended, and
 * every successful fetch advances pageNo. Sending a message and receiving a push event both reset
 * pageNo to 1 before reloading. onEndLoading closes the loading dialog and stops the refresh
 * indicator.
 */
package com.brisara.car.message.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityMessageListBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.LoadingDialog;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.message.adapter.MessageAdapter;
import com.brisara.car.message.bean.MessageList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListActivity extends BaseActivity implements BaseView, OnRefreshListener, View.OnClickListener {
    ActivityMessageListBinding messageListBinding;
    /**
     * Next page to request; starts at 1 and advances only on a successful fetch.
     */
    private int pageNo = 1;
    private MessageAdapter adapter;
    private String targetUserId;
    private String title;
    private LoadingDialog loadingDialog;

    /**
     * These extra keys must match the ones read in setData.
     */
    public static void startActivity(Context context, String title, String targetUserId) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("title", title).putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding bindView) {
        messageListBinding = (ActivityMessageListBinding) bindView;
        title = getIntent().getStringExtra("title");
        loadingDialog = new LoadingDialog(this);
        targetUserId = getIntent().getStringExtra("targetUserId");
        // The toolbar title stays empty; the title text goes into the marquee view instead.
        messageListBinding.navigation.title("").left(true);
        messageListBinding.tvMarquee.setText(title);

        // Starts with no data; the first getMessage fills it.
        adapter = new MessageAdapter(mContext, R.layout.item_message_list, null);
        messageListBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        messageListBinding.recycleView.setAdapter(adapter);
        messageListBinding.refresh.setOnRefreshListener(this);
        messageListBinding.tvSubmit.setOnClickListener(this);
        getMessage();
        loadingDialog.show();
    }

    private void getMessage() {
        // Page size is fixed at 10 for every request.
        Request.request(Api.getDefaultService().getMessageList(targetUserId, pageNo, 10)).subscribe(new RxObserver<List<MessageList>>(this, this,false) {
            @Override
            public void onSuccess(int whichRequest, List<MessageList> messageLists) {
                // Page 1 holds the newest messages, so the view scrolls to the last item: with 10
                // items that is position 9.
                if (pageNo == 1) {
                    adapter.replaceData(messageLists);
                    ((LinearLayoutManager) messageListBinding.recycleView.getLayoutManager()).scrollToPositionWithOffset(messageLists.size() - 1, 0);
                } else {
                    // Older pages go to the front. Scrolling to the count just inserted keeps the
                    // previously first message at the top: after prepending 10 items it moved from
                    // position 0 to 10.
                    adapter.addData(0, messageLists);
                    ((LinearLayoutManager) messageListBinding.recycleView.getLayoutManager()).scrollToPositionWithOffset(messageLists.size(), 0);
                }
                // Incrementing only here means a failed request asks for the same page again on
                // the next pull.
                pageNo++;
            }
        });
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onEndLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Stops the pull-to-refresh indicator as well, so it does not stay open after a load ends.
        messageListBinding.refresh.finishRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh loads the next, older page rather than reloading page 1.
        getMessage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            final String content = messageListBinding.etInput.getText().toString().trim();
            // Input is trimmed first, so whitespace-only text counts as empty and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                Toast.show("请输入留言");
                return;
            }
            loadingDialog.show();
            // Posts the message, then refetches page 1 in the same chain on success; a failed post
            // throws ApiException with the server message and skips the refetch.
            Request.requestHttpResult(Api.getDefaultService().leaveMsg("", content, targetUserId)).flatMap(new Function<HttpResult, ObservableSource<List<MessageList>>>() {
                @Override
                public ObservableSource<List<MessageList>> apply(HttpResult result) throws Exception {
                    if (result.isSuccess()) {
                        messageListBinding.etInput.setText("");
                        // Resetting to 1 makes the refetch replace the whole list, so older pages
                        // loaded earlier are dropped until pulled in again.
                        pageNo = 1;
                        return Request.request(Api.getDefaultService().getMessageList(targetUserId, pageNo, 10));
                    } else {
                        throw new ApiException("-1", result.getMsg());
                    }
                }
            }).subscribe(new RxObserver<List<MessageList>>(this, this,false) {
                @Override
                public void onSuccess(int whichRequest, List<MessageList> messageLists) {
                    adapter.replaceData(messageLists);
                    ((LinearLayoutManager) messageListBinding.recycleView.getLayoutManager()).scrollToPositionWithOffset(messageLists.size() - 1, 0);
                    // Moves past page 1 so the next pull requests page 2.
                    pageNo++;
                }
            });
        }
    }

    @Override
    protected boolean needEventbus() {
        return true;
    }

    /**
     * Runs on the main thread because it touches the adapter and dialog; any push event restarts
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventbusModels.PushMessage pushMessage) {
        pageNo = 1;
        getMessage();
        loadingDialog.show();
    }
}
