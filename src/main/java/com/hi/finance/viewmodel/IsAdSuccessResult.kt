/*
 * Gives the success callback true only when the response's results is true; null or false both
 * give false.
 */
package com.hi.finance.viewmodel

import com.hi.common.http.model.BasicModel

internal class IsAdSuccessResult(private val success: (Boolean) -> Unit,
                                 private val result: BasicModel<Boolean>) {

    operator fun invoke( ) {
        success.invoke(result.results == true)
    }
}
