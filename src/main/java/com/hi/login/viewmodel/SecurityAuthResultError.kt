/*
 * Forwards the code and message from a token response to the error callback, unchanged.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel

class SecurityAuthResultError(private val error: (errCode: Int, mes: String) -> Unit, private val result: BasicModel<TokenModel>) {
    operator fun invoke() {
        error(result.code, result.message)
    }
}
