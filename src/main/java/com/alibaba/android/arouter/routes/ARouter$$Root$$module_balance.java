/*
 * Registers three route groups in the caller's map, pairing each group name with the IRouteGroup
 * class that serves it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_balance implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // In a standard Map, put replaces any earlier entry that has the same key.
    routes.put("balance", ARouter$$Group$$balance.class);
    routes.put("balance_fragment", ARouter$$Group$$balance_fragment.class);
    routes.put("shouyi_fragment", ARouter$$Group$$shouyi_fragment.class);
  }
}
