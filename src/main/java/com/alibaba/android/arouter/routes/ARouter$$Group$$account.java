/*
 * Registers the one route of the "account" group, mapping its path to the profile editing activity
 * when ARouter first loads that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.android.module_login.profile.UpdateProfileActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path is lower case, and the null means the route
    // declares no typed parameters.
    atlas.put("/account/UpdateProfileActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateProfileActivity.class, "/account/updateprofileactivity", "account", null, -1, Integer.MIN_VALUE));
  }
}
