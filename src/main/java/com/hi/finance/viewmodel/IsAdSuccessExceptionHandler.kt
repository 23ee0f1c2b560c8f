/*
 * Takes a scope and throwable and returns without notifying any callback.
 */
package com.hi.finance.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class IsAdSuccessExceptionHandler{

    // Failures are ignored.
    operator fun invoke(scope: CoroutineScope, e: Throwable) {
    }
}
