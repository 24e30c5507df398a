/*
 * Shows and toggles two message preferences, one for dealer messages and one for share messages.
 * getMessageSet fetches the current settings and reveals the content area once they arrive.
 * onClick sends the tapped switch's state through setMesage. setMesage refetches the settings
 * after the change succeeds and redraws both switches from the server's answer.
 */
package com.brisara.car.message.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityMessageSettingBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.message.bean.MessageSet;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MessageSettingActivity extends BaseActivity implements BaseView {
    ActivityMessageSettingBinding settingBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding bindView) {
        settingBinding = (ActivityMessageSettingBinding) bindView;
        settingBinding.navigation.title("消息设置").left(true);
        getMessageSet();
    }

    private void getMessageSet() {
        Request.request(Api.getDefaultService().getMessageSet()).subscribe(new RxObserver<MessageSet>(this) {
            @Override
            public void onSuccess(int whichRequest, MessageSet messageSet) {
                // The content stays hidden until there are real values to show.
                settingBinding.llContent.setVisibility(View.VISIBLE);
                settingBinding.DealerMessage.setOpenOrClose("是否接受车商留言", messageSet.getAcceptDealerMessage());
                settingBinding.ShareMessage.setOpenOrClose("是否接受商机消息", messageSet.getAcceptShareMessage());
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Type 1 is sent for the dealer switch and 0 for the share switch, each with that
            // switch's current click state.
            case R.id.DealerMessage:
                setMesage(1, settingBinding.DealerMessage.getClickState());
                break;
            case R.id.ShareMessage:
                setMesage(0, settingBinding.ShareMessage.getClickState());
                break;
        }
    }

    private void setMesage(final int msgType, final int click_state) {
        // A failed change throws with the server message, ending the chain before the refetch, so
        // no redraw from the server takes place.
        Request.requestHttpResult(Api.getDefaultService().setMsg(msgType, click_state)).flatMap(new Function<HttpResult, ObservableSource<MessageSet>>() {
            @Override
            public ObservableSource<MessageSet> apply(HttpResult result) throws Exception {
                if (result.isSuccess()) {
                    return Request.request(Api.getDefaultService().getMessageSet());
                } else {
                    throw new RuntimeException(result.getMsg());
                }
            }
        }).subscribe(new RxObserver<MessageSet>(this) {
            @Override
            public void onSuccess(int whichRequest, MessageSet messageSet) {
                // Both switches are redrawn, not just the tapped one, so the screen matches the
                // settings the server holds.
                settingBinding.DealerMessage.setOpenOrClose("是否接受车商留言", messageSet.getAcceptDealerMessage());
                settingBinding.ShareMessage.setOpenOrClose("是否接受商机消息", messageSet.getAcceptShareMessage());
            }
        });
    }
}
