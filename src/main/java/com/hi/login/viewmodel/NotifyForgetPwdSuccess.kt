/*
 * Handles forget-password success by running the given callback, without passing on any response
 * data.
 */
package com.hi.login.viewmodel

private suspend fun notifyForgetPwdSuccess(success: () -> Unit) {
    success()
}
