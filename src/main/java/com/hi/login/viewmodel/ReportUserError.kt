/*
 * Forwards a failed user-info response's code and message to the error callback unchanged.
 */
package com.hi.login.viewmodel

import com.hi.common.base.model.UserModel
import com.hi.common.http.model.BasicModel

/** 用户信息接口业务失败：透传错误码与消息。 */
internal inline fun reportUserError(
    onError: (Int, String) -> Unit,
    userResult: BasicModel<UserModel>,
) {
    onError(userResult.code, userResult.message)
}
