/*
 * Measures distances between coordinates and turns a point into a city or country name by reverse
 * geocoding with the app context and the default locale. Both name lookups go through getAddress,
 * which asks for one result and turns every failure into null.
 */
package com.draroro.android.lib_base.utils;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.draroro.android.lib_base.BaseApp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MapUtil {

    /**
     * Distance in metres between two points.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Location.distanceBetween writes the distance into the first slot of this array; one slot
        // is enough since the bearings are not asked for.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * City at the point, or null when the geocoder knows none.
     */
    public static String getCity(Double lat, Double lng) {
        Address address = getAddress(lat, lng);
        // Returns null both when nothing is found and when geocoding failed, since getAddress
        // folds both into null.
        return address == null ? null : address.getLocality();
    }

    /**
     * Country name at the point, or null when the geocoder knows none.
     */
    public static String getCountry(Double lat, Double lng) {
        Address address = getAddress(lat, lng);
        return address == null ? null : address.getCountryName();
    }

    @SuppressWarnings("deprecation")
    private static Address getAddress(Double lat, Double lng) {
        try {
            // Asks for at most one address; names come back in the default locale's language.
            List<Address> addresses = new Geocoder(BaseApp.getAppContext(), Locale.getDefault()).getFromLocation(lat, lng, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.error("MapUtil", "geocoding failed: " + e.getMessage());
            return null;
        }
    }
}
