/*
 * Completes registration: calls back, then stores the returned user id as the access token.
 */
package com.hi.login.viewmodel

import com.hi.common.base.constant.GlobalInstance
import com.hi.common.http.model.BasicModel
import com.hi.login.model.UserInfoModel

/** 先回调成功，再写入 [GlobalInstance.accessToken]；无结果时写入空串。 */
internal inline fun applyRegisterAccessToken(
    onSuccess: (String) -> Unit,
    result: BasicModel<UserInfoModel>,
) {
    // The callback runs first, so it still sees the previous token.
    onSuccess("")
    GlobalInstance.instance.accessToken =
        result.results?.id ?: ""
}
