// Stand-in for the JPush Android SDK's JPushMessageReceiver: turns the operation-result broadcast
// sent by the JPushInterface stand-in into an onAliasOperatorResult call.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"),
                    intent.getIntExtra("sequence", 0), intent.getIntExtra("errorCode", 0)));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
