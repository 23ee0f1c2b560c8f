/*
 * Registers two web-view activity routes, normal and full-screen, for the "web" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.web.FullScreenWebViewActivity;
import com.hi.web.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys share the "/web/Web" start yet remain distinct map entries, each with its own
    // target class.
    atlas.put("/web/Web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/web", "web", null, -1, -2147483648));
    atlas.put("/web/WebFullScreen", RouteMeta.build(RouteType.ACTIVITY, FullScreenWebViewActivity.class, "/web/webfullscreen", "web", null, -1, -2147483648));
  }
}
