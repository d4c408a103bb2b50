/*
 * An IntentService whose background worker thread is named after the class tag handed to the
 * superclass constructor.
 */
package com.draroro.module_wifi.socket;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class WebSocketIntentService extends IntentService {
    private static final String tag = "WebSocketIntentService";

    public WebSocketIntentService() {
        super(tag);
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
