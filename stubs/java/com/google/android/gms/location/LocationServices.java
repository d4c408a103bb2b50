/*
 * Stand-in for Play services' location entry point (the fused provider runs inside Google Play
 * services on a device): hands out a client backed by the platform location manager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
