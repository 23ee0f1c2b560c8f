/*
 * Adds two route group names to the caller's map, each keyed to the IRouteGroup class that holds
 * that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_asset implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only class objects are stored here; no group is instantiated.
    routes.put("asset", ARouter$$Group$$asset.class);
    routes.put("asset_fragment", ARouter$$Group$$asset_fragment.class);
  }
}
