/*
 * Invokes the caller's success callback once, passing it no data.
 */
package com.hi.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.verifyAccountSuccess(success: () -> Unit) {
    success()
}
