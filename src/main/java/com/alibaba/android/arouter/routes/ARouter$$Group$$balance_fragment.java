/*
 * Registers one fragment route for BalanceFragment under "/balance_fragment/Balance" in the atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.balance.fragment.BalanceFragment;

import java.util.Map;

public class ARouter$$Group$$balance_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument, "balance_fragment", matches the key's first segment and the suffix of
    // this class's name.
    atlas.put("/balance_fragment/Balance", RouteMeta.build(RouteType.FRAGMENT, BalanceFragment.class, "/balance_fragment/balance", "balance_fragment", null, -1, -2147483648));
  }
}
