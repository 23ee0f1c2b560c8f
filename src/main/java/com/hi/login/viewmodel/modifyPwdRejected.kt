/*
 * Passes the rejected password change's code and message to the error callback, ignoring the
 * BaseViewModel payload.
 */
package com.hi.login.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

fun modifyPwdRejected(
    error: ((code: Int, message: String) -> Unit),
    result: BasicModel<BaseViewModel>,
) {
    error.invoke(result.code, result.message)
}
