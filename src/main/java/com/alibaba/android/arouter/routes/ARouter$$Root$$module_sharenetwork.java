package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The share network module's routes sit in the group "share", except the share form, which sits
 * in the group "add" that its callers' path names.
 */
public class ARouter$$Root$$module_sharenetwork implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("add", ARouter$$Group$$add.class);
    routes.put("share", ARouter$$Group$$share.class);
  }
}
