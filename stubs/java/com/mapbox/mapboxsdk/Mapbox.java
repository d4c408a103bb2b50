/*
 * Stand-in for the Mapbox Maps SDK entry point (a renderer of native Android code that cannot run
 * on the JVM): holds the access token the app gives it.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public class Mapbox {

    private static Mapbox instance;
    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || !instance.accessToken.equals(accessToken)) {
            instance = new Mapbox(accessToken);
        }
        return instance;
    }

}
