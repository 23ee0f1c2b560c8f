/*
 * Hands a LoginModel response's data to the success callback; run needs that data to be non-null,
 * or `!!` throws.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.LoginModel

class ResetPasswordCheckSuccess (private val success: (result: LoginModel?) -> Unit, private val result: BasicModel<LoginModel>) {

    fun run() {
        success(result.data!!)
    }
}
