/*
 * Stand-in for the Bugly crash-report SDK, a service that sends reports to its maker's servers
 * (not reachable here): only the member the app calls. It reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
