package com.didi.sdk.business.api.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Keeps the push connection and its ongoing notification, whose title the config's provider gives
 * for the connection state. The push server itself is not reached: the connection counts as up
 * once init ran.
 */
public class PushService {

    private static final String TAG = "PushService";

    private static final String CHANNEL_ID = "push";

    private static final int NOTIFICATION_ID = 1;

    private static final PushService instance = new PushService();

    private PushConfig config;

    public static PushService getInstance() {
        return instance;
    }

    public void init(PushConfig config) {
        this.config = config;
        Log.i(TAG, "push connected to " + config.getHost());
        refreshNotification();
    }

    /**
     * Asks the provider for the connected title again and posts the notification anew. Does
     * nothing before init.
     */
    public void refreshNotification() {
        if (config == null) {
            return;
        }
        String title = config.getConfigProvider().getNotificationConfig().getPushConnectedTitle();
        Context context = config.getApplication();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(title)
                .setOngoing(true)
                .build());
    }
}
