/*
 * Passes a failed captcha response's code and message unchanged to the error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel

private suspend fun reportCaptchaError(onError: (Int, String) -> Unit, result: BasicModel<Boolean>) {
    onError(result.code, result.message)
}
