/*
 * Stand-in for the Mapbox Maps SDK (a renderer of native Android code that cannot run on the JVM):
 * a plain frame that hands out one MapboxMap once created and lists its markers as labels.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MapView extends LinearLayout {
    private MapboxMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new MapboxMap(this);
    }

    /** The map is ready on the next pass of the main loop: there is nothing to load. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
