package com.draroro.android.lib_base.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Analytics events of the app's screens and actions.
 */
public class RecordAnalytics {

    public static void logEvent(FirebaseAnalytics analytics, String event) {
        analytics.logEvent(event, null);
    }

    /**
     * Logs event with params, adding the screen it happened on.
     */
    public static void logEvent(FirebaseAnalytics analytics, String screen, String event, Bundle params) {
        params.putString("screen", screen);
        analytics.logEvent(event, params);
    }

    /**
     * Logs a move from one screen to another as a screen_view of the target.
     */
    public static void logScreenChange(FirebaseAnalytics analytics, String fromScreen, String toScreen, Bundle params) {
        params.putString("previous_screen", fromScreen);
        params.putString("screen_name", toScreen);
        analytics.logEvent("screen_view", params);
    }

    /**
     * The app flavour flags sent with every screen event.
     */
    public static Bundle createParams(boolean isLite, boolean isPass) {
        Bundle params = new Bundle();
        params.putBoolean("is_lite", isLite);
        params.putBoolean("is_pass", isPass);
        return params;
    }
}
