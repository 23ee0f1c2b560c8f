/*
 * Fills the atlas with the thirteen routes of the "home_fragment" group, which mixes ten ACTIVITY
 * destinations with three FRAGMENT ones, so the group name says nothing about type. Each put
 * builds its RouteMeta independently with the same null parameter map, priority -1 and extra
 * Integer.MIN_VALUE. Only the type, target class and the two path strings vary. Entries appear in
 * alphabetical key order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.home.HomeFragment2;
import com.hi.home.fragment.KoubeiBangFragment;
import com.hi.home.fragment.NumWorldFragment;
import com.hi.home.view.BuyHaiDouActivity;
import com.hi.home.view.GongGaoListActivity;
import com.hi.home.view.HaiZhiChengActivity;
import com.hi.home.view.KouBeiBangActivity;
import com.hi.home.view.MyCollectActivity;
import com.hi.home.view.MyQianDaoActivity;
import com.hi.home.view.NumArtActivity;
import com.hi.home.view.PaiHangBangActivity;
import com.hi.home.view.SendShellActivity;
import com.hi.home.view.WaBeiKeActivity;

import java.util.Map;

public class ARouter$$Group$$home_fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Although the group is "home_fragment", this entry and most below register activities, so
    // check RouteType, not the prefix, to know what a path opens.
    atlas.put("/home_fragment/Art", RouteMeta.build(RouteType.ACTIVITY, NumArtActivity.class, "/home_fragment/art", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/BuyHaiDou", RouteMeta.build(RouteType.ACTIVITY, BuyHaiDouActivity.class, "/home_fragment/buyhaidou", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/Collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/home_fragment/collect", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/GonggaoMsg", RouteMeta.build(RouteType.ACTIVITY, GongGaoListActivity.class, "/home_fragment/gonggaomsg", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/Haizhicheng", RouteMeta.build(RouteType.ACTIVITY, HaiZhiChengActivity.class, "/home_fragment/haizhicheng", "home_fragment", null, -1, -2147483648));
    // One of three FRAGMENT entries, alongside KoubeibangFragment and NumWorld; the key "Home"
    // maps to HomeFragment2.
    atlas.put("/home_fragment/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment2.class, "/home_fragment/home", "home_fragment", null, -1, -2147483648));
    // "Koubeibang" and "KoubeibangFragment" are distinct keys, one an activity and one a fragment,
    // so both sit in the map side by side.
    atlas.put("/home_fragment/Koubeibang", RouteMeta.build(RouteType.ACTIVITY, KouBeiBangActivity.class, "/home_fragment/koubeibang", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/KoubeibangFragment", RouteMeta.build(RouteType.FRAGMENT, KoubeiBangFragment.class, "/home_fragment/koubeibangfragment", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/NumWorld", RouteMeta.build(RouteType.FRAGMENT, NumWorldFragment.class, "/home_fragment/numworld", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/Paihangbang", RouteMeta.build(RouteType.ACTIVITY, PaiHangBangActivity.class, "/home_fragment/paihangbang", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/QianDao", RouteMeta.build(RouteType.ACTIVITY, MyQianDaoActivity.class, "/home_fragment/qiandao", "home_fragment", null, -1, -2147483648));
    // The key "Send" maps to SendShellActivity; since the key text and the class name differ,
    // search by class when renaming.
    atlas.put("/home_fragment/Send", RouteMeta.build(RouteType.ACTIVITY, SendShellActivity.class, "/home_fragment/send", "home_fragment", null, -1, -2147483648));
    atlas.put("/home_fragment/WaBeiKe", RouteMeta.build(RouteType.ACTIVITY, WaBeiKeActivity.class, "/home_fragment/wabeike", "home_fragment", null, -1, -2147483648));
  }
}
