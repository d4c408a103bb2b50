/*
 * Callback through which the view model hands scanned nearby networks to the activity.
 */
package com.draroro.module_wifi.nearby;

import com.draroro.module_wifi.domain.NearbyNetwork;

import java.util.List;

public interface NearbyNavigator {
    void onNetworksLoaded(final List<NearbyNetwork> networks);
}
