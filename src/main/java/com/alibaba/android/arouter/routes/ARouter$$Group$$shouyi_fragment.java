/*
 * Registers three activity routes for the "shouyi_fragment" group; despite the group name, none of
 * them is a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.balance.activity.ErweimaActivity;
import com.hi.balance.activity.MyShouYiActivity;
import com.hi.balance.activity.MyZhiTuiActivity;

import java.util.Map;

public class ARouter$$Group$$shouyi_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "Erweima" opens ErweimaActivity from the balance package, stored with the path
    // "/shouyi_fragment/erweima".
    atlas.put("/shouyi_fragment/Erweima", RouteMeta.build(RouteType.ACTIVITY, ErweimaActivity.class, "/shouyi_fragment/erweima", "shouyi_fragment", null, -1, -2147483648));
    // "Home" here is an ACTIVITY, MyShouYiActivity, while every other group's "Home" key shown
    // names a fragment.
    atlas.put("/shouyi_fragment/Home", RouteMeta.build(RouteType.ACTIVITY, MyShouYiActivity.class, "/shouyi_fragment/home", "shouyi_fragment", null, -1, -2147483648));
    atlas.put("/shouyi_fragment/ZhiTui", RouteMeta.build(RouteType.ACTIVITY, MyZhiTuiActivity.class, "/shouyi_fragment/zhitui", "shouyi_fragment", null, -1, -2147483648));
  }
}
