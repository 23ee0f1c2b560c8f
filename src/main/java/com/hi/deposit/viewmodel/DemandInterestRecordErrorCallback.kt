/*
 * Invoking this object runs the error lambda it was built with, passing it no arguments.
 */
package com.hi.deposit.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DemandInterestRecordErrorCallback(
    private val error: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
