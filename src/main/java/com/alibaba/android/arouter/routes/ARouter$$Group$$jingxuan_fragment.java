package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.finance.fragment.JingxuanFragment;

import java.util.Map;

public class ARouter$$Group$$jingxuan_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key reuses the last segment "Home" found in other groups. The group prefix keeps it
    // distinct.
    atlas.put("/jingxuan_fragment/Home", RouteMeta.build(RouteType.FRAGMENT, JingxuanFragment.class, "/jingxuan_fragment/home", "jingxuan_fragment", null, -1, -2147483648));
  }
}
