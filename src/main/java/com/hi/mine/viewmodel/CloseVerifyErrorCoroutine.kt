/*
 * Forwards a failed close-verify response's code and message to the supplied error callback.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel

internal class CloseVerifyErrorCoroutine(
    private val error: (Int, String) -> Unit,
    private val result: BasicModel<Boolean>
) {
    fun execute() = error(result.code, result.message)
}
