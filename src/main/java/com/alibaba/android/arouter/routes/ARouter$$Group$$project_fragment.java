/*
 * Registers ProjectFragment, from the deposit fragment package, as the "project_fragment" group's
 * one route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.deposit.fragment.ProjectFragment;

import java.util.Map;

public class ARouter$$Group$$project_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As with other "Home" keys, uniqueness rests on the "project_fragment" prefix; the stored
    // path is "/project_fragment/home".
    atlas.put("/project_fragment/Home", RouteMeta.build(RouteType.FRAGMENT, ProjectFragment.class, "/project_fragment/home", "project_fragment", null, -1, -2147483648));
  }
}
