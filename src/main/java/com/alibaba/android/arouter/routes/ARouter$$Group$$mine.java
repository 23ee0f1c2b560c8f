/*
 * Registers the five activity routes of the "mine" group into the atlas map given to loadInto.
 * They all share priority -1, extra Integer.MIN_VALUE and a null parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.mine.AccountSafeActivity;
import com.hi.mine.EnvSelectActivity;
import com.hi.mine.PayForZhenZhuActivity;
import com.hi.mine.SettingsActivity;
import com.hi.mine.TiXianActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/AccountSafe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/mine/accountsafe", "mine", null, -1, -2147483648));
    // The key "EnvReplace" points at EnvSelectActivity; its stored path is the lower-cased
    // "/mine/envreplace".
    atlas.put("/mine/EnvReplace", RouteMeta.build(RouteType.ACTIVITY, EnvSelectActivity.class, "/mine/envreplace", "mine", null, -1, -2147483648));
    // "/mine/Pay" targets PayForZhenZhuActivity, and "/mine/Tixian" below targets TiXianActivity,
    // whose capitalisation differs from its key.
    atlas.put("/mine/Pay", RouteMeta.build(RouteType.ACTIVITY, PayForZhenZhuActivity.class, "/mine/pay", "mine", null, -1, -2147483648));
    atlas.put("/mine/Settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mine/settings", "mine", null, -1, -2147483648));
    atlas.put("/mine/Tixian", RouteMeta.build(RouteType.ACTIVITY, TiXianActivity.class, "/mine/tixian", "mine", null, -1, -2147483648));
  }
}
