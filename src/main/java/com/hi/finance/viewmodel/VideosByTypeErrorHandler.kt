/*
 * Maps any failure to a single onError call, without inspecting the exception or scope.
 */
package com.hi.finance.viewmodel

import kotlinx.coroutines.CoroutineScope

class VideosByTypeErrorHandler(
    private val onError: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        onError()
    }
}
