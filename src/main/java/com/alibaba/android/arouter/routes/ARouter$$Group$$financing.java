/*
 * Adds one activity route, "/financing/AlmightyDetail", to the atlas handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.financing.activity.AlmightyDetailActivity;

import java.util.Map;

public class ARouter$$Group$$financing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "financing" has no "_fragment" suffix, and this route's type is ACTIVITY, pointing
    // at AlmightyDetailActivity.
    atlas.put("/financing/AlmightyDetail", RouteMeta.build(RouteType.ACTIVITY, AlmightyDetailActivity.class, "/financing/almightydetail", "financing", null, -1, -2147483648));
  }
}
