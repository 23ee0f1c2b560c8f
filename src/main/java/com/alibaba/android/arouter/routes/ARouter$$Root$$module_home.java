/*
 * Registers the home_fragment group in the caller's map by pairing that name with the IRouteGroup
 * class for the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home_fragment", ARouter$$Group$$home_fragment.class);
  }
}
