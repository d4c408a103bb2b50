/*
 * Registers two activity routes in the activation group: loadInto adds one RouteMeta per path into
 * the caller's atlas map, keyed by the exact path string the router looks up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.module_wifi.activation.ActivationActivity;
import com.draroro.module_wifi.nearby.NearbyActivity;

import java.util.Map;

public class ARouter$$Group$$activation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, while the path stored inside the RouteMeta is the lowercased
    // form, for example /activation/activationactivity.
    atlas.put("/activation/ActivationActivity", RouteMeta.build(RouteType.ACTIVITY, ActivationActivity.class, "/activation/activationactivity", "activation", null, -1, Integer.MIN_VALUE));
    atlas.put("/activation/NearbyActivity", RouteMeta.build(RouteType.ACTIVITY, NearbyActivity.class, "/activation/nearbyactivity", "activation", null, -1, Integer.MIN_VALUE));
  }
}
