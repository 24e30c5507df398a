/*
 * Posts a status-bar notification with a title, text and tap action, and picks the builder by
 * platform level. sendNotification is the only public entry. On Android O and later it registers
 * the single high-importance channel and builds against that channel's id. Earlier versions use
 * the compat builder with no channel. Both paths share the cached NotificationManager, and both
 * make notifications that dismiss when tapped.
 */
package com.brisara.car.main.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.brisara.car.R;

public class NotificationUtils {
    /**
     * The channel and the O+ builder must use this same id, or the notification is not tied to
     * this channel.
     */
    public static final String id = "channel_1";
    public static final String name = "channel_name_1";
    private static NotificationManager manager;

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel getNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        return channel;
    }

    private static NotificationManager getManager(Context context) {
        // The manager is kept in a static after the first call, so later calls ignore the context
        // they pass in.
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }


    @TargetApi(Build.VERSION_CODES.O)
    private static Notification.Builder getChannelNotification(Context context,String title,String content,PendingIntent pendingIntent) {
        return new Notification.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.icon)
                .setAutoCancel(true);
    }

    private static NotificationCompat.Builder getNotification_25(Context context,String title,String content,PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.icon)
                .setAutoCancel(true);
    }

    public static void sendNotification(Context context,String title,String content,PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getNotificationChannel();
            Notification notification = getChannelNotification(context, title, content,pendingIntent).build();
            NotificationManager manager = getManager(context);
            // The channel is registered before notify on every send. Creating a channel whose id
            // already exists does not add a second channel.
            manager.createNotificationChannel(notificationChannel);
            // The current time cast to int serves as the notification id. Successive sends usually
            // get different ids, so they stack instead of replacing each other.
            manager.notify((int) System.currentTimeMillis(), notification);
        } else {
            Notification notification = getNotification_25(context,title,content,pendingIntent).build();
            getManager(context).notify((int) System.currentTimeMillis(), notification);
        }
    }
}
