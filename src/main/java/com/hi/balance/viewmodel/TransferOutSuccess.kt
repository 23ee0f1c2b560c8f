/*
 * Reports a successful transfer out by running the given success callback.
 */
package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun transferOutSuccess(scope: CoroutineScope, success: () -> Unit) {
    success()
}
