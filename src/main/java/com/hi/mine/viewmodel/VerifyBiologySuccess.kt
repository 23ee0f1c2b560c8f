/*
 * Invokes the caller's success callback once, with no arguments.
 */
package com.hi.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.verifyBiologySuccess(success: () -> Unit) {
    success()
}
