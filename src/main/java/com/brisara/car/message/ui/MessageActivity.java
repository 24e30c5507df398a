/*
 * Shows the list of message conversations and lets the user open or delete one. setData sets up
 * the toolbar, builds an adapter that binds each MessageType row, then calls getData, which
 * fetches the list and replaces the adapter contents. Deleting goes through a confirmation dialog
 * in delMsg, then del, which chains the delete request into a fresh list fetch. The adapter is
 * therefore refilled from the server rather than edited locally. Opening a row hands its display
 * name and target user id to MessageListActivity.
 */
package com.brisara.car.message.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityMessageBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.view.NAdapter;
import com.brisara.car.main.view.SwipeMenuLayout;
import com.brisara.car.message.bean.MessageType;
import com.brisara.car.widget.NDialog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class MessageActivity extends BaseActivity implements BaseView, NAdapter.OnItemClickListener<MessageType> {
    ActivityMessageBinding messageBinding;
    NAdapter<MessageType> messageListNAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding bindView) {
        messageBinding = (ActivityMessageBinding) bindView;
        // The right-hand toolbar icon opens the message settings screen.
        messageBinding.navigation.title("消息").left(true).rightImg(R.drawable.message_setting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MessageSettingActivity.class));
            }
        });

        messageListNAdapter = new NAdapter<MessageType>(this, R.layout.item_message_type, this) {
            @Override
            public void onBindViewHolder(NAdapter.NViewHolder holder, final MessageType messageType, int position) {
                holder.setText(R.id.tv_content, messageType.getContent());
                // The row label joins dealer name and target user name with four spaces, while the
                // chat screen opened below gets the same pair joined with two spaces.
                holder.setText(R.id.tv_targetUserName, messageType.getDealerName() + "    " + messageType.getTargetUserName());
                TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                // Only a userType of exactly 0 gets the first label and gradient; every other
                // value, including unexpected ones, falls into the else branch.
                if (messageType.getUserType() == 0) {
                    tv_type.setText("优车");
                    tv_type.setBackgroundResource(R.drawable.bg_gradient2);
                } else {
                    tv_type.setText("车商");
                    tv_type.setBackgroundResource(R.drawable.bg_gradient1);
                }
                // The swipe layout is captured here so the delete handler can close the revealed
                // menu after the tap.
                final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getView(R.id.SwipeMenuLayout);
                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // delMsg only shows the confirmation, so the menu closes straight away
                        // whatever the user then chooses.
                        delMsg(messageType.getTargetUserId());
                        swipeMenuLayout.smoothClose();
                    }
                });

                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageListActivity.startActivity(mContext, messageType.getDealerName() + "  " + messageType.getTargetUserName(), messageType.getTargetUserId());
                    }
                });
            }

        };
        messageBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        messageBinding.recycleView.setAdapter(messageListNAdapter);
        // The first fetch runs after the adapter is attached, so replaceData always has a list to
        // fill.
        getData();
    }

    private void getData() {
        Request.request(Api.getDefaultService().getMessageType()).subscribe(new RxObserver<List<MessageType>>(this) {
            @Override
            public void onSuccess(int whichRequest, List<MessageType> messageTypes) {
                // Replaces rather than appends, so each fetch shows exactly the list the server
                // returned.
                messageListNAdapter.replaceData(messageTypes);
            }
        });
    }

    @Override
    public void onItemClick(View itemView, MessageType messageType, int position) {

    }

    /**
     * Cancel only dismisses the dialog; Sure starts the delete and dismisses without waiting for
     * the request to finish.
     */
    private void delMsg(final String targetUserId) {
        new NDialog(this).setMessage("", "确定删除").setOnCancleListener(new NDialog.OnCancleListener() {
            @Override
            public void onCancel(NDialog dialog) {
                dialog.dismiss();
            }
        }).setOnSureListenrer(new NDialog.OnSureListenrer() {
            @Override
            public void onSure(NDialog dialog) {
                del(targetUserId);
                dialog.dismiss();
            }
        }).show();
    }

    private void del(String targetUserId) {
        // flatMap runs the list fetch only after the delete succeeds; a failed result throws with
        // the server message, which ends the chain as an error and skips onSuccess, leaving the
        // shown list unchanged.
        Request.requestHttpResult(Api.getDefaultService().deleteMsg(targetUserId)).flatMap(new Function<HttpResult, ObservableSource<List<MessageType>>>() {
            @Override
            public ObservableSource<List<MessageType>> apply(HttpResult result) throws Exception {
                if (result.isSuccess()) {
                    return Request.request(Api.getDefaultService().getMessageType());
                } else {
                    throw new RuntimeException(result.getMsg());
                }
            }
        }).subscribe(new RxObserver<List<MessageType>>(this) {
            @Override
            public void onSuccess(int whichRequest, List<MessageType> messageTypes) {
                // The refetched list replaces the old one, so the deleted conversation disappears
                // only if the server no longer returns it.
                messageListNAdapter.replaceData(messageTypes);
            }
        });
    }
}
