/*
 * When invoked, forwards a wrapped response's code and message, which may be null, to a
 * two-argument error callback; the scope is unused.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel
import kotlinx.coroutines.CoroutineScope

/**
 * 校验验证码失败结果回调。
 */
internal class VerifyRegisterCaptchaFailure(
    private val error: (Int, String?) -> Unit,
    private val result: BasicModel<TokenModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        error(result.code, result.message)
    }
}
