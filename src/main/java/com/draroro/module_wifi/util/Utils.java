package com.draroro.module_wifi.util;

import android.content.Context;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

/**
 * Small Wi-Fi helpers.
 */
public class Utils {

    /**
     * Whether the user has switched automatic connection on (the stored setting).
     */
    public static boolean isAutoConnectEnabled(Context context) {
        return AppPreferencesHelper.getInstance().isAutoConnect();
    }
}
