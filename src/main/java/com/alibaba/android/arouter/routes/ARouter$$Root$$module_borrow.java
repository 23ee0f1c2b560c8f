/*
 * Adds one entry to the caller's map: the borrow_fragment group name keyed to its IRouteGroup
 * class, with no instance made.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_borrow implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("borrow_fragment", ARouter$$Group$$borrow_fragment.class);
  }
}
