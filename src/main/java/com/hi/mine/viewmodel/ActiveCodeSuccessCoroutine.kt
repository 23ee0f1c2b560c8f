/*
 * Passes an active-code response's data to the success callback; execute throws
 * NullPointerException if data is null.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.mine.model.ActiveCodeModel

internal class ActiveCodeSuccessCoroutine(
    private val success: (ActiveCodeModel) -> Unit,
    private val result: BasicModel<ActiveCodeModel>
) {
    fun execute() = success(result.data!!)
}
