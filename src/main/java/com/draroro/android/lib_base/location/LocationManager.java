/*
 * Ties the system location service to LiveData observation. onActive registers this object as
 * listener on the enabled providers, onInactive unregisters it, and each fix becomes the LiveData
 * value. Set the settings listener before the first observer becomes active, or the "location off"
 * case goes unreported.
 */
package com.draroro.android.lib_base.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * The device location as LiveData: while observed it follows the GPS and network providers,
 * starting with the last known fix. When no provider is on, the setting listener is asked to let
 * the user switch location on.
 */
public class LocationManager extends LiveData<Location> implements LocationListener {
    /**
     * With the distance below, these are passed to requestLocationUpdates as the minimum time and
     * movement between updates.
     */
    private static final long MIN_TIME_MS = 10_000;
    private static final float MIN_DISTANCE_M = 10;

    private final Context context;
    private final android.location.LocationManager manager;
    private OnLocationSettingListener onLocationSettingListener;

    /**
     * Told when location is switched off and the user has to change the settings.
     */
    public interface OnLocationSettingListener {
        void onResolutionRequired(Exception e);
    }

    public LocationManager(Context context) {
        // The application context lets this LiveData outlive an activity without holding it, and
        // the settings PendingIntent is built from it.
        this.context = context.getApplicationContext();
        manager = (android.location.LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setOnLocationSettingListener(OnLocationSettingListener listener) {
        this.onLocationSettingListener = listener;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onActive() {
        boolean requested = false;
        // GPS comes first, so a cached GPS fix becomes the value before the network one gets a
        // chance.
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER,
                android.location.LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!manager.isProviderEnabled(provider)) continue;
                Location last = manager.getLastKnownLocation(provider);
                // The last known fix only fills an empty value, so a value kept from an earlier
                // active period is not overwritten by an older cached fix.
                if (last != null && getValue() == null) setValue(last);
                // Updates arrive on the main looper, so onLocationChanged may call setValue, which
                // only works on the main thread.
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                requested = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // A provider that throws, for example SecurityException without the location
                // permission, is logged and skipped, and the other provider is still tried.
                LogUtil.error("LocationManager", provider + ": " + e.getMessage());
            }
        }
        // requested stays false when both providers are off or both threw. The listener is then
        // given a resolvable exception.
        if (!requested && onLocationSettingListener != null) {
            // Location is off: the resolution opens the system's location settings.
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            // The listener can call startResolutionForResult on this exception to open the
            // location settings screen through the wrapped PendingIntent.
            onLocationSettingListener.onResolutionRequired(new ResolvableApiException(
                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location is off", settings)));
        }
    }

    @Override
    protected void onInactive() {
        // One call removes this listener from both providers.
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        setValue(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
