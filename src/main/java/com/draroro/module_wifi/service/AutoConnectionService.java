package com.draroro.module_wifi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.draroro.android.lib_base.notification.NotificationFactory;

/**
 * The automatic connection service, driven by two actions: START keeps it in the foreground, STOP
 * (also delivered through startForegroundService) ends it.
 */
public class AutoConnectionService extends Service {
    private static final String ACTION_STOP = "com.draroro.module_wifi.service.autoconnectionforegroundservice.stop";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // started through startForegroundService, so it must go to the foreground even to stop
        startForeground(1110, NotificationFactory.createNotification(getApplicationContext()));
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
