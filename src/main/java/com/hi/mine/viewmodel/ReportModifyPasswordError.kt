/*
 * Forwards the response's code and message, unchanged, to the caller's error callback.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel

internal fun reportModifyPasswordError(
    error: (Int, String) -> Unit,
    result: BasicModel<Boolean>
) {
    error.invoke(result.code, result.message)
}
