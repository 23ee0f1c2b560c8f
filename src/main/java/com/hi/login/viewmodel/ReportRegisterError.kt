/*
 * Forwards the registration response's code and msg to the error callback unchanged.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.UserInfoModel

internal inline fun reportRegisterError(
    onError: (Int, String) -> Unit,
    result: BasicModel<UserInfoModel>,
) {
    // Reads msg, whereas the token and user paths read message.
    onError(result.code, result.msg)
}
