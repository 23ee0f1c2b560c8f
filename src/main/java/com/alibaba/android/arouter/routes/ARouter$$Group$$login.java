/*
 * Registers the six activity routes of the "login" group into the atlas passed to loadInto. Every
 * entry uses RouteType.ACTIVITY with a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hi.login.FeedbackActivity;
import com.hi.login.FeedbackHistoryActivity;
import com.hi.login.ForgetPwdActivity;
import com.hi.login.LoginNewActivity;
import com.hi.login.RegisterActivity;
import com.hi.login.SettingInfoActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/Feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/login/feedback", "login", null, -1, -2147483648));
    atlas.put("/login/FeedbackHistory", RouteMeta.build(RouteType.ACTIVITY, FeedbackHistoryActivity.class, "/login/feedbackhistory", "login", null, -1, -2147483648));
    // "/login/Login" targets LoginNewActivity; changing the target class here leaves the map key
    // itself unchanged.
    atlas.put("/login/Login", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/login/login", "login", null, -1, -2147483648));
    // The key "ModifyPwd" maps to ForgetPwdActivity; the key wording and the class name differ.
    atlas.put("/login/ModifyPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/login/modifypwd", "login", null, -1, -2147483648));
    atlas.put("/login/SetInfo", RouteMeta.build(RouteType.ACTIVITY, SettingInfoActivity.class, "/login/setinfo", "login", null, -1, -2147483648));
    // "SignUp" opens RegisterActivity, and its stored path is "/login/signup".
    atlas.put("/login/SignUp", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/signup", "login", null, -1, -2147483648));
  }
}
