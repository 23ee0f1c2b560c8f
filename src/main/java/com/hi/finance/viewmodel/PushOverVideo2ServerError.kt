/*
 * Hands the response's code and nullable message to the error callback; results is never read.
 */
package com.hi.finance.viewmodel

import com.hi.common.http.model.BasicModel

internal class PushOverVideo2ServerError(private val error: (Int, String?) -> Unit,
                                         private val result: BasicModel<Boolean>) {

    operator fun invoke( ) {
        error.invoke(result.code, result.message)
    }
}
