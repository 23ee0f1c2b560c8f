/*
 * Forwards a rejected login's server code and possibly null message to the error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.UserInfoModel

fun loginRejected(
    error: (code: Int, message: String?) -> Unit,
    result: BasicModel<UserInfoModel>,
) {
    error.invoke(result.code, result.message)
}
