package com.draroro.module_wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draroro.module_wifi.service.DataMonitoringService;

/**
 * On device shutdown, stops the data monitoring service so that it ends the running session.
 */
public class ShutdownBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, DataMonitoringService.class));
    }
}
