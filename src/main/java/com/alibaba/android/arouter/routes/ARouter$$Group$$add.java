/*
 * Fills the "add" group's route table with one entry, the share form activity, which ARouter loads
 * the first time a path under "/add" is asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenmemex.network.module_sharenetwork.homebusiness.HomeBusinessActivity;

import java.util.Map;

public class ARouter$$Group$$add implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The share form; it reads its "ssid" extra from the intent itself.
    atlas.put("/add/HomeBusinessActivity", RouteMeta.build(RouteType.ACTIVITY, HomeBusinessActivity.class, "/add/homebusinessactivity", "add", null, -1, Integer.MIN_VALUE));
  }
}
