/*
 * Registers FinanceFragment as the one route of the "finance_fragment" group in the supplied
 * atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.finance.fragment.FinanceFragment;

import java.util.Map;

public class ARouter$$Group$$finance_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case key "/finance_fragment/Finance" pairs with the lower-case stored path
    // "/finance_fragment/finance"; the two strings are passed separately.
    atlas.put("/finance_fragment/Finance", RouteMeta.build(RouteType.FRAGMENT, FinanceFragment.class, "/finance_fragment/finance", "finance_fragment", null, -1, -2147483648));
  }
}
