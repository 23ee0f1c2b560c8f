/*
 * Coroutine error hook that ignores the throwable and runs the callback.
 */
package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withdrawalLimitError(e: Throwable,error: ()->Unit) {
   error()
}
