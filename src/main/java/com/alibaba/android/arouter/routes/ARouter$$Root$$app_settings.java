package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group "settings" (about, feedback, open-source licences) to its class.
 */
public class ARouter$$Root$$app_settings implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("settings", ARouter$$Group$$settings.class);
  }
}
