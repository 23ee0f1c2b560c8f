/*
 * Adds two fragment routes, DepositAsset and DepositProduct, to the atlas map passed to loadInto
 * for the "deposit_fragment" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.deposit.fragment.DepositAssetFragment;
import com.hi.deposit.fragment.DepositProductFragment;

import java.util.Map;

public class ARouter$$Group$$deposit_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta stores a lower-cased form of the path, e.g. "/deposit_fragment/depositasset"
    // for the key "/deposit_fragment/DepositAsset".
    atlas.put("/deposit_fragment/DepositAsset", RouteMeta.build(RouteType.FRAGMENT, DepositAssetFragment.class, "/deposit_fragment/depositasset", "deposit_fragment", null, -1, -2147483648));
    atlas.put("/deposit_fragment/DepositProduct", RouteMeta.build(RouteType.FRAGMENT, DepositProductFragment.class, "/deposit_fragment/depositproduct", "deposit_fragment", null, -1, -2147483648));
  }
}
