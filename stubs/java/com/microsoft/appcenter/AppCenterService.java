/* Stand-in for App Center's service type (see AppCenter). */
package com.microsoft.appcenter;

public interface AppCenterService {
}
