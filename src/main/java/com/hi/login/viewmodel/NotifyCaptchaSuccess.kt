/*
 * Handles captcha success by running the given callback, without passing on any data from the
 * response.
 */
package com.hi.login.viewmodel

private suspend fun notifyCaptchaSuccess(success: () -> Unit) {
    success()
}
