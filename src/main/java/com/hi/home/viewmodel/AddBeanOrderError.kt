/*
 * Passes the response's code and message fields to the error callback; the list payload inside the
 * response is not used.
 */
package com.hi.home.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

internal suspend fun addBeanOrderError(onError: (Int?, String?) -> Unit, result: BasicModel<List<BaseViewModel>>) {
    onError(result.code, result.message)
}
