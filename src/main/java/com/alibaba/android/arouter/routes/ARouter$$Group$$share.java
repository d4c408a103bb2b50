/*
 * Adds three share-group activity routes to the atlas. Two of them also carry a map that gives a
 * named argument a type code, which the router keeps with the route's metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoActivity;
import com.zenmemex.network.module_sharenetwork.providers.ServerProvidersActivity;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass filled in its initializer, giving the
    // argument "connection" the type code 9; the speed-test route does the same for
    // "networkConnection".
    atlas.put("/share/NetworkTestActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkInfoActivity.class, "/share/networktestactivity", "share", new HashMap<String, Integer>() {{put("connection", 9); }}, -1, Integer.MIN_VALUE));
    // A null map here means this route declares no typed arguments.
    atlas.put("/share/ServerProviderActivity", RouteMeta.build(RouteType.ACTIVITY, ServerProvidersActivity.class, "/share/serverprovideractivity", "share", null, -1, Integer.MIN_VALUE));
    atlas.put("/share/SpeedTestActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedTestActivity.class, "/share/speedtestactivity", "share", new HashMap<String, Integer>() {{put("networkConnection", 9); }}, -1, Integer.MIN_VALUE));
  }
}
