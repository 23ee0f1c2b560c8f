/*
 * Passes a String response's code and message unchanged to the supplied error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel

class ResetPasswordError (private val error: (code: Int, message: String?) -> Unit, private val result: BasicModel<String>) {

    fun run() {
        error(result.code, result.message)
    }
}
