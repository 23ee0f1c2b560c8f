/*
 * Registers the "borrow_fragment" group's two fragment routes into the atlas; each put stands
 * alone, so their order does not matter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.borrow.fragment.BorrowAssetFragment;
import com.hi.borrow.fragment.BorrowProductFragment;

import java.util.Map;

public class ARouter$$Group$$borrow_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys differ only after the group prefix; a repeated key would make Map.put replace the
    // earlier RouteMeta.
    atlas.put("/borrow_fragment/BorrowAsset", RouteMeta.build(RouteType.FRAGMENT, BorrowAssetFragment.class, "/borrow_fragment/borrowasset", "borrow_fragment", null, -1, -2147483648));
    atlas.put("/borrow_fragment/BorrowProduct", RouteMeta.build(RouteType.FRAGMENT, BorrowProductFragment.class, "/borrow_fragment/borrowproduct", "borrow_fragment", null, -1, -2147483648));
  }
}
