/*
 * Invoking this object runs the success lambda it was built with, passing it no arguments.
 */
package com.hi.deposit.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DepositOutSuccessCallback(
    private val success: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        success.invoke()
    }

}
