/*
 * Invoking runs the error lambda with code 0 and an empty message; the throwable is not passed to
 * it.
 */
package com.hi.deposit.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DepositInFailureCallback(
    private val error: (Int, String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke(0, "")
    }

}
