package com.hi.home.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

/**
 * Passes the response's code and msg fields to the error callback; the response payload is
 * ignored.
 */
internal suspend fun checkoutError(onError: (Int?, String?) -> Unit, result: BasicModel<BaseViewModel>) {
    onError(result.code, result.msg)
}
