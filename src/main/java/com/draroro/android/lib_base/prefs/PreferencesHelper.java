/*
 * Declares the settings and session values the app reads and writes through one object. These
 * cover the signed-in user and access token, the current and attempted network, data-monitor start
 * values, Wi-Fi and cellular usage limits with their alert flags, and UI flags such as guides and
 * the intro screen. Most values have a getter and a setter of the same type. Callers depend only
 * on this interface, so a store can be swapped without changing them.
 */
package com.draroro.android.lib_base.prefs;

/**
 * The app's settings and session store; AppPreferencesHelper keeps it in SharedPreferences.
 */
public interface PreferencesHelper {

    boolean isGeofenceEnabled();

    /**
     * This returns a boxed Long while setLastUpdate takes a primitive long. A caller that unboxes
     * the result gets a NullPointerException if an implementation returns null.
     */
    Long getLastUpdate();

    boolean isCellularLimitationAlert();

    boolean isWifiLimitationAlert();

    boolean isNetworkSwitch();

    boolean isNotification();

    int getPurchaseStatus();

    /**
     * The radius is kept and returned as a String, so a caller that needs a number must parse it
     * and handle text that is not one.
     */
    String getRadius();

    /**
     * Each network type's limit comes as three values: the amount (float), a date (int) and a unit
     * flag (boolean). The cellular set mirrors them with getCellularLimitation,
     * getCellularLimitationDate and isCellularUnit.
     */
    float getWifiLimitation();

    int getWifiLimitationDate();

    boolean isWifiLimitationUnit();

    boolean isAdvertisementEnabled();

    boolean isAutoConnect();

    boolean isBlock();

    boolean isFirstLogin();

    boolean isHomeGuideShowed();

    boolean isIntroScreenDisplayed();

    boolean isLite();

    boolean isLoyaltyFirst();

    boolean isMapGuideShowed();

    String getAccessToken();

    void setCurrentUserId(Long value);

    void setCellularUnit(boolean value);

    void setClickedNetwork(String value);

    void setActivated(boolean value);

    void setCurrentNetwork(String value);

    void setCurrentNetworkId(String value);

    void setFirstLogin(boolean value);

    void setCurrentUser(String value);

    void setCurrentUserAvatar(String value);

    void setCurrentUserEmail(String value);

    void setCurrentUserName(String value);

    void setCurrentUserType(String value);

    void setWifiLimitationAlert(boolean value);

    String getCurrentUser();

    String getCurrentUserAvatar();

    String getCurrentUserEmail();

    Long getCurrentUserId();

    String getCurrentUserName();

    /**
     * The data-monitor values are boxed Longs, so compare them with equals or unbox them after a
     * null check, not with ==.
     */
    Long getDataMonitorDownloadStart();

    String getDataMonitorMac();

    String getDataMonitorSsid();

    Long getDataMonitorStart();

    boolean isDataMonitorStatus();

    Long getDataMonitorUploadStart();

    void setActivationDate(Long value);

    void setWifiLimitationDate(int value);

    void setDataMonitorEnd(Long value);

    void setLocation(String value);

    int getCellularLimitationDate();

    boolean isCellularUnit();

    void setCurrentNetworkMac(String value);

    boolean isActivated();

    Long getActivationDate();

    String getLocation();

    String getCurrentNetwork();

    String getCurrentNetworkId();

    void setDataMonitorMac(String value);

    void setDataMonitorSsid(String value);

    void setRadius(String value);

    void setNetworkSwitch(boolean value);

    void setWifiLimitationUnit(boolean value);

    void setWifiLimitation(float value);

    void setBlock(boolean value);

    void setDataMonitorDownloadStart(Long value);

    boolean isAutoSwitch();

    float getCellularLimitation();

    void setDataMonitorStatus(boolean value);

    void setEmailVerified(boolean value);

    boolean isEmailVerified();

    Long getConnectionInformationId();

    void setGeofence(boolean value);

    void setHomeGuideShowed(boolean value);

    void setIntroScreenDisplayed(boolean value);

    void setAccountActivated(boolean value);

    void setCellularLimitationAlert(boolean value);

    int getTrialStatus();

    void setLoyaltyFirst(boolean value);

    void setMapGuideShowed(boolean value);

    void setNotification(boolean value);

    /**
     * What survives a session clear depends on the implementation, since nothing here marks which
     * values belong to the session.
     */
    void clearSession();

    void setAutoConnect(boolean value);

    void setAttemptSsid(String value);

    void setBinding(String value);

    void setChurConnecting(boolean value);

    void setDataMonitorStart(Long value);

    Long getConnectionStartTime();

    void setConnectionStartTime(Long value);

    void setDataMonitorUploadStart(Long value);

    void setAttemptMac(String value);

    String getAttemptMac();

    String getAttemptSsid();

    void setTrialStatus(int value);

    void setPurchaseStatus(int value);

    void setAccessToken(String value);

    void setLastUpdate(long value);

    void setCellularLimitation(float value);

    void setCellularLimitationDate(int value);

    void setConnectionInformationId(Long value);

    void setAdvertisementEnabled(boolean value);

    void setWifiConnected(boolean value);
}
