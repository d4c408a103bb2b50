package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.AppCenterService;

/** Stand-in for App Center Crashes (see AppCenter): a service type App passes to start. */
public class Crashes implements AppCenterService {
}
