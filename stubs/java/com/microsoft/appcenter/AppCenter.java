/*
 * Stand-in for the App Center SDK (analytics and crash services that send to their maker's
 * servers, not reachable here): only the member the app calls. It starts nothing remote.
 */
package com.microsoft.appcenter;

import android.app.Application;

public class AppCenter {

    @SafeVarargs
    public static void start(Application application, String appSecret, Class<? extends AppCenterService>... services) {
    }
}
