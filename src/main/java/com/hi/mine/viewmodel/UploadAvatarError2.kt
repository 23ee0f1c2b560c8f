/*
 * Invokes the caller's no-argument error callback exactly once, passing it nothing.
 */
package com.hi.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.uploadAvatarError2(error: () -> Unit, e: Throwable) {
    error()
}
