/*
 * Registers the "home" group: intro, main and splash activities, each under "/home/" plus its
 * class name, all as plain activity routes with no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.app.android.activity.MainActivity;
import com.draroro.app.android.intro.IntroActivity;
import com.draroro.app.android.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces an entry with the same key, so a second registration of any of these paths
    // would silently override the first.
    atlas.put("/home/IntroActivity", RouteMeta.build(RouteType.ACTIVITY, IntroActivity.class, "/home/introactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/home/splashactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
