/*
 * Passes a register captcha failure to the error callback as code 0.
 */
package com.hi.login.viewmodel

class RegisterCaptchaFailure(private val error: (errCode: Int, message: String) -> Unit) {
    operator fun invoke() {
        error(0, "")
    }
}
