/*
 * Forwards a failed active-code response's code and message to the supplied error callback when
 * executed.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.mine.model.ActiveCodeModel

internal class ActiveCodeErrorCoroutine(
    private val error: (Int, String) -> Unit,
    private val result: BasicModel<ActiveCodeModel>
) {
    fun execute() = error(result.code, result.message)
}
