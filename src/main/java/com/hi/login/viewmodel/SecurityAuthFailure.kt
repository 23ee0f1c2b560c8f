/*
 * Passes a security auth failure to the error callback as code 0.
 */
package com.hi.login.viewmodel

class SecurityAuthFailure(private val error: (errCode: Int, mes: String) -> Unit) {
    operator fun invoke() {
        error(0, "")
    }
}
