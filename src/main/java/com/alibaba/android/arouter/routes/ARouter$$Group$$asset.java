/*
 * Adds the one route of the "asset" group to the atlas map that ARouter hands to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.asset.record.RecordDetailActivity;

import java.util.Map;

public class ARouter$$Group$$asset implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case, while the RouteMeta path is lower-cased; "asset" matches the
    // key's first segment.
    atlas.put("/asset/RecordDetail", RouteMeta.build(RouteType.ACTIVITY, RecordDetailActivity.class, "/asset/recorddetail", "asset", null, -1, -2147483648));
  }
}
