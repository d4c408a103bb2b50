package com.draroro.module_wifi.keep_alive;

import android.app.Service;

/**
 * Base of the services that run for as long as the app does (data monitoring): they are started in
 * the foreground and restarted by the system (START_STICKY).
 */
public abstract class KeepAliveService extends Service {
}
