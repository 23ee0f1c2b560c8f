/*
 * Forwards a token response's code and message to the error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel

/** 业务失败：透传错误码与消息。 */
internal inline fun reportTokenError(
    onError: (Int, String) -> Unit,
    loginPasswordResult: BasicModel<TokenModel>,
) {
    // Reads message, not msg as the registration path does.
    onError(loginPasswordResult.code, loginPasswordResult.message)
}
