/*
 * Registers three route groups in the caller's map; the group names need not match the module's
 * name, so finance_fragment and jingxuan_fragment are also keyed here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_movie implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("finance_fragment", ARouter$$Group$$finance_fragment.class);
    routes.put("jingxuan_fragment", ARouter$$Group$$jingxuan_fragment.class);
    routes.put("movie_fragment", ARouter$$Group$$movie_fragment.class);
  }
}
