/*
 * Stand-in for the Mapbox Maps SDK (a renderer of native Android code that cannot run on the JVM).
 */
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
