/*
 * Forwards the code and message from a login response to the error callback, unchanged.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.LoginModel

class PasswordLoginResultError(private val error: (errCode: Int, message: String) -> Unit, private val result: BasicModel<LoginModel>) {
    operator fun invoke() {
        error(result.code, result.message)
    }
}
