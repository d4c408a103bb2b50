package com.draroro.module_wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draroro.module_wifi.service.DataMonitoringService;

/**
 * When the disconnect alarm fires, stops the data monitoring service, which ends the session.
 */
public class DisconnectAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, DataMonitoringService.class));
    }
}
