/*
 * Passes a failed response's code and msg field to the error callback each time run is called.
 */
package com.hi.home.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

/**
 * 回收背壳失败
 */
internal class HuiShouBeiKeFailure(
    private val error: (code: Int, reason: String) -> Unit,
    private val result: BasicModel<BaseViewModel>
) {

    fun run() {
        error(result.code, result.msg)
    }
}
