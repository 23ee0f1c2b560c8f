/*
 * Registers MineHomeFragment as the single fragment route of the "mine_fragment" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.mine.fragment.MineHomeFragment;

import java.util.Map;

public class ARouter$$Group$$mine_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/mine_fragment/Mine" stays apart from the "/mine/..." activity keys because the
    // group segment differs.
    atlas.put("/mine_fragment/Mine", RouteMeta.build(RouteType.FRAGMENT, MineHomeFragment.class, "/mine_fragment/mine", "mine_fragment", null, -1, -2147483648));
  }
}
