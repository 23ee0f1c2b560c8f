/*
 * Handles a failed pear list load by running the given error callback.
 */
package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun getPearListError(scope: CoroutineScope, e: Throwable, error: () -> Unit) {
    error()
}
