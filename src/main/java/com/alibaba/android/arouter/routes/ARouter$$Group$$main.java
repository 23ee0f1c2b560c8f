/*
 * Adds the five activity routes of the "main" group to the atlas, each built with identical group,
 * priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.happy.MainActivity;
import com.hi.happy.MainGeneralActivity;
import com.hi.happy.SplashLoginActivity;
import com.hi.happy.privacy.WebAppActivity;
import com.hi.happy.tt.JiliVideoActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "AdJili" maps to JiliVideoActivity in the tt package, and its stored path becomes
    // "/main/adjili".
    atlas.put("/main/AdJili", RouteMeta.build(RouteType.ACTIVITY, JiliVideoActivity.class, "/main/adjili", "main", null, -1, -2147483648));
    atlas.put("/main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/main/MainGeneral", RouteMeta.build(RouteType.ACTIVITY, MainGeneralActivity.class, "/main/maingeneral", "main", null, -1, -2147483648));
    atlas.put("/main/SplashLogin", RouteMeta.build(RouteType.ACTIVITY, SplashLoginActivity.class, "/main/splashlogin", "main", null, -1, -2147483648));
    // "/main/WebView" targets WebAppActivity from the privacy package, which is separate from the
    // two activities registered under "/web/".
    atlas.put("/main/WebView", RouteMeta.build(RouteType.ACTIVITY, WebAppActivity.class, "/main/webview", "main", null, -1, -2147483648));
  }
}
