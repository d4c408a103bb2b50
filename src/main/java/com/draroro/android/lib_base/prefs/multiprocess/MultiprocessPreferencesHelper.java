package com.draroro.android.lib_base.prefs.multiprocess;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives the preferences file that the app's processes share.
 */
public class MultiprocessPreferencesHelper {

    /**
     * MODE_MULTI_PROCESS makes each call re-read the file when another process has changed it.
     */
    @SuppressWarnings("deprecation")
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }
}
