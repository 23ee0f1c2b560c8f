/*
 * Passes a failed forget-password response's code and message, typed as BaseViewModel data,
 * unchanged to the error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

private suspend fun reportForgetPwdError(onError: (Int, String) -> Unit, result: BasicModel<BaseViewModel>) {
    onError(result.code, result.message)
}
