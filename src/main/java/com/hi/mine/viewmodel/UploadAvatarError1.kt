/*
 * Invokes the caller's no-argument error callback exactly once, then returns.
 */
package com.hi.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.uploadAvatarError1(error: () -> Unit) {
    error()
}
