/*
 * Keeps app settings and the signed-in user's session in one private SharedPreferences file, and
 * reads one flag, auto switch, from a second file opened through MultiprocessPreferencesHelper.
 * createInstance must run once with a Context before getInstance returns anything but null, and
 * the first Context given is kept for the life of the process. Each getter reads one key with a
 * fixed default, and each setter writes the same key through an editor whose apply() updates
 * memory at once and writes to disk later. Getters, setters and clearSession each spell their keys
 * as literals, so a key's spelling must match in every place it appears.
 */
package com.draroro.android.lib_base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.draroro.android.lib_base.prefs.multiprocess.MultiprocessPreferencesHelper;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Set by the first createInstance call and never reset; it stays null until that call.
     */
    private static AppPreferencesHelper instance;

    /**
     * Main store: every key in this class lives here except the auto-switch flag.
     */
    private SharedPreferences preferences;
    /**
     * Kept so getMultiProcessPreferences can open the second file on each call.
     */
    private Context context;

    private AppPreferencesHelper(Context context) {
        // Changing this name points the helper at a new, empty file, so every getter would fall
        // back to its default.
        String PREF_NAME = "chur_prefs";
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Never builds the instance itself, so it returns null until createInstance has run.
     */
    public static AppPreferencesHelper getInstance() {
        return instance;
    }

    /**
     * Opened anew on every call rather than cached, so each isAutoSwitch read goes through
     * MultiprocessPreferencesHelper with this file name.
     */
    private SharedPreferences getMultiProcessPreferences() {
        String PREF_NAME = "chur_multi_process_prefs";
        return MultiprocessPreferencesHelper.getSharedPreferences(context, PREF_NAME);
    }

    /**
     * Later calls return the existing instance and ignore their context, so the store always uses
     * the first context passed.
     */
    public static AppPreferencesHelper createInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferencesHelper(context);
        }
        return instance;
    }

    @Override
    public boolean isGeofenceEnabled() {
        String PREF_KEY_GEOFENCE = "PREF_KEY_GEOFENCE";
        return preferences.getBoolean(PREF_KEY_GEOFENCE, false);
    }

    @Override
    public Long getLastUpdate() {
        String PREF_KEY_LAST_UPDATE = "PREF_KEY_LAST_UPDATE";
        // The stored long is boxed into a Long; 0 means no update has been recorded.
        return preferences.getLong(PREF_KEY_LAST_UPDATE, 0);
    }

    @Override
    public boolean isCellularLimitationAlert() {
        String PREF_KEY_LIMITATION_ALERT_CELLULAR = "PREF_KEY_LIMITATION_ALERT_CELLULAR";
        return preferences.getBoolean(PREF_KEY_LIMITATION_ALERT_CELLULAR, false);
    }

    @Override
    public boolean isWifiLimitationAlert() {
        String PREF_KEY_LIMITATION_ALERT_WIFI = "PREF_KEY_LIMITATION_ALERT_WIFI";
        return preferences.getBoolean(PREF_KEY_LIMITATION_ALERT_WIFI, false);
    }

    @Override
    public boolean isNetworkSwitch() {
        String PREF_KEY_NETWORK_SWITCH = "PREF_KEY_NETWORK_SWITCH";
        // Unlike most flags here this defaults to true, so the switch reads as on until
        // setNetworkSwitch(false) is stored.
        return preferences.getBoolean(PREF_KEY_NETWORK_SWITCH, true);
    }

    @Override
    public boolean isNotification() {
        String PREF_KEY_NOTIFICATION = "PREF_KEY_NOTIFICATION";
        // Defaults to true, so it reads as on until setNotification(false) is stored.
        return preferences.getBoolean(PREF_KEY_NOTIFICATION, true);
    }

    @Override
    public int getPurchaseStatus() {
        String PREF_KEY_PURCHASE_STATUS = "PREF_KEY_PURCHASE_STATUS";
        // Reads 0 when unset; clearSession removes this key, so it reads 0 again after sign-out.
        return preferences.getInt(PREF_KEY_PURCHASE_STATUS, 0);
    }

    @Override
    public String getRadius() {
        String PREF_KEY_RADIUS = "PREF_KEY_RADIUS";
        // The radius is stored as text, not as a number. An unset key, or a setRadius(null), which
        // the editor treats as a remove, reads back as "10".
        return preferences.getString(PREF_KEY_RADIUS, "10");
    }

    @Override
    public float getWifiLimitation() {
        String PREF_KEY_LIMITATION_WIFI = "PREF_KEY_LIMITATION_WIFI";
        // Reads 10 when no limit has been stored; setWifiLimitation replaces it.
        return preferences.getFloat(PREF_KEY_LIMITATION_WIFI, 10);
    }

    @Override
    public int getWifiLimitationDate() {
        String PREF_KEY_LIMITATION_WIFI_DATE = "PREF_KEY_LIMITATION_WIFI_DATE";
        // Reads 1 when unset, the same default as getCellularLimitationDate.
        return preferences.getInt(PREF_KEY_LIMITATION_WIFI_DATE, 1);
    }

    @Override
    public boolean isWifiLimitationUnit() {
        String PREF_KEY_LIMITATION_WIFI_UNIT = "PREF_KEY_LIMITATION_WIFI_UNIT";
        // Defaults to true, the same as isCellularUnit, until setWifiLimitationUnit stores false.
        return preferences.getBoolean(PREF_KEY_LIMITATION_WIFI_UNIT, true);
    }

    @Override
    public boolean isAdvertisementEnabled() {
        String IS_ADVERTISEMENT_ENABLED = "IS_ADVERTISEMENT_ENABLED";
        // Defaults to true, so ads read as enabled until setAdvertisementEnabled(false) is stored.
        return preferences.getBoolean(IS_ADVERTISEMENT_ENABLED, true);
    }

    @Override
    public boolean isAutoConnect() {
        String PREF_KEY_AUTO_CONNECT = "PREF_KEY_AUTO_CONNECT";
        return preferences.getBoolean(PREF_KEY_AUTO_CONNECT, false);
    }

    @Override
    public boolean isBlock() {
        String PREF_KEY_BLOCK = "PREF_KEY_BLOCK";
        return preferences.getBoolean(PREF_KEY_BLOCK, false);
    }

    @Override
    public boolean isFirstLogin() {
        String PREF_KEY_FIRSTLOGIN = "PREF_KEY_FIRSTLOGIN";
        // Defaults to true. clearSession does not remove this key, so once false is stored it
        // stays false after sign-out.
        return preferences.getBoolean(PREF_KEY_FIRSTLOGIN, true);
    }

    @Override
    public boolean isHomeGuideShowed() {
        String PREF_KEY_HOME_GUIDE_SHOWED = "PREF_KEY_HOME_GUIDE_SHOWED";
        return preferences.getBoolean(PREF_KEY_HOME_GUIDE_SHOWED, false);
    }

    @Override
    public boolean isIntroScreenDisplayed() {
        String PREF_KEY_INTRO_SCREEN_DISPLAYED = "PREF_KEY_INTRO_SCREEN_DISPLAYED";
        return preferences.getBoolean(PREF_KEY_INTRO_SCREEN_DISPLAYED, false);
    }

    @Override
    public boolean isLite() {
        String PREF_KEY_IS_LITE = "PREF_KEY_IS_LITE";
        return preferences.getBoolean(PREF_KEY_IS_LITE, false);
    }

    @Override
    public boolean isLoyaltyFirst() {
        String PREF_KEY_LOYALTY_FIRST = "PREF_KEY_LOYALTY_FIRST";
        // Defaults to true and is not touched by clearSession, so it stays false after
        // setLoyaltyFirst(false).
        return preferences.getBoolean(PREF_KEY_LOYALTY_FIRST, true);
    }

    @Override
    public boolean isMapGuideShowed() {
        String PREF_KEY_MAP_GUIDE_SHOWED = "PREF_KEY_MAP_GUIDE_SHOWED";
        return preferences.getBoolean(PREF_KEY_MAP_GUIDE_SHOWED, false);
    }

    @Override
    public String getAccessToken() {
        String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
        // null means no token is stored, either because none was set or because clearSession
        // removed it.
        return preferences.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setCurrentUserId(Long value) {
        String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
        // A null id is stored as -1, the same value getCurrentUserId returns for a missing key, so
        // null and never-set read back alike.
        long userId = value == null ? -1 : value;
        preferences.edit().putLong(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public void setCellularUnit(boolean value) {
        // The key begins with OREF, not PREF, and isCellularUnit must keep this exact spelling to
        // read what is written here.
        String OREF_KEY_LIMITATION_CELLULAR_UNIT = "OREF_KEY_LIMITATION_CELLULAR_UNIT";
        preferences.edit().putBoolean(OREF_KEY_LIMITATION_CELLULAR_UNIT, value).apply();
    }

    @Override
    public void setClickedNetwork(String value) {
        String PREF_KEY_CLICKED_NETWORK = "PREF_KEY_CLICKED_NETWORK";
        // Write-only here: no getter in this class reads this key.
        preferences.edit().putString(PREF_KEY_CLICKED_NETWORK, value).apply();
    }

    @Override
    public void setActivated(boolean value) {
        String PREF_KEY_ACTIVATED = "PREF_KEY_ACTIVATED";
        // Shares PREF_KEY_ACTIVATED with isActivated; setAccountActivated writes a different key.
        preferences.edit().putBoolean(PREF_KEY_ACTIVATED, value).apply();
    }

    @Override
    public void setCurrentNetwork(String value) {
        String PREF_KEY_CURRENT_NETWORK = "PREF_KEY_CURRENT_NETWORK";
        preferences.edit().putString(PREF_KEY_CURRENT_NETWORK, value).apply();
    }

    @Override
    public void setCurrentNetworkId(String value) {
        String PREF_KEY_CURRENT_NETWORK_ID = "PREF_KEY_CURRENT_NETWORK_ID";
        preferences.edit().putString(PREF_KEY_CURRENT_NETWORK_ID, value).apply();
    }

    @Override
    public void setFirstLogin(boolean value) {
        String PREF_KEY_FIRSTLOGIN = "PREF_KEY_FIRSTLOGIN";
        // The same key isFirstLogin reads, which clearSession leaves in place.
        preferences.edit().putBoolean(PREF_KEY_FIRSTLOGIN, value).apply();
    }

    @Override
    public void setCurrentUser(String value) {
        String PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER";
        preferences.edit().putString(PREF_KEY_CURRENT_USER, value).apply();
    }

    @Override
    public void setCurrentUserAvatar(String value) {
        String PREF_KEY_CURRENT_USER_AVATAR = "PREF_KEY_CURRENT_USER_AVATAR";
        preferences.edit().putString(PREF_KEY_CURRENT_USER_AVATAR, value).apply();
    }

    @Override
    public void setCurrentUserEmail(String value) {
        String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
        preferences.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, value).apply();
    }

    @Override
    public void setCurrentUserName(String value) {
        String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
        preferences.edit().putString(PREF_KEY_CURRENT_USER_NAME, value).apply();
    }

    @Override
    public void setCurrentUserType(String value) {
        String PREF_KEY_CURRENT_USER_TYPE = "PREF_KEY_CURRENT_USER_TYPE";
        // Removed by clearSession; no getter in this class reads it back.
        preferences.edit().putString(PREF_KEY_CURRENT_USER_TYPE, value).apply();
    }

    @Override
    public void setWifiLimitationAlert(boolean value) {
        String PREF_KEY_LIMITATION_ALERT_WIFI = "PREF_KEY_LIMITATION_ALERT_WIFI";
        // Read back by isWifiLimitationAlert, which defaults to false.
        preferences.edit().putBoolean(PREF_KEY_LIMITATION_ALERT_WIFI, value).apply();
    }

    @Override
    public String getCurrentUser() {
        String PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER";
        // Returns null when signed out, because clearSession removes this key.
        return preferences.getString(PREF_KEY_CURRENT_USER, null);
    }

    @Override
    public String getCurrentUserAvatar() {
        String PREF_KEY_CURRENT_USER_AVATAR = "PREF_KEY_CURRENT_USER_AVATAR";
        return preferences.getString(PREF_KEY_CURRENT_USER_AVATAR, null);
    }

    @Override
    public String getCurrentUserEmail() {
        String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
        return preferences.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public Long getCurrentUserId() {
        String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
        // A missing key yields -1. The next line then returns the stored value or -1: a stored 42
        // returns 42, and an unset key returns -1.
        long userId = preferences.getLong(PREF_KEY_CURRENT_USER_ID, -1);
        return userId != -1 ? userId : -1;
    }

    @Override
    public String getCurrentUserName() {
        String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
        return preferences.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public Long getDataMonitorDownloadStart() {
        String PREF_KEY_DATA_MONITOR_DOWNLOAD_START = "PREF_KEY_DATA_MONITOR_DOWNLOAD_START";
        // Reads 0 when unset; setDataMonitorDownloadStart writes it.
        return preferences.getLong(PREF_KEY_DATA_MONITOR_DOWNLOAD_START, 0);
    }

    @Override
    public String getDataMonitorMac() {
        String PREF_KEY_DATA_MONITOR_MAC = "PREF_KEY_DATA_MONITOR_MAC";
        // Returns null until setDataMonitorMac stores a value, or after a null is written, since
        // that removes the key.
        return preferences.getString(PREF_KEY_DATA_MONITOR_MAC, null);
    }

    @Override
    public String getDataMonitorSsid() {
        String PREF_KEY_DATA_MONITOR_SSID = "PREF_KEY_DATA_MONITOR_SSID";
        return preferences.getString(PREF_KEY_DATA_MONITOR_SSID, null);
    }

    @Override
    public Long getDataMonitorStart() {
        String PREF_KEY_DATA_MONITOR_START = "PREF_KEY_DATA_MONITOR_START";
        // Reads 0 when no start has been stored.
        return preferences.getLong(PREF_KEY_DATA_MONITOR_START, 0);
    }

    @Override
    public boolean isDataMonitorStatus() {
        String PREF_KEY_DATA_MONITOR_STATUS = "PREF_KEY_DATA_MONITOR_STATUS";
        return preferences.getBoolean(PREF_KEY_DATA_MONITOR_STATUS, false);
    }

    @Override
    public Long getDataMonitorUploadStart() {
        String PREF_KEY_DATA_MONITOR_UPLOAD_START = "PREF_KEY_DATA_MONITOR_UPLOAD_START";
        return preferences.getLong(PREF_KEY_DATA_MONITOR_UPLOAD_START, 0);
    }

    @Override
    public void setActivationDate(Long value) {
        String PREF_KEY_CURRENT_USER_ACTIVATION_DATE = "PREF_KEY_CURRENT_USER_ACTIVATION_DATE";
        // A null value is skipped, so the previous activation date stays. Only clearSession
        // removes it, after which getActivationDate returns -1.
        if (value != null)
            preferences.edit().putLong(PREF_KEY_CURRENT_USER_ACTIVATION_DATE, value).apply();
    }

    @Override
    public void setWifiLimitationDate(int value) {
        String PREF_KEY_LIMITATION_WIFI_DATE = "PREF_KEY_LIMITATION_WIFI_DATE";
        preferences.edit().putInt(PREF_KEY_LIMITATION_WIFI_DATE, value).apply();
    }

    @Override
    public void setDataMonitorEnd(Long value) {
        String PREF_KEY_DATA_MONITOR_END = "PREF_KEY_DATA_MONITOR_END";
        // The value is unboxed for putLong, so a null Long throws NullPointerException here. No
        // getter in this class reads this key.
        preferences.edit().putLong(PREF_KEY_DATA_MONITOR_END, value).apply();
    }

    @Override
    public void setLocation(String value) {
        String PREF_KEY_LOCATION = "PREF_KEY_LOCATION";
        // Writing null removes the key, so getLocation then returns its default "0,0".
        preferences.edit().putString(PREF_KEY_LOCATION, value).apply();
    }

    @Override
    public int getCellularLimitationDate() {
        String PREF_KEY_LIMITATION_CELLULAR_DATE = "PREF_KEY_LIMITATION_CELLULAR_DATE";
        // Reads 1 when unset, matching getWifiLimitationDate.
        return preferences.getInt(PREF_KEY_LIMITATION_CELLULAR_DATE, 1);
    }

    @Override
    public boolean isCellularUnit() {
        String OREF_KEY_LIMITATION_CELLULAR_UNIT = "OREF_KEY_LIMITATION_CELLULAR_UNIT";
        // Defaults to true until setCellularUnit stores false under the same OREF key.
        return preferences.getBoolean(OREF_KEY_LIMITATION_CELLULAR_UNIT, true);
    }

    @Override
    public void setCurrentNetworkMac(String value) {
        String PREF_KEY_CURRENT_NETWORK_MAC = "PREF_KEY_CURRENT_NETWORK_MAC";
        // Write-only here: no getter in this class reads this key.
        preferences.edit().putString(PREF_KEY_CURRENT_NETWORK_MAC, value).apply();
    }

    @Override
    public boolean isActivated() {
        String PREF_KEY_ACTIVATED = "PREF_KEY_ACTIVATED";
        // Reflects only setActivated; values written by setAccountActivated go to a different key.
        return preferences.getBoolean(PREF_KEY_ACTIVATED, false);
    }

    @Override
    public Long getActivationDate() {
        String PREF_KEY_CURRENT_USER_ACTIVATION_DATE = "PREF_KEY_CURRENT_USER_ACTIVATION_DATE";
        // -1 marks no date, whether it was never set or was removed by clearSession.
        return preferences.getLong(PREF_KEY_CURRENT_USER_ACTIVATION_DATE, -1);
    }

    @Override
    public String getLocation() {
        String PREF_KEY_LOCATION = "PREF_KEY_LOCATION";
        // An unset or null-written location reads as the text "0,0" rather than null.
        return preferences.getString(PREF_KEY_LOCATION, "0,0");
    }

    @Override
    public String getCurrentNetwork() {
        String PREF_KEY_CURRENT_NETWORK = "PREF_KEY_CURRENT_NETWORK";
        return preferences.getString(PREF_KEY_CURRENT_NETWORK, null);
    }

    @Override
    public String getCurrentNetworkId() {
        String PREF_KEY_CURRENT_NETWORK_ID = "PREF_KEY_CURRENT_NETWORK_ID";
        return preferences.getString(PREF_KEY_CURRENT_NETWORK_ID, null);
    }

    @Override
    public void setDataMonitorMac(String value) {
        String PREF_KEY_DATA_MONITOR_MAC = "PREF_KEY_DATA_MONITOR_MAC";
        preferences.edit().putString(PREF_KEY_DATA_MONITOR_MAC, value).apply();
    }

    @Override
    public void setDataMonitorSsid(String value) {
        String PREF_KEY_DATA_MONITOR_SSID = "PREF_KEY_DATA_MONITOR_SSID";
        // Writing null removes the key, so getDataMonitorSsid then returns null.
        preferences.edit().putString(PREF_KEY_DATA_MONITOR_SSID, value).apply();
    }

    @Override
    public void setRadius(String value) {
        String PREF_KEY_RADIUS = "PREF_KEY_RADIUS";
        // Writing null removes the key, so getRadius falls back to "10".
        preferences.edit().putString(PREF_KEY_RADIUS, value).apply();
    }

    @Override
    public void setNetworkSwitch(boolean value) {
        String PREF_KEY_NETWORK_SWITCH = "PREF_KEY_NETWORK_SWITCH";
        preferences.edit().putBoolean(PREF_KEY_NETWORK_SWITCH, value).apply();
    }

    @Override
    public void setWifiLimitationUnit(boolean value) {
        String PREF_KEY_LIMITATION_WIFI_UNIT = "PREF_KEY_LIMITATION_WIFI_UNIT";
        preferences.edit().putBoolean(PREF_KEY_LIMITATION_WIFI_UNIT, value).apply();
    }

    @Override
    public void setWifiLimitation(float value) {
        String PREF_KEY_LIMITATION_WIFI = "PREF_KEY_LIMITATION_WIFI";
        preferences.edit().putFloat(PREF_KEY_LIMITATION_WIFI, value).apply();
    }

    @Override
    public void setBlock(boolean value) {
        String PREF_KEY_BLOCK = "PREF_KEY_BLOCK";
        preferences.edit().putBoolean(PREF_KEY_BLOCK, value).apply();
    }

    @Override
    public void setDataMonitorDownloadStart(Long value) {
        String PREF_KEY_DATA_MONITOR_DOWNLOAD_START = "PREF_KEY_DATA_MONITOR_DOWNLOAD_START";
        // The value is unboxed, so a null Long throws NullPointerException, as it does in the
        // other Long setters that have no null check.
        preferences.edit().putLong(PREF_KEY_DATA_MONITOR_DOWNLOAD_START, value).apply();
    }

    @Override
    public boolean isAutoSwitch() {
        String PREF_KEY_AUTO_SWITCH = "PREF_KEY_AUTO_SWITCH";
        // This reads the second file, not preferences, so a PREF_KEY_AUTO_SWITCH entry in the main
        // store would not change the result; it is false when unset.
        return getMultiProcessPreferences().getBoolean(PREF_KEY_AUTO_SWITCH, false);
    }

    @Override
    public float getCellularLimitation() {
        String PREF_KEY_LIMITATION_CELLULAR = "PREF_KEY_LIMITATION_CELLULAR";
        // Reads 10 when unset, matching the Wi-Fi limit default.
        return preferences.getFloat(PREF_KEY_LIMITATION_CELLULAR, 10);
    }

    @Override
    public void setDataMonitorStatus(boolean value) {
        String PREF_KEY_DATA_MONITOR_STATUS = "PREF_KEY_DATA_MONITOR_STATUS";
        // Read back by isDataMonitorStatus, which defaults to false.
        preferences.edit().putBoolean(PREF_KEY_DATA_MONITOR_STATUS, value).apply();
    }

    @Override
    public void setEmailVerified(boolean value) {
        String PREF_KEY_EMAIL_VERIFIED = "PREF_KEY_EMAIL_VERIFIED";
        // Paired with isEmailVerified, which reads true once this key is absent.
        preferences.edit().putBoolean(PREF_KEY_EMAIL_VERIFIED, value).apply();
    }

    /**
     * Only the e-mail sign-in and the sign-up store this flag, so a session without it (the social
     * sign-ins) reads as verified.
     */
    @Override
    public boolean isEmailVerified() {
        String PREF_KEY_EMAIL_VERIFIED = "PREF_KEY_EMAIL_VERIFIED";
        return preferences.getBoolean(PREF_KEY_EMAIL_VERIFIED, true);
    }

    @Override
    public Long getConnectionInformationId() {
        String PREF_KEY_CONNECTION_INFORMATION_ID = "PREF_KEY_CONNECTION_INFORMATION_ID";
        // -1 means no id has been stored.
        return preferences.getLong(PREF_KEY_CONNECTION_INFORMATION_ID, -1);
    }

    @Override
    public void setGeofence(boolean value) {
        String PREF_KEY_GEOFENCE = "PREF_KEY_GEOFENCE";
        // Read back by isGeofenceEnabled, which defaults to false.
        preferences.edit().putBoolean(PREF_KEY_GEOFENCE, value).apply();
    }

    @Override
    public void setHomeGuideShowed(boolean value) {
        String PREF_KEY_HOME_GUIDE_SHOWED = "PREF_KEY_HOME_GUIDE_SHOWED";
        preferences.edit().putBoolean(PREF_KEY_HOME_GUIDE_SHOWED, value).apply();
    }

    @Override
    public void setIntroScreenDisplayed(boolean value) {
        String PREF_KEY_INTRO_SCREEN_DISPLAYED = "PREF_KEY_INTRO_SCREEN_DISPLAYED";
        preferences.edit().putBoolean(PREF_KEY_INTRO_SCREEN_DISPLAYED, value).apply();
    }

    @Override
    public void setAccountActivated(boolean value) {
        String PREF_KEY_IS_ACTIVATED = "PREF_KEY_IS_ACTIVATED";
        // Writes PREF_KEY_IS_ACTIVATED, which isActivated does not read, so this call leaves
        // isActivated unchanged.
        preferences.edit().putBoolean(PREF_KEY_IS_ACTIVATED, value).apply();
    }

    @Override
    public void setCellularLimitationAlert(boolean value) {
        String PREF_KEY_LIMITATION_ALERT_CELLULAR = "PREF_KEY_LIMITATION_ALERT_CELLULAR";
        preferences.edit().putBoolean(PREF_KEY_LIMITATION_ALERT_CELLULAR, value).apply();
    }

    @Override
    public int getTrialStatus() {
        String PREF_KET_CURRENT_TRIAL_STATUS = "PREF_KET_CURRENT_TRIAL_STATUS";
        // The key is spelled PREF_KET, and setTrialStatus and clearSession use the same spelling.
        // The default of -1 sets no status apart from the purchase status default of 0.
        return preferences.getInt(PREF_KET_CURRENT_TRIAL_STATUS, -1);
    }

    @Override
    public void setLoyaltyFirst(boolean value) {
        String PREF_KEY_LOYALTY_FIRST = "PREF_KEY_LOYALTY_FIRST";
        preferences.edit().putBoolean(PREF_KEY_LOYALTY_FIRST, value).apply();
    }

    @Override
    public void setMapGuideShowed(boolean value) {
        String PREF_KEY_MAP_GUIDE_SHOWED = "PREF_KEY_MAP_GUIDE_SHOWED";
        preferences.edit().putBoolean(PREF_KEY_MAP_GUIDE_SHOWED, value).apply();
    }

    @Override
    public void setNotification(boolean value) {
        String PREF_KEY_NOTIFICATION = "PREF_KEY_NOTIFICATION";
        preferences.edit().putBoolean(PREF_KEY_NOTIFICATION, value).apply();
    }

    @Override
    public void clearSession() {
        // Returns without change if the store was never opened.
        if (preferences == null) return;
        // Every removal goes on one editor and is committed by the single apply at the end, so all
        // of them land together.
        SharedPreferences.Editor editor = preferences.edit();
        // These literal keys must match the ones in each getter and setter; a key renamed
        // elsewhere but not here would survive sign-out.
        editor.remove("PREF_KEY_ACCESS_TOKEN");
        editor.remove("PREF_KEY_CURRENT_USER");
        editor.remove("PREF_KEY_CURRENT_USER_EMAIL");
        editor.remove("PREF_KEY_CURRENT_USER_ID");
        editor.remove("PREF_KEY_CURRENT_USER_NAME");
        editor.remove("PREF_KEY_CURRENT_USER_TYPE");
        editor.remove("PREF_KEY_CURRENT_USER_AVATAR");
        // After removal, isEmailVerified reads true.
        editor.remove("PREF_KEY_EMAIL_VERIFIED");
        // After these removals, getActivationDate and getTrialStatus return -1 and
        // getPurchaseStatus returns 0.
        editor.remove("PREF_KEY_CURRENT_USER_ACTIVATION_DATE");
        editor.remove("PREF_KET_CURRENT_TRIAL_STATUS");
        editor.remove("PREF_KEY_PURCHASE_STATUS");
        // Settings such as limits, guides, network, attempt and data monitor keys stay in place;
        // only the session keys above are cleared.
        editor.apply();
    }

    @Override
    public void setAutoConnect(boolean value) {
        String PREF_KEY_AUTO_CONNECT = "PREF_KEY_AUTO_CONNECT";
        // Read back by isAutoConnect, which defaults to false; this is a different key from the
        // multiprocess auto-switch flag.
        preferences.edit().putBoolean(PREF_KEY_AUTO_CONNECT, value).apply();
    }

    @Override
    public void setAttemptSsid(String value) {
        String PREF_KEY_ATTEMPT_SSID = "PREF_KEY_ATTEMPT_SSID";
        // Read back by getAttemptSsid; writing null removes the key.
        preferences.edit().putString(PREF_KEY_ATTEMPT_SSID, value).apply();
    }

    @Override
    public void setBinding(String value) {
        String PREF_KEY_BINDING = "PREF_KEY_BINDING";
        // Write-only here: no getter in this class reads this key.
        preferences.edit().putString(PREF_KEY_BINDING, value).apply();
    }

    @Override
    public void setChurConnecting(boolean value) {
        String IS_CHUR_CONNECTING = "IS_CHUR_CONNECTING";
        // Write-only here: no getter in this class reads this key.
        preferences.edit().putBoolean(IS_CHUR_CONNECTING, value).apply();
    }

    @Override
    public void setDataMonitorStart(Long value) {
        String PREF_KEY_DATA_MONITOR_START = "PREF_KEY_DATA_MONITOR_START";
        // The value is unboxed, so a null Long throws NullPointerException.
        preferences.edit().putLong(PREF_KEY_DATA_MONITOR_START, value).apply();
    }

    @Override
    public void setDataMonitorUploadStart(Long value) {
        String PREF_KEY_DATA_MONITOR_UPLOAD_START = "PREF_KEY_DATA_MONITOR_UPLOAD_START";
        // The value is unboxed, so a null Long throws NullPointerException.
        preferences.edit().putLong(PREF_KEY_DATA_MONITOR_UPLOAD_START, value).apply();
    }

    @Override
    public void setAttemptMac(String value) {
        String PREF_KEY_ATTEMPT_MAC = "PREF_KEY_ATTEMPT_MAC";
        preferences.edit().putString(PREF_KEY_ATTEMPT_MAC, value).apply();
    }

    @Override
    public String getAttemptMac() {
        String PREF_KEY_ATTEMPT_MAC = "PREF_KEY_ATTEMPT_MAC";
        // Returns null until setAttemptMac stores a value.
        return preferences.getString(PREF_KEY_ATTEMPT_MAC, null);
    }

    @Override
    public String getAttemptSsid() {
        String PREF_KEY_ATTEMPT_SSID = "PREF_KEY_ATTEMPT_SSID";
        return preferences.getString(PREF_KEY_ATTEMPT_SSID, null);
    }

    @Override
    public void setTrialStatus(int value) {
        String PREF_KET_CURRENT_TRIAL_STATUS = "PREF_KET_CURRENT_TRIAL_STATUS";
        // The PREF_KET spelling must match getTrialStatus and clearSession.
        preferences.edit().putInt(PREF_KET_CURRENT_TRIAL_STATUS, value).apply();
    }

    @Override
    public void setPurchaseStatus(int value) {
        String PREF_KEY_PURCHASE_STATUS = "PREF_KEY_PURCHASE_STATUS";
        // clearSession removes this key, after which getPurchaseStatus returns 0.
        preferences.edit().putInt(PREF_KEY_PURCHASE_STATUS, value).apply();
    }

    @Override
    public void setAccessToken(String value) {
        String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
        // Passing null removes the key, so getAccessToken then returns null, just as it does after
        // clearSession.
        preferences.edit().putString(PREF_KEY_ACCESS_TOKEN, value).apply();
    }

    @Override
    public void setLastUpdate(long value) {
        String PREF_KEY_LAST_UPDATE = "PREF_KEY_LAST_UPDATE";
        // Takes a primitive long, so unlike the Long setters it cannot receive null.
        preferences.edit().putLong(PREF_KEY_LAST_UPDATE, value).apply();
    }

    @Override
    public void setCellularLimitation(float value) {
        String PREF_KEY_LIMITATION_CELLULAR = "PREF_KEY_LIMITATION_CELLULAR";
        // Read back by getCellularLimitation, which defaults to 10.
        preferences.edit().putFloat(PREF_KEY_LIMITATION_CELLULAR, value).apply();
    }

    @Override
    public void setCellularLimitationDate(int value) {
        String PREF_KEY_LIMITATION_CELLULAR_DATE = "PREF_KEY_LIMITATION_CELLULAR_DATE";
        // Read back by getCellularLimitationDate, which defaults to 1.
        preferences.edit().putInt(PREF_KEY_LIMITATION_CELLULAR_DATE, value).apply();
    }

    @Override
    public void setConnectionInformationId(Long value) {
        String PREF_KEY_CONNECTION_INFORMATION_ID = "PREF_KEY_CONNECTION_INFORMATION_ID";
        // The value is unboxed, so a null Long throws NullPointerException;
        // getConnectionInformationId reads -1 only while the key is absent.
        preferences.edit().putLong(PREF_KEY_CONNECTION_INFORMATION_ID, value).apply();
    }

    @Override
    public void setAdvertisementEnabled(boolean value) {
        String IS_ADVERTISEMENT_ENABLED = "IS_ADVERTISEMENT_ENABLED";
        // Read back by isAdvertisementEnabled, which defaults to true.
        preferences.edit().putBoolean(IS_ADVERTISEMENT_ENABLED, value).apply();
    }

    @Override
    public void setWifiConnected(boolean value) {
        // Write-only in this class, like the other connection flags.
        String PREF_KEY_WIFI_CONNECTED = "PREF_KEY_WIFI_CONNECTED";
        preferences.edit().putBoolean(PREF_KEY_WIFI_CONNECTED, value).apply();
    }

    @Override
    public Long getConnectionStartTime() {
        // The monitored session's start, apart from the data monitor start that health uploads
        // overwrite.
        String PREF_KEY_CONNECTION_START_TIME = "PREF_KEY_CONNECTION_START_TIME";
        return preferences.getLong(PREF_KEY_CONNECTION_START_TIME, 0);
    }

    @Override
    public void setConnectionStartTime(Long value) {
        String PREF_KEY_CONNECTION_START_TIME = "PREF_KEY_CONNECTION_START_TIME";
        // The value is unboxed, so a null Long throws NullPointerException. getConnectionStartTime
        // reads 0 until this has been called.
        preferences.edit().putLong(PREF_KEY_CONNECTION_START_TIME, value).apply();
    }
}
