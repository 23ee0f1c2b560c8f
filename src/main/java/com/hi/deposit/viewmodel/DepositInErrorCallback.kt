/*
 * When invoked, passes the held response's code and message straight to the error lambda, in that
 * order, without checking either value.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

internal class DepositInErrorCallback(
    private val error: (Int, String) -> Unit,
    private val result: BasicModel<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        error.invoke(result.code, result.message)
    }

}
