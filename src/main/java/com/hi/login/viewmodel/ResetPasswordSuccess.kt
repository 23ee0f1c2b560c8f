/*
 * Runs the reset password success callback, with no arguments, when invoked.
 */
package com.hi.login.viewmodel

class ResetPasswordSuccess(private val success: () -> Unit) {
    operator fun invoke() {
        success()
    }
}
