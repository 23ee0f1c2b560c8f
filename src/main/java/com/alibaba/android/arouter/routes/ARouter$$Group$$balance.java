/*
 * Adds the "balance" group's only route, an activity, to the atlas map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.balance.activity.BalanceHistoryRecordActivity;

import java.util.Map;

public class ARouter$$Group$$balance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null for the parameter-type map records no parameter types for
    // BalanceHistoryRecordActivity; the key "BalanceRecord" differs from the class name.
    atlas.put("/balance/BalanceRecord", RouteMeta.build(RouteType.ACTIVITY, BalanceHistoryRecordActivity.class, "/balance/balancerecord", "balance", null, -1, -2147483648));
  }
}
