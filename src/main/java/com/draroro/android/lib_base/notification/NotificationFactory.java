/*
 * Builds the monitor notification and the usage alert notification with NotificationCompat. Each
 * builder first makes sure its channel exists and then uses the same channel id, so on Android O
 * and later the channel's importance decides how the notification is shown. Callers post or use
 * the returned Notification themselves.
 */
package com.draroro.android.lib_base.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.draroro.android.lib_base.R;

/**
 * Builds the app's notifications, creating their channel first on Android O and later.
 */
public class NotificationFactory {
    /**
     * Changing either id makes devices create a new channel, and the user settings of the old one
     * are not carried over.
     */
    static final String CHANNEL_MONITOR = "data_monitor";
    static final String CHANNEL_ALERT = "usage_alert";

    /**
     * The ongoing notification of the data monitoring service.
     */
    public static Notification createNotification(Context context) {
        // Called on every build. Creating a channel whose id already exists does not add a second
        // one.
        createChannel(context, CHANNEL_MONITOR, context.getString(R.string.notification_channel_monitor),
                NotificationManager.IMPORTANCE_LOW);
        // Ongoing means the user cannot swipe it away. Low priority gives pre-O devices, which
        // ignore channels, the same quiet treatment as the low-importance channel.
        return new NotificationCompat.Builder(context, CHANNEL_MONITOR)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(context.getString(R.string.notification_monitor_title))
                .setContentText(context.getString(R.string.notification_monitor_content))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    /**
     * Tells the user that cellular (or else Wi-Fi) usage is close to its limit.
     */
    public static Notification createUsageAlertNotification(Context context, boolean isCellular) {
        // Default importance lets the alert make sound, unlike the low-importance monitor channel.
        createChannel(context, CHANNEL_ALERT, context.getString(R.string.notification_channel_alert),
                NotificationManager.IMPORTANCE_DEFAULT);
        // When isCellular is false the Wi-Fi text is used. Auto-cancel removes the alert once it
        // is tapped.
        return new NotificationCompat.Builder(context, CHANNEL_ALERT)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(context.getString(R.string.notification_usage_alert_title))
                .setContentText(context.getString(isCellular
                        ? R.string.notification_usage_alert_cellular : R.string.notification_usage_alert_wifi))
                .setAutoCancel(true)
                .build();
    }

    /**
     * Does nothing below O, where channels do not exist and the builder's channel id is ignored.
     */
    public static void createChannel(Context context, String id, String name, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(id, name, importance));
        }
    }
}
