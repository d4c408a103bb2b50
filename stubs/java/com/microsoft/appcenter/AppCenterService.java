package com.microsoft.appcenter;

/** Stand-in for App Center's service type (see AppCenter). */
public interface AppCenterService {
}
