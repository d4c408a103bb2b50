/*
 * Registers the wifi group's four routes, three activities and one fragment. Each is keyed by the
 * path that callers pass to the router and tagged with the "wifi" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.module_wifi.connection.ConnectionActivity;
import com.draroro.module_wifi.network_management.my_network.MyNetworkFragment;
import com.draroro.module_wifi.network_modify.ModifyNetworkActivity;
import com.draroro.module_wifi.ui.WiFiScanActivity;

import java.util.Map;

public class ARouter$$Group$$wifi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wifi/ModifyNetworkActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyNetworkActivity.class, "/wifi/modifynetworkactivity", "wifi", null, -1, Integer.MIN_VALUE));
    atlas.put("/wifi/WiFiActivity", RouteMeta.build(RouteType.ACTIVITY, WiFiScanActivity.class, "/wifi/wifiactivity", "wifi", null, -1, Integer.MIN_VALUE));
    // Unlike the neighbouring entries, this key is already lowercase, so the key and the stored
    // path are identical strings.
    atlas.put("/wifi/connection", RouteMeta.build(RouteType.ACTIVITY, ConnectionActivity.class, "/wifi/connection", "wifi", null, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT marks this as a fragment destination. Its three-segment path still
    // belongs to the "wifi" group passed as the fourth argument, not to a separate management
    // group.
    atlas.put("/wifi/management/MyNetworkFragment", RouteMeta.build(RouteType.FRAGMENT, MyNetworkFragment.class, "/wifi/management/mynetworkfragment", "wifi", null, -1, Integer.MIN_VALUE));
  }
}
