/*
 * Forwards tagged messages to android.util.Log at the chosen level.
 */
package com.draroro.android.lib_base.utils;

import android.util.Log;

/**
 * Logging helper over android.util.Log; each level has a long and a short name.
 */
public class LogUtil {

    /**
     * Tag for the one-argument debug(msg), which has no tag of its own.
     */
    private static final String TAG = "LogUtil";

    public static void info(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so Log always gets a string;
        // every level below does the same.
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
