/* Stand-in for App Center Crashes (see AppCenter): a service type App passes to start. */
package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.AppCenterService;

public class Crashes implements AppCenterService {
}
