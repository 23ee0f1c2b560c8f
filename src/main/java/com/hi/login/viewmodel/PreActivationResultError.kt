/*
 * Forwards only the code from a pre-activation response to the error callback, and drops its
 * message.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.ActiveModel

class PreActivationResultError(private val error: (errCode: Int) -> Unit, private val result: BasicModel<ActiveModel>) {
    operator fun invoke() {
        error(result.code)
    }
}
