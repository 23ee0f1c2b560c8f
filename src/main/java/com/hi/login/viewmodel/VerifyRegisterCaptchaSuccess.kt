/*
 * When invoked, passes the identify field of a wrapped response's data to a success callback; null
 * data yields null rather than an error.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel
import kotlinx.coroutines.CoroutineScope

/**
 * 校验验证码成功之后
 */
internal class VerifyRegisterCaptchaSuccess(
    private val success: (String?) -> Unit,
    private val result: BasicModel<TokenModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        success(result.data?.identify)
    }
}
