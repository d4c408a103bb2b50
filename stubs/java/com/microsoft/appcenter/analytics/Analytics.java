package com.microsoft.appcenter.analytics;

import com.microsoft.appcenter.AppCenterService;

/** Stand-in for App Center Analytics (see AppCenter): a service type App passes to start. */
public class Analytics implements AppCenterService {
}
