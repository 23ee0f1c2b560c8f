/*
 * Calls the error callback once, always with code 0 and a fixed message.
 */
package com.hi.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.verifyBiologyThrowable(error: (code: Int, msg: String) -> Unit, e: Throwable) {
    error(0, "")
}
