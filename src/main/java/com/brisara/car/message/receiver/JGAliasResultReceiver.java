/*
 * Receives JPush alias operation results, keeps the base class handling by calling super first,
 * and then only writes the result object to the debug log.
 */
package com.brisara.car.message.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brisara.car.main.utils.MyLog;

public class JGAliasResultReceiver extends JPushMessageReceiver {


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);

        MyLog.d("jPushMessage::" + jPushMessage);
    }



}
