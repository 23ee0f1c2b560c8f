/*
 * Passes a LoginModel response's code and message unchanged to the supplied error callback when
 * run.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.LoginModel

class ResetPasswordCheckError  (private val error: (code: Int, message: String?) -> Unit, private val result: BasicModel<LoginModel>) {

    fun run() {
        error(result.code, result.message)
    }
}
