/* Stand-in for App Center Analytics (see AppCenter): a service type App passes to start. */
package com.microsoft.appcenter.analytics;

import com.microsoft.appcenter.AppCenterService;

public class Analytics implements AppCenterService {
}
