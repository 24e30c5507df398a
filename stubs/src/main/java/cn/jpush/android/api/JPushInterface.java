// Stand-in for the JPush Android SDK's JPushInterface (push service, cannot run here): keeps the
// alias it is given and reports each alias operation to the app's JPushMessageReceiver by broadcast;
// deliverMessage hands a custom message to the app as the push service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    /** Action of the broadcast that carries an operation result to JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        sendAliasResult(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        sendAliasResult(context, sequence);
    }

    /**
     * What the push service does when its server sends a custom message to an alias: the device
     * holding that alias gets the message broadcast, with the message's extras as EXTRA_EXTRA.
     */
    public static void deliverMessage(Context context, String toAlias, String extra) {
        if (toAlias == null || !toAlias.equals(alias)) return;
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EXTRA, extra);
        context.sendBroadcast(intent);
    }

    private static void sendAliasResult(Context context, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("alias", alias);
        intent.putExtra("sequence", sequence);
        intent.putExtra("errorCode", 0);
        context.sendBroadcast(intent);
    }
}
