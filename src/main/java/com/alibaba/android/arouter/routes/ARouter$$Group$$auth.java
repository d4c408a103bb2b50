/*
 * Puts the four "auth" group routes (profile, email, login and register activities) into the map
 * ARouter passes in; each key is a full path and each value the built route metadata of a plain
 * activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.android.module_login.email.EmailActivity;
import com.draroro.android.module_login.login.LoginActivity;
import com.draroro.android.module_login.profile.ProfileActivity;
import com.draroro.android.module_login.register.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$auth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths in this group can nest more than one level below "/auth", but the group is still the
    // first segment.
    atlas.put("/auth/account/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/auth/account/profileactivity", "auth", null, -1, Integer.MIN_VALUE));
    atlas.put("/auth/email/EmailActivity", RouteMeta.build(RouteType.ACTIVITY, EmailActivity.class, "/auth/email/emailactivity", "auth", null, -1, Integer.MIN_VALUE));
    atlas.put("/auth/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/auth/login/loginactivity", "auth", null, -1, Integer.MIN_VALUE));
    // The register path repeats "register" twice; callers must use that path exactly, since it is
    // the map key.
    atlas.put("/auth/register/register/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/auth/register/register/registeractivity", "auth", null, -1, Integer.MIN_VALUE));
  }
}
