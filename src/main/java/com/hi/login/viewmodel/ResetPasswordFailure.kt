/*
 * Calls the error callback with a fixed code of 0, independent of any response.
 */
package com.hi.login.viewmodel

class ResetPasswordFailure (private val error: (code: Int, message: String?) -> Unit) {


    fun run() {
        error(0, "")
    }
}
