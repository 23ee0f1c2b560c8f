/*
 * Ignores the scope and throwable and just runs the error callback.
 */
package com.hi.finance.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class LikeVideoBySomeoneExceptionHandler(private val error: () -> Unit){

    operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
