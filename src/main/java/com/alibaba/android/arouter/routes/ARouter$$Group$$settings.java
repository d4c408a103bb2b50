/*
 * Registers the "settings" group's three activity routes: the about, feedback and open-source
 * screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.app.android.setting.about.AboutActivity;
import com.draroro.app.android.setting.feedback.FeedbackActivity;
import com.draroro.app.android.setting.open_source.OpenSourceActivity;

import java.util.Map;

public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These keys drop the "Activity" suffix, so "/settings/About" is the path callers must ask
    // for.
    atlas.put("/settings/About", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/settings/about", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/Feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/settings/feedback", "settings", null, -1, Integer.MIN_VALUE));
    // The key says OpenSoftwareActivity while the destination is OpenSourceActivity; navigation
    // goes by the key string, not the class name.
    atlas.put("/settings/OpenSoftwareActivity", RouteMeta.build(RouteType.ACTIVITY, OpenSourceActivity.class, "/settings/opensoftwareactivity", "settings", null, -1, Integer.MIN_VALUE));
  }
}
