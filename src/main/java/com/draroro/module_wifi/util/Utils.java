package com.draroro.module_wifi.util;

import android.content.Context;
import android.location.Location;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class Utils {

    /**
     * The user's auto-connect setting.
     */
    public static boolean isAutoConnectEnabled(Context context) {
        return AppPreferencesHelper.getInstance().isAutoConnect();
    }

    /**
     * "lat,lng", the form the stored location takes.
     */
    public static String formatLocation(Location location) {
        return location.getLatitude() + "," + location.getLongitude();
    }
}
