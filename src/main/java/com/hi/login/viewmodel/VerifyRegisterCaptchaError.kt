/*
 * Calls the error callback with a fixed code 0 and an empty message, ignoring the scope and
 * throwable.
 */
package com.hi.login.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 校验验证码错误回调
 */
internal class VerifyRegisterCaptchaError(private val error: (Int, String) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error(0, "")
    }
}
