/*
 * Adds the deposit_fragment and project_fragment groups to the caller's map, pairing each name
 * with its IRouteGroup class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_project implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // If another module puts the same key, whichever put runs last keeps its class in a standard
    // Map.
    routes.put("deposit_fragment", ARouter$$Group$$deposit_fragment.class);
    routes.put("project_fragment", ARouter$$Group$$project_fragment.class);
  }
}
