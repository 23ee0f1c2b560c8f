/*
 * Passes a password login failure to the error callback as code 0.
 */
package com.hi.login.viewmodel

class PasswordLoginFailure(private val error: (errCode: Int, message: String) -> Unit) {
    operator fun invoke() {
        error(0, "")
    }
}
