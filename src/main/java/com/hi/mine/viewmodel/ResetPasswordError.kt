/*
 * Passes the response's code and message unchanged to the two-argument error callback.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel

class ResetPasswordError(private val error: (Int, String) -> Unit) {

    operator fun invoke(result: BasicModel<Boolean>) {
        error(result.code, result.message)
    }

}
