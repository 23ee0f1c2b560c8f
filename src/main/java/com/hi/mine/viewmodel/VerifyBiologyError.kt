/*
 * Passes the response's code and message straight through, in that order, to the caller's error
 * callback.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.verifyBiologyError(
    error: (code: Int, msg: String) -> Unit,
    it: BasicModel<Boolean>
) {
    error(it.code, it.message)
}
