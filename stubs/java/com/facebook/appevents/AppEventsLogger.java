package com.facebook.appevents;

import android.app.Application;

/**
 * Stand-in for the Facebook app-events logger (analytics sent to its maker's servers): only the
 * member the app calls. It records nothing.
 */
public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
