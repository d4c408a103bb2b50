/*
 * Posts a notification built with a title and text, making sure the general channel exists first.
 */
package com.draroro.android.lib_base.utils;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.draroro.android.lib_base.R;
import com.draroro.android.lib_base.notification.NotificationFactory;

/**
 * Shows plain notifications on the app's general channel.
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "general";
    /**
     * Holds the application context, so an instance kept around does not keep an Activity alive.
     */
    private final Context context;
    /**
     * Each notification uses this one id, so a new one replaces the previous one instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    public NotificationUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void showNotification(String title, String content) {
        // Runs on every call so the channel exists before notify; the builder below must use the
        // same CHANNEL_ID.
        NotificationFactory.createChannel(context, CHANNEL_ID,
                context.getString(R.string.notification_channel_general), NotificationManager.IMPORTANCE_DEFAULT);
        // setAutoCancel removes the notification once the user taps it.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .build());
    }
}
