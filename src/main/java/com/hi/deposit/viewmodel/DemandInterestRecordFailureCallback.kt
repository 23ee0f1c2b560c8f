/*
 * Invoking with a scope and a throwable runs the stored error lambda; the throwable is not passed
 * to it.
 */
package com.hi.deposit.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DemandInterestRecordFailureCallback(
    private val error: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
