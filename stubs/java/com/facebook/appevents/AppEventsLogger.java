/*
 * Stand-in for the Facebook app-events logger (analytics sent to its maker's servers): only the
 * member the app calls. It records nothing.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    public static void activateApp(Application application) {
    }
}
