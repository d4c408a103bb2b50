package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The Wi-Fi module's two groups: "wifi" (connection, modify network, scan, my networks) and
 * "activation" (activation, nearby networks).
 */
public class ARouter$$Root$$module_wifi implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activation", ARouter$$Group$$activation.class);
    routes.put("wifi", ARouter$$Group$$wifi.class);
  }
}
