/*
 * Hands a TokenModel response's data to the success callback; run needs that data to be non-null,
 * or `!!` throws.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel

class ResetPasswordSafeVerifySuccess (private val success: (result: TokenModel?) -> Unit, private val result: BasicModel<TokenModel>) {

    fun run() {
        success(result.data!!)
    }
}
