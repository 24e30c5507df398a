/*
 * Handles JPush custom-message broadcasts; other broadcast actions are ignored. For each received
 * message it posts a bare PushMessage event so subscribers can react, then parses the extra JSON
 * into a PushMessage bean. From that bean it shows a system notification whose tap opens the
 * message list for type 0 and the system messages screen for any other type. printBundle turns a
 * broadcast's extras into readable text.
 */
package com.brisara.car.message.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.brisara.car.main.utils.NotificationUtils;
import com.brisara.car.manager.EventbusModels;
import com.brisara.car.message.bean.PushMessage;
import com.brisara.car.message.ui.MessageListActivity;
import com.brisara.car.mine.activity.SysMsgActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JGReceiver extends BroadcastReceiver {

    private static final String TAG = "JGReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            // Posted before the payload is parsed, so subscribers are notified even when the extra
            // is missing or produces no notification.
            EventBus.getDefault().post(new EventbusModels.PushMessage());

            // 自定义消息
            String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Gson returns null for a null string, which skips the notification; malformed JSON
            // makes fromJson throw JsonSyntaxException out of onReceive.
            PushMessage pushMessage = new Gson().fromJson(json, PushMessage.class);

            if (pushMessage != null) {
                PendingIntent pendingIntent = getPendingIntent(context, pushMessage);
                NotificationUtils.sendNotification(context, pushMessage.getTitle(), pushMessage.getContent(), pendingIntent);

            }


        }


    }

    private PendingIntent getPendingIntent(Context context, PushMessage pushMessage) {

        Intent intent = new Intent();


        if (pushMessage.getType() == 0) {
            intent.setClass(context, MessageListActivity.class);
            // The title is the dealer name, two spaces, then the target user name; together with
            // targetUserId it is what the message list screen receives.
            intent.putExtra("title", pushMessage.getDealerName() + "  " + pushMessage.getTargetUserName());
            intent.putExtra("targetUserId", pushMessage.getTargetUserId());
        } else {
            intent.setClass(context, SysMsgActivity.class);
        }


        // Casting the clock to int keeps its low 32 bits, which in practice gives each
        // notification a new request code. Under FLAG_UPDATE_CURRENT a repeated code would
        // overwrite the extras of the earlier pending intent, so tapping an older notification
        // would open the newer chat.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }


    // 将所有的 intent extra 数据拼成字符串
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Each value is read with the getter for its stored type: the notification id as int,
            // the connection change as boolean, and every other key as string.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty or absent extra is logged and left out of the output.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line under the extra key. On a parse
                    // error the extra is logged and omitted, and the other keys still appear.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


}
