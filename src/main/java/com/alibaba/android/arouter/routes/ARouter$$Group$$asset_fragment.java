/*
 * Registers one fragment route, "/asset_fragment/Asset", by putting its RouteMeta into the
 * supplied atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.asset.fragment.AssetFragment;

import java.util.Map;

public class ARouter$$Group$$asset_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT marks AssetFragment as a fragment destination; the null map, priority -1
    // and extra Integer.MIN_VALUE match every other group file shown.
    atlas.put("/asset_fragment/Asset", RouteMeta.build(RouteType.FRAGMENT, AssetFragment.class, "/asset_fragment/asset", "asset_fragment", null, -1, -2147483648));
  }
}
