package com.draroro.android.lib_base.prefs.multiprocess;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences read by more than one process; each call opens the store again, so a value
 * another process wrote is seen.
 */
public class MultiprocessPreferencesHelper {

    @SuppressWarnings("deprecation")
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }
}
