/*
 * Passes a failed response's code and message field to the error callback each time run is called.
 */
package com.hi.home.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

/**
 * 点对点失败
 */
internal class PointToPointError(
    private val error: (code: Int, reason: String) -> Unit,
    private val result: BasicModel<List<BaseViewModel>>
) {

    fun run() {
        error(result.code, result.message)
    }
}
