/*
 * Registers the map group's single route, sending /map/MapActivity to MapActivity; the stored path
 * /map/mapactivity is the lowercased key, and "map" names the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmemex.android.module_map.map.MapActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/map/mapactivity", "map", null, -1, Integer.MIN_VALUE));
  }
}
