/*
 * Forwards the code and message from a Boolean captcha response to the error callback, unchanged.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel

class RegisterCaptchaResultError(private val error: (errCode: Int, message: String) -> Unit, private val result: BasicModel<Boolean>) {
    operator fun invoke() {
        error(result.code, result.message)
    }
}
